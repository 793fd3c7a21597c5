/*
 * Logs the DPSdk start outcome and message, then passes only the success flag on to the callback.
 */
package app.sdkinit

import com.bytedance.sdk.dp.DPSdk
import util.LogUtils

class DpStartListener(
    private val callback: (Boolean) -> Unit
) : DPSdk.StartListener {

    override fun onStartComplete(isSuccess: Boolean, msg: String?) {
        LogUtils.log("穿山甲_小视频 start result=$isSuccess, msg=$msg")
        callback(isSuccess)
    }
}
