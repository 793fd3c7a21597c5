/*
 * Wraps an optional TTAdSdk callback by forwarding fail and success to it first, then logging the
 * outcome. When the wrapped callback is null, only the logging happens.
 */
package app.sdkinit

import com.bytedance.sdk.openadsdk.TTAdSdk
import util.LogUtils

class TtInitCallback(private val callback: TTAdSdk.Callback?) : TTAdSdk.Callback {
    override fun fail(code: Int, msg: String?) {
        callback?.fail(code, msg)
        LogUtils.log("穿山甲Sdk TTAdSdk aysnc init fail, code = $code msg = ${msg}")
    }

    override fun success() {
        callback?.success()
        LogUtils.log("穿山甲Sdk TTAdSdk aysnc init success")
    }
}
