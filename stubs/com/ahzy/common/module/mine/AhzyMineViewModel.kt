// Stand-in for the maker's "mine" view model: no newer version is ever found, the contact e-mail comes from the
// settings file, oUser holds CommonUtils.getUser() (refreshed when the mine screen resumes).
package com.ahzy.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.base.AhzyViewModel
import com.ahzy.common.util.CommonUtils

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {
    val hasNewVersion = MutableLiveData(false)
    val email = MutableLiveData<String?>(CommonUtils.settings.getProperty("email"))
    val oUser = MutableLiveData<User?>(CommonUtils.getUser())
}
