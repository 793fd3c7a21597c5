/*
 * Holds the selected tab index, starting at 0, and a select-mode flag, starting false. loadData
 * does nothing.
 */
package com.pelletec.firefoxfreeskits.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

class FollowViewModel(
    application: Application,
) : BaseViewModel(application) {

    val tabIndex = MutableLiveData(0)
    @JvmField val selectMode = MutableLiveData(false)

    override fun loadData() {
    }
}
