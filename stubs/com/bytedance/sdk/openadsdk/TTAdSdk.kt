// Stand-in for the Pangle ad SDK (TTAdSdk): no network; start reports success.
package com.bytedance.sdk.openadsdk

import android.content.Context

object TTAdSdk {
    @JvmStatic
    fun init(context: Context, config: TTAdConfig) {}

    @JvmStatic
    fun start(callback: Callback?) {
        // Never calls fail, unlike the real SDK.
        callback?.success()
    }

    interface Callback {
        fun success()
        fun fail(code: Int, msg: String?)
    }
}

class TTAdConfig private constructor() {
    class Builder {
        fun appId(appId: String) = this
        fun build() = TTAdConfig()
    }
}
