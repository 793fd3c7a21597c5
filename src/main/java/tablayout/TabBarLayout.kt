/*
 * Horizontal bar that builds one equally wide TextView per TabItemInfo and keeps their look in
 * sync with currentTab. A tap on another tab sets currentTab, which redraws every tab, and then
 * calls onTabSelected. A tap on the current tab only calls onTabReselected. setTabData rebuilds
 * all children, so the children and tabs stay index-aligned for refresh.
 */
package tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import navigation.TabSelectListener

/** Bottom tab bar: one TextView per tab (icon above title); a tap selects the tab. */
class TabBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var tabs: List<TabItemInfo> = emptyList()
    private var listener: TabSelectListener? = null

    /** Setting it only changes the look; the listener is not called. */
    var currentTab = 0
        set(value) {
            field = value
            refresh()
        }

    init {
        orientation = HORIZONTAL
    }

    fun setTabData(list: List<TabItemInfo>) {
        tabs = list
        removeAllViews()
        list.forEachIndexed { i, info ->
            addView(TextView(context).apply {
                text = info.tabTitle
                gravity = Gravity.CENTER
                setOnClickListener { onTabClick(i) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        refresh()
    }

    fun setOnTabSelectListener(l: TabSelectListener) {
        listener = l
    }

    private fun onTabClick(index: Int) {
        if (index == currentTab) {
            listener?.onTabReselected()
        } else {
            // Set before the listener runs, so the listener already sees the new tab highlighted.
            // For example, tapping index 2 while 0 is current redraws the bar, then calls
            // onTabSelected(2).
            currentTab = index
            listener?.onTabSelected(index)
        }
    }

    private fun refresh() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as TextView
            val selected = i == currentTab
            tab.isSelected = selected
            tab.setTextColor(if (selected) SELECTED_COLOR else UNSELECTED_COLOR)
            tab.setCompoundDrawablesWithIntrinsicBounds(0, if (selected) tabs[i].tabSelectedIcon else tabs[i].tabUnselectedIcon, 0, 0)
        }
    }

    private companion object {
        val SELECTED_COLOR = 0xFFFF3B5C.toInt()
        val UNSELECTED_COLOR = 0xFF999999.toInt()
    }
}
