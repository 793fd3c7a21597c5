/*
 * Holds an observable drama list in dramas. Its loadData is empty, so the list is only filled from
 * outside.
 */
package com.pelletec.firefoxfreeskits.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXDrama

class DramaHistoryViewModel(
    application: Application,
) : BaseViewModel(application) {

    val dramas = MutableLiveData<List<DJXDrama>>()
    override fun loadData() {
    }
}
