/*
 * Chooses the hint shown on the teenager-mode password screen. While no password is stored,
 * loadData shows the set-password hint. Otherwise it shows the hint for passwordStep, which must
 * be set before loadData runs.
 */
package com.pelletec.firefoxfreeskits.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelletec.firefoxfreeskits.app.TeenagerModeConfig

class TeenagerModeViewModel(
    application: Application,
) : BaseViewModel(application) {
    // 1 开启 2 关闭 3 输入密码
    var passwordStep = 3
    val hint = MutableLiveData<String>("")
    var password = TeenagerModeConfig.getTeenagerPassword()
    /**
     * This value is read once when the view model is built, so it does not follow later changes to
     * the stored password.
     */
    val passwordEmpty = TeenagerModeConfig.getTeenagerPassword().isEmpty()
    val verifyResult = MutableLiveData<Boolean>()
    val modeEnabled = MutableLiveData<Boolean>()

    override fun loadData() {
        if (TeenagerModeConfig.getTeenagerPassword().isEmpty()) {
            hint.value = "请设置青少年模式密码"
        } else {
            // Any step outside 1 to 3 leaves the hint as it was.
            when (passwordStep) {
                1 -> hint.value = "请输入密码开启青少年模式"
                2 -> hint.value = "请输入密码关闭青少年模式"
                3 -> hint.value = "请输入青少年模式密码"
            }
        }
    }
}
