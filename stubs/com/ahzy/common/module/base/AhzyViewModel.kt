// Stand-in for the maker's AhzyViewModel: a BaseViewModel that exposes the application as `app` and `context`.
package com.ahzy.common.module.base

import android.app.Application
import android.content.Context
import com.ahzy.base.arch.BaseViewModel

open class AhzyViewModel(val app: Application) : BaseViewModel(app) {
    val context: Context = app
}
