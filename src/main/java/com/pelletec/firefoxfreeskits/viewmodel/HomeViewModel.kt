/*
 * Holds only the selected tab index, starting at 0. loadData does nothing.
 */
package com.pelletec.firefoxfreeskits.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

class HomeViewModel(
    application: Application,
) : BaseViewModel(application) {

    val tabIndex = MutableLiveData(0)

    override fun loadData() {
    }
}
