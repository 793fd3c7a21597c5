/*
 * Extends the common VIP view model with a user LiveData seeded from UserStore when the view model
 * is created.
 */
package com.pelletec.firefoxfreeskits.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import account.UserStore

class VipViewModel(
    application: Application,
) : AhzyVipViewModel(application){
    val user = MutableLiveData<User?>(UserStore.getUser(application))
}
