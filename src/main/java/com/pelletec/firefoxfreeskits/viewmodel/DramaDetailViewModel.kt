/*
 * Its loadData is empty, so this view model holds no state.
 */
package com.pelletec.firefoxfreeskits.viewmodel

import android.app.Application

class DramaDetailViewModel(
    application: Application,
) : BaseViewModel(application) {

    override fun loadData() {
    }
}
