package com.pelletec.firefoxfreeskits.databinding

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children

/** Header tab of the follow screen: selected state plus bold texts when selected. */
fun selectFollowTab(view: View, selected: Boolean) {
    // Only direct TextView children change typeface, and nested ones keep theirs. A view that is
    // not a ViewGroup only gets its selected state.
    view.isSelected = selected
    (view as? ViewGroup)?.children?.filterIsInstance<TextView>()
        ?.forEach { it.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL) }
}
