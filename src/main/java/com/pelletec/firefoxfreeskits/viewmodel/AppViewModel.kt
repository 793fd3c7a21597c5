/*
 * Holds app-wide observable state and has no logic of its own, so every value is set from outside.
 * The VIP, update and ad flags start at false, and the other fields start unset.
 */
package com.pelletec.firefoxfreeskits.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.base.AhzyViewModel

class AppViewModel(app: Application) : AhzyViewModel(app) {
    val user = MutableLiveData<User?>()
    val agreedToTerms = MutableLiveData<Boolean?>()
    val loading = MutableLiveData<Boolean>()
    val readyLiveData = MutableLiveData<Boolean>()
    val vipActive = MutableLiveData<Boolean>(false)
    val updateAvailable = MutableLiveData<Boolean>(false)
    val adLoaded = MutableLiveData<Boolean>(false)
}
