// Stand-in for the ByteDance little-video SDK entry point: init keeps nothing, start reports success,
// factory() makes the draw (feed) widget.
package com.bytedance.sdk.dp

import android.content.Context

object DPSdk {
    @JvmStatic
    fun init(context: Context, configName: String, config: DPSdkConfig) {}

    @JvmStatic
    fun start(listener: StartListener?) {
        listener?.onStartComplete(true, "success")
    }

    @JvmStatic
    fun factory(): IDPWidgetFactory = DPWidgetFactory

    interface StartListener {
        fun onStartComplete(isSuccess: Boolean, msg: String?)
    }
}
