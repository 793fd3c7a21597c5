// Stand-in for the ByteDance short-drama SDK entry point: init makes a fresh in-memory service (empty
// history, favourites and unlocks) over the catalogue in stubs/djx-catalogue.json; start reports success.
package com.bytedance.sdk.djx

import android.content.Context
import com.bytedance.sdk.djx.model.DJXError

object DJXSdk {
    internal var impl = DJXService()
        private set
    private var started = false

    @JvmStatic
    fun init(context: Context, configName: String, config: DJXSdkConfig) {
        impl = DJXService()
        started = false
    }

    @JvmStatic
    fun start(listener: StartListener?) {
        started = true
        listener?.onStartComplete(true, "success", null)
    }

    @JvmStatic
    fun isStartSuccess(): Boolean = started

    @JvmStatic
    fun service(): IDJXService = impl

    @JvmStatic
    fun factory(): IDJXWidgetFactory = DJXWidgetFactory

    interface StartListener {
        fun onStartComplete(success: Boolean, msg: String?, error: DJXError?)
    }
}
