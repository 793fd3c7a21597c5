// Stand-in for the ByteDance short-drama SDK entry point: init makes a fresh in-memory service (empty
// history, favourites and unlocks) over the catalogue in stubs/djx-catalogue.json; start reports success.
package com.bytedance.sdk.djx

import android.content.Context
import com.bytedance.sdk.djx.model.DJXError

object DJXSdk {
    internal var impl = DJXService()
        private set

    @JvmStatic
    fun init(context: Context, configName: String, config: DJXSdkConfig) {
        impl = DJXService()
    }

    @JvmStatic
    fun start(listener: StartListener?) {
        listener?.onStartComplete(true, "success", null)
    }

    @JvmStatic
    fun service(): IDJXService = impl

    @JvmStatic
    fun factory(): IDJXWidgetFactory = DJXWidgetFactory

    interface StartListener {
        fun onStartComplete(success: Boolean, msg: String?, error: DJXError?)
    }
}
