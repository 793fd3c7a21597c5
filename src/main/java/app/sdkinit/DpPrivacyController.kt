/*
 * Privacy controller for the DP SDK that always reports teenager mode as off.
 */
package app.sdkinit

import com.bytedance.sdk.dp.IDPPrivacyController

class DpPrivacyController : IDPPrivacyController() {
    override fun isTeenagerMode(): Boolean {
        return false
    }
}
