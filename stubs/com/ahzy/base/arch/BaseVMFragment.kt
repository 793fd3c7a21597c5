// Stand-in for the maker's BaseVMFragment: onCreateView -> f(), which inflates VB (static inflate(inflater, parent,
// false)) and creates the view model through createViewModel(). Obfuscated names f/n/e/g kept.
package com.ahzy.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseVMFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var mViewBinding: VB
        private set
    lateinit var mViewModel: VM
        private set

    abstract fun createViewModel(): BaseViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        f(inflater, container)

    @Suppress("UNCHECKED_CAST")
    open fun f(inflater: LayoutInflater, container: ViewGroup?): View? {
        mViewBinding = BindingReflect.inflate(this, inflater, container)
        mViewModel = createViewModel() as VM
        if (g()) mViewBinding.root.fitsSystemWindows = true
        return mViewBinding.root
    }

    fun n(): Any? = mViewModel

    fun e(): Any? = mViewBinding

    /** Whether the root view fits the system windows. */
    open fun g(): Boolean = false

    @Suppress("UNCHECKED_CAST")
    @JvmName("getTypedViewModel")
    fun <T> getViewModel(): T = mViewModel as T

    @Suppress("UNCHECKED_CAST")
    @JvmName("getTypedBinding")
    fun <T> getBinding(): T = mViewBinding as T
}
