// Stand-in for the maker's BaseVMActivity: inflates the binding (VB's static inflate), sets it as content, creates the
// view model through createViewModel(), then calls the hook r(savedInstanceState). Obfuscated names o/t/q/r kept.
package com.ahzy.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.ahzy.base.util.ActivityStack

abstract class BaseVMActivity<VB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var mViewBinding: VB
        private set
    val mBinding: VB get() = mViewBinding
    lateinit var mViewModel: VM
        private set

    abstract fun createViewModel(): BaseViewModel

    /** Default: VB.inflate(layoutInflater); a binding whose root is already the content view is not set again. */
    open fun inflateBinding(): VB = BindingReflect.inflate(this, layoutInflater)

    fun o(): Any? = mViewBinding

    fun t(): Any? = mViewModel

    /** Whether the content view fits the system windows. */
    open fun q(): Boolean = false

    open fun r(savedInstanceState: Bundle?) {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityStack.attach(this)
        super.onCreate(savedInstanceState)
        mViewBinding = inflateBinding()
        if (mViewBinding.root.parent == null) setContentView(mViewBinding.root)
        if (q()) mViewBinding.root.fitsSystemWindows = true
        mViewModel = createViewModel() as VM
        r(savedInstanceState)
    }
}
