package navigation

/** Tab bar selection events. */
interface TabSelectListener {
    /**
     * A tap on the tab that is already current.
     */
    fun onTabReselected()
    /**
     * index is the newly selected tab.
     */
    fun onTabSelected(index: Int)
}
