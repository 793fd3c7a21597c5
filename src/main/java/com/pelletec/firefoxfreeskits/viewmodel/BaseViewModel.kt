/*
 * Base for the view models here: each subclass must supply loadData to fill its own state.
 */
package com.pelletec.firefoxfreeskits.viewmodel

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

abstract class BaseViewModel(
    application: Application,
) : AhzyViewModel(application) {

    abstract fun loadData()

}
