/*
 * Holds the theater screen's state. loadData starts two DJX SDK requests, one for the category
 * list and one for the watch history, and hands this view model to each callback. No field is
 * written inside this class itself.
 */
package com.pelletec.firefoxfreeskits.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.drama.callback.TheaterCategoryCallback
import app.drama.callback.TheaterHistoryCallback
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama

class TheaterViewModel(
    application: Application,
) : BaseViewModel(application) {

    companion object {
        val CATEGORIES = listOf(
            "狸猫换孙子", "暗影",
            "晚秋"
        )
    }

    val categories = MutableLiveData<List<String>>()
    val selectedTab = MutableLiveData(0)
    val dramas = MutableLiveData<List<DJXDrama>>()
    val pendingDramas = ArrayList<DJXDrama>()
    val isLoading = MutableLiveData(true)
    val lastDrama = MutableLiveData<DJXDrama>()
    val showLast = MutableLiveData(false)

    override fun loadData() {
        DJXSdk.service().requestDramaCategoryList(TheaterCategoryCallback(this))
        // Page 1 with size 1 asks for only the most recent history entry.
        DJXSdk.service().getDramaHistory(1, 1, TheaterHistoryCallback(this))
    }
}
