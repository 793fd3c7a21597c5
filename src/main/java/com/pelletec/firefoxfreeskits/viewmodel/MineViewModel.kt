/*
 * Extends the common mine view model with a lazily read user and an observable drama list.
 */
package com.pelletec.firefoxfreeskits.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.mine.AhzyMineViewModel
import com.ahzy.common.util.CommonUtils
import com.bytedance.sdk.djx.model.DJXDrama

class MineViewModel(
    application: Application,
) : AhzyMineViewModel(application) {

    /**
     * The user is read once, on first access, and is not refreshed afterwards.
     */
    val userLazy = lazy { CommonUtils.getUser() }
    val dramas = MutableLiveData<List<DJXDrama>>()

}
