/*
 * Privacy controller for the DJX SDK that always reports teenager mode as off.
 */
package app.sdkinit

import com.bytedance.sdk.djx.IDJXPrivacyController

class DjxPrivacyController : IDJXPrivacyController() {
    override fun isTeenagerMode(): Boolean {
        return false
    }
}
