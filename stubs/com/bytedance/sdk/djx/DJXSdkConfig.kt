// Stand-in for the short-drama SDK's start configuration (only the privacy controller is set).
package com.bytedance.sdk.djx

class DJXSdkConfig private constructor(val privacyController: IDJXPrivacyController?) {
    class Builder {
        private var privacyController: IDJXPrivacyController? = null

        fun privacyController(controller: IDJXPrivacyController?) = apply { privacyController = controller }

        fun build() = DJXSdkConfig(privacyController)
    }
}
