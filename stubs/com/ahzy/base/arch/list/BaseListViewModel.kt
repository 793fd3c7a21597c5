// Stand-in for the maker's list view model base (com.ahzy.base.arch.list): only the shape MYBaseListFragment names.
package com.ahzy.base.arch.list

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app)
