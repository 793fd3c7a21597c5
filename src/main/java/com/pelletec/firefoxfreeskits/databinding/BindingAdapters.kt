package com.pelletec.firefoxfreeskits.databinding

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Top margin = status bar height + extraDp. */
fun marginStatusBar(view: View, extraDp: Int) {
    // Views whose params have no margins are left unchanged.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = statusBarOffset(view, extraDp)
    // The params are reassigned so the new margin triggers a layout pass.
    view.layoutParams = params
}

/** Category tab of the theater screen: selected = bold, larger and dark. */
fun selectTheaterTab(view: TextView, selected: Boolean) {
    view.isSelected = selected
    view.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) 16f else 14f)
    // The colors are opaque ARGB values, and toInt keeps the bits.
    view.setTextColor(if (selected) 0xFF222222.toInt() else 0xFF888888.toInt())
}
