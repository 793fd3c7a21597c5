package com.pelletec.firefoxfreeskits.viewmodel

import android.app.Application

/**
 * Main screen model with no data to load.
 */
class MainViewModel(
    application: Application,
) : BaseViewModel(application) {

    override fun loadData() {
    }
}
