package com.pelletec.firefoxfreeskits.ui.activity

import android.app.Application
import tools.SpUtils
import util.ToastUtils
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.NavigationHelper
import androidx.lifecycle.Observer
import com.ahzy.common.util.CommonUtils
import com.pelletec.firefoxfreeskits.app.TeenagerModeConfig
import com.pelletec.firefoxfreeskits.databinding.ActivityTeenagerModeBinding
import com.pelletec.firefoxfreeskits.ui.base.BaseActivity
import com.pelletec.firefoxfreeskits.ui.view.PasswordView
import com.pelletec.firefoxfreeskits.viewmodel.TeenagerModeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TeenagerModeActivity : BaseActivity<ActivityTeenagerModeBinding, TeenagerModeViewModel>() {
    private val viewModelLazy2 = viewModel<TeenagerModeViewModel>()
    /**
     * Falls back to 3 when the launcher passed no extra. passwordStep 1 turns teenager mode on, 2
     * turns it off, and any other value stores the password without changing the mode.
     */
    private val teenagerModeLazy = lazy {
        intent.getIntExtra(TeenagerModeLauncher.KEY_1, 3)
    }

    override fun createViewModel(): BaseViewModel {
        return viewModelLazy2.value
    }

    override fun initArgs() {
        (mBinding as ActivityTeenagerModeBinding).setOnClickListener(this)
        (mBinding as ActivityTeenagerModeBinding).setViewModel(mViewModel as TeenagerModeViewModel)
        (mViewModel as TeenagerModeViewModel).passwordStep = teenagerModeLazy.value
    }

    override fun initView() {
        (mViewModel as TeenagerModeViewModel).verifyResult.observe(this, Observer {
            val result = it as Boolean
            if (result) {
                (mBinding as ActivityTeenagerModeBinding).pvPwd.clearPassword()
            }
        })
        (mViewModel as TeenagerModeViewModel).modeEnabled.observe(this, Observer {
            val result = it as Boolean
            if (result) {
                finish()
            } else {
                ToastUtils.show(this, "输入错误")
            }
        })
    }

    override fun initListeners() {}
    override fun initObservers() {}
    /**
     * Back only works while no teenager password is stored. Once one exists, the screen can only
     * be left through a matching entry.
     */
    override fun onBackPressed() {
        if (TeenagerModeConfig.getTeenagerPassword().isEmpty()) {
            super.onBackPressed()
        } else {
            ToastUtils.show(this, "密码错误")
        }
    }

    override fun loadData() {
        (mBinding as ActivityTeenagerModeBinding).pvPwd.setPasswordListener(object : PasswordView.PasswordListener {
            override fun passwordChange(password: String?) {}
            override fun passwordComplete(password: String) {
                val viewModel = mViewModel as TeenagerModeViewModel
                // Two-pass entry: an empty viewModel.password means this is the first entry, so it
                // is kept and the user is asked to repeat it.
                if (viewModel.password.isEmpty()) {
                    viewModel.password = password
                    viewModel.verifyResult.value=(true)
                    viewModel.hint.value=("请再次输入青少年模式密码")
                } else {
                    val setResult = viewModel.modeEnabled
                    if (password == viewModel.password) {
                        val savedPassword = viewModel.password
                        // The password is persisted only when CommonUtils.isSupported(). The mode
                        // change below runs either way.
                        if(CommonUtils.isSupported()){
                            SpUtils.putString(TeenagerModeConfig.app, "teenagerPwd", savedPassword)
                        }
                        when (viewModel.passwordStep) {
                            1 -> {
                                TeenagerModeConfig.setTeenagerMode(true)
                            }

                            2 -> {
                                TeenagerModeConfig.setTeenagerMode(false)
                            }

                        }
                        setResult.value=(true)
                    } else {
                        // With passwordEmpty set, a mismatch shows a toast but leaves modeEnabled
                        // untouched, so the screen does not react.
                        if(viewModel.passwordEmpty) {
                            ToastUtils.show(viewModel.context, "两次输入的密码不一样")
                        } else {
                            setResult.value=(false)
                        }
                    }
                }
            }

            override fun keyEnterPress(password: String?, completed: Boolean) {}
        })
    }

    /**
     * The flags value is passed through as given. The step is read back by teenagerModeLazy.
     */
    object TeenagerModeLauncher{
    internal const val KEY_1="teenagerMode"
        fun start(context : Application, teenagerMode :Int){
            NavigationHelper(context).apply {
                flags=0x34000000
                putExtra(KEY_1,teenagerMode)
            }.startActivity(TeenagerModeActivity::class.java, null)
        }
        }
}
