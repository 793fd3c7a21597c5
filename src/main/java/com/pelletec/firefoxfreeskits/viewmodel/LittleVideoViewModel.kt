/*
 * Its loadData is empty, so this view model keeps no state.
 */
package com.pelletec.firefoxfreeskits.viewmodel

import android.app.Application

class LittleVideoViewModel(
    application: Application,
) : BaseViewModel(application) {

    override fun loadData() {
    }
}
