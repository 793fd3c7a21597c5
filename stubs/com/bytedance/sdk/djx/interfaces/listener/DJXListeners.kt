// Stand-ins for the short-drama SDK's player listeners: page/custom view, unlock flow, custom draw ads.
package com.bytedance.sdk.djx.interfaces.listener

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.IDJXCustomView
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo

/** [onDJXPageChange]'s position is 0-based (episode - 1); dramaInfo holds drama_id, title, index, total. */
abstract class IDJXDramaListener {
    open fun createCustomView(container: ViewGroup?, dramaInfo: Map<String?, Any?>?): View? = null

    open fun onDJXPageChange(position: Int, dramaInfo: Map<String?, Any?>?) {}
}

interface IDJXDramaUnlockListener {
    fun unlockFlowStart(drama: DJXDrama, callback: UnlockCallback, customData: Map<String, *>?)
    fun unlockFlowEnd(drama: DJXDrama, status: UnlockErrorStatus?, customData: Map<String, *>?)
    fun showCustomAd(drama: DJXDrama, callback: CustomAdCallback)

    interface UnlockCallback {
        fun onConfirm(info: DJXDramaUnlockInfo)
    }

    interface CustomAdCallback {
        fun onShow(ecpm: String)
        fun onRewardVerify(result: DJXRewardAdResult)
    }

    enum class UnlockErrorStatus { CANCELED, REWARD_FAILED }
}

/** The draw-ad view is shown on the pages whose 0-based position is in getDetailDrawAdPositions(). */
abstract class IDJXDramaAdCustomProvider {
    abstract fun getDetailAdDrawView(): IDJXCustomView?

    abstract fun getDetailDrawAdPositions(): MutableList<Int>?
}
