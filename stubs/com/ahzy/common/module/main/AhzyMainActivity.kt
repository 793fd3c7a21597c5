// Stand-in for the maker's main-screen base: binds layout `activity_main` (found by name), lets the subclass set up its
// views, then hands launch data (intent extras, new intents, ActivityStack arguments) to handleLaunchData.
package com.ahzy.common.module.main

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.ActivityStack

abstract class AhzyMainActivity : BaseVMActivity<ViewDataBinding, BaseViewModel>(), ActivityStack.ArgumentsReceiver {
    val viewBinding: ViewDataBinding get() = mViewBinding

    abstract fun getBaseViewModel(): BaseViewModel

    abstract fun setupViews(savedInstanceState: Bundle?)

    open fun handleLaunchData(data: Bundle) {}

    override fun createViewModel(): BaseViewModel = getBaseViewModel()

    override fun inflateBinding(): ViewDataBinding =
        DataBindingUtil.setContentView(this, resources.getIdentifier("activity_main", "layout", packageName))

    override fun r(savedInstanceState: Bundle?) {
        setupViews(savedInstanceState)
        intent.extras?.let { handleLaunchData(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.extras?.let { handleLaunchData(it) }
    }

    override fun onNewArguments(args: Bundle) = handleLaunchData(args)
}
