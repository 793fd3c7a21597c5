// Stand-in for the maker's com.ahzy.base.arch.BaseViewModel: the root of every screen view model.
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(app: Application) : AndroidViewModel(app)
