package tablayout

/** One tab of a TabBarLayout: title and icons (drawable ids). */
interface TabItemInfo {
    val tabTitle: String
    /**
     * Drawable resource ids, drawn above the title.
     */
    val tabSelectedIcon: Int
    val tabUnselectedIcon: Int
}
