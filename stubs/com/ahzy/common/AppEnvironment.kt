// Stand-in for the maker's AppEnvironment: the environment name comes from the settings file (key `environment`).
package com.ahzy.common

import android.app.Application
import com.ahzy.common.util.CommonUtils

object AppEnvironment {
    @JvmStatic
    fun environmentName(app: Application): String = CommonUtils.settings.getProperty("environment", "release")
}
