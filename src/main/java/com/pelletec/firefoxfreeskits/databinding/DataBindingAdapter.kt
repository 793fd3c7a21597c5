package com.pelletec.firefoxfreeskits.databinding

import android.view.View
import statusbar.StatusBarUtil
import util.DensityUtils

/** Top padding = status bar height + extraDp. */
fun paddingStatusBar(view: View, extraDp: Int) {
    val top = StatusBarUtil.statusBarHeight(view.context) + DensityUtils.dp(view.context, extraDp)
    view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
}
