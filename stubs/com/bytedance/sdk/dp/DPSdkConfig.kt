// Stand-in for the little-video SDK's configuration and its privacy controller; the stand-in reads none of it.
package com.bytedance.sdk.dp

import android.app.Application

/**
 * Every setter here ignores its argument; the SDK's config applies these settings.
 */
class DPSdkConfig private constructor() {
    fun setPrivacyController(controller: IDPPrivacyController?) {}

    enum class ArticleDetailListTextStyle { FONT_NORMAL, FONT_XL }

    class LuckConfig {
        fun application(application: Application) = this
        fun enableLuck(enable: Boolean) = this
    }

    class Builder {
        fun debug(debug: Boolean) = this
        fun disableABTest(disable: Boolean) = this
        fun newUser(newUser: Boolean) = this
        fun aliveSeconds(seconds: Int) = this
        fun fontStyle(style: ArticleDetailListTextStyle) = this
        fun luckConfig(config: LuckConfig) = this
        fun build() = DPSdkConfig()
    }
}

abstract class IDPPrivacyController {
    open fun isTeenagerMode(): Boolean = false
}
