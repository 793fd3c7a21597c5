/*
 * Opens the drama detail screen when the drama SDK reports that a drama was entered, passing the
 * drama and the stored entry source to DramaDetailActivity through its static members before
 * starting it.
 */
package com.pelletec.firefoxfreeskits.ui.fragment

import android.content.Context
import com.bytedance.sdk.djx.IDJXDramaDetailDelegate
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.pelletec.firefoxfreeskits.ui.activity.DramaDetailActivity

class DramaEnterListener(val enterFrom:DJXWidgetDramaDetailParams.DJXDramaEnterFrom, val fragment: DramaFragment) : IDJXDramaDetailDelegate {
    override fun onEnter(context: Context, drama: DJXDrama, index: Int) {
        // Both values are stored before start() so the activity finds them when launched; the
        // index argument is not used.
        DramaDetailActivity.currentDrama = drama
        DramaDetailActivity.setEnterFrom(enterFrom)
        DramaDetailActivity.start(fragment.requireActivity())
    }
}
