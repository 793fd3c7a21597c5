package com.pelletec.firefoxfreeskits.databinding

import android.view.View
import statusbar.StatusBarUtil
import util.DensityUtils

/** Top padding = status bar height + extraDp. */
fun paddingStatusBar(view: View, extraDp: Int) {
    // This replaces the top padding instead of adding to it. Left, right and bottom stay as they
    // were.
    view.setPadding(view.paddingLeft, statusBarOffset(view, extraDp), view.paddingRight, view.paddingBottom)
}

/** Status bar height + extraDp, in pixels. */
internal fun statusBarOffset(view: View, extraDp: Int) =
    StatusBarUtil.statusBarHeight(view.context) + DensityUtils.dp(view.context, extraDp)
