/*
 * Supplies custom draw-ad content to the DJX drama player by delegating to the detail activity,
 * which owns the ad view class and the list of ad positions.
 */
package com.pelletec.firefoxfreeskits.ui.activity

import com.bytedance.sdk.djx.IDJXCustomView
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider

class DramaAdProvider(private val activity: DramaDetailActivity) : IDJXDramaAdCustomProvider() {
    override fun getDetailAdDrawView(): IDJXCustomView {
        // A new DetailAdDrawView instance is built on every call.
        return activity.DetailAdDrawView(activity)
    }

    override fun getDetailDrawAdPositions(): MutableList<Int>? {
        return activity.detailDrawAdPositions
    }
}
