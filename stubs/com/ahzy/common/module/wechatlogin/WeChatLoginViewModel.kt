// Stand-in for the maker's WeChat sign-in view model: sign-in always refuses (no WeChat here), so nobody signs in.
package com.ahzy.common.module.wechatlogin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.AhzyViewModel

class WeChatLoginViewModel(app: Application) : AhzyViewModel(app) {
    /** The refusal message of the last sign-in attempt. */
    val loginFailure = MutableLiveData<String?>()

    fun login() {
        loginFailure.value = "微信登录不可用"
    }
}
