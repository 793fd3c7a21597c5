// Stand-ins for small short-drama SDK types: reward result, custom view, detail delegate, privacy
// controller, widget and widget factory.
package com.bytedance.sdk.djx

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams

class DJXRewardAdResult(val success: Boolean)

interface IDJXCustomView {
    fun getView(): View? = null
}

interface IDJXDramaDetailDelegate {
    fun onEnter(context: Context, drama: DJXDrama, index: Int)
}

abstract class IDJXPrivacyController {
    open fun isTeenagerMode(): Boolean = false
}

/** A widget is shown by putting its fragment in a container; the player one can be moved to an episode. */
interface IDJXWidget {
    val fragment: Fragment

    /** Moves the player to 1-based episode [index]; a locked episode runs the unlock flow first. */
    fun setCurrentDramaIndex(index: Int) {}

    /** The 1-based episode shown (0 before the first one). */
    val currentDramaIndex: Int get() = 0
}

interface IDJXWidgetFactory {
    fun createDramaDetail(params: DJXWidgetDramaDetailParams): IDJXWidget
    fun createDramaHome(params: DJXWidgetDramaHomeParams): IDJXWidget
}
