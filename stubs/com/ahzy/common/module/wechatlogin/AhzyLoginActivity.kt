// Stand-in for the maker's WeChat login screen base: inflates VB (static inflate(LayoutInflater)), calls
// onActivityCreated, and toasts the sign-in stand-in's refusal.
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ahzy.base.arch.BindingReflect
import com.ahzy.base.util.ActivityStack

abstract class AhzyLoginActivity<VB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewBinding: VB
        private set

    private val loginViewModel by lazy { ViewModelProvider(this).get(WeChatLoginViewModel::class.java) }

    fun createViewModel(): WeChatLoginViewModel = loginViewModel

    abstract fun getTvUser(): TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityStack.attach(this)
        super.onCreate(savedInstanceState)
        mViewBinding = BindingReflect.inflate(this, layoutInflater)
        setContentView(mViewBinding.root)
        onActivityCreated(savedInstanceState)
    }

    open fun onActivityCreated(savedInstanceState: Bundle?) {
        mViewBinding.setLifecycleOwner(this)
        loginViewModel.loginFailure.observe(this) { if (it != null) Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        /** Opens the app's login screen: the package's activity that extends AhzyLoginActivity. */
        @JvmStatic
        fun start(context: Context) {
            val activities = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities ?: return
            val cls = activities.mapNotNull { runCatching { Class.forName(it.name, false, context.classLoader) }.getOrNull() }
                .firstOrNull { AhzyLoginActivity::class.java.isAssignableFrom(it) } ?: return
            val intent = Intent(context, cls)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
