// Stand-in for the maker's list-screen base (com.ahzy.base.arch.list): only the shape ui/base/MYBaseListFragment extends.
package com.ahzy.base.arch.list

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : Fragment()
