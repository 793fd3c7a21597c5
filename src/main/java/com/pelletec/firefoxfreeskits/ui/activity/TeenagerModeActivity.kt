/*
 * Screen where the user enters a youth-mode password twice, which then turns youth mode on or off.
 * The launcher puts a step number in the intent, and initArgs copies it into the view model.
 * LiveData in the view model drives the UI: verifyResult clears the field after the first entry,
 * and modeEnabled closes the screen on a match or shows an input-error toast. The first complete
 * entry is stored as viewModel.password and the second is compared with it. On a match, the
 * password may be saved to shared preferences and the mode flag is set according to the step.
 */
package com.pelletec.firefoxfreeskits.ui.activity

import android.app.Application
import android.content.Intent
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
    /**
     * Resolved through Koin; createViewModel passes its value to the base activity.
     */
    private val teenagerModeViewModelLazy = viewModel<TeenagerModeViewModel>()
    /**
     * Read from the intent on first access. Without the extra the step defaults to 3, which
     * matches neither branch of the when below, so the mode flag stays unchanged.
     */
    private val passwordStepLazy = lazy {
        intent.getIntExtra(TeenagerModeLauncher.KEY_TEENAGER_MODE, 3)
    }

    override fun createViewModel(): BaseViewModel {
        return teenagerModeViewModelLazy.value
    }

    override fun initArgs() {
        // Registers this activity as the binding's click handler and gives mViewModel to the
        // layout's data binding.
        mBinding.setOnClickListener(this)
        mBinding.setViewModel(mViewModel)
        mViewModel.passwordStep = passwordStepLazy.value
    }

    override fun initView() {
        // True after the first entry, so the field is cleared for the user to type the
        // confirmation.
        mViewModel.verifyResult.observe(this, Observer {
            if (it) {
                mBinding.pvPwd.clearPassword()
            }
        })
        // True means both entries matched and the step was applied, so the screen closes; false
        // means the confirmation differed.
        mViewModel.modeEnabled.observe(this, Observer {
            if (it) {
                finish()
            } else {
                ToastUtils.show(this, "输入错误")
            }
        })
    }

    override fun initListeners() {}
    override fun initObservers() {}
    override fun onBackPressed() {
        // Back only leaves the screen while no youth-mode password is stored; otherwise it stays
        // and a toast is shown.
        if (TeenagerModeConfig.getTeenagerPassword().isEmpty()) {
            super.onBackPressed()
        } else {
            ToastUtils.show(this, "密码错误")
        }
    }

    override fun loadData() {
        mBinding.pvPwd.setPasswordListener(object : PasswordView.PasswordListener {
            override fun passwordChange(password: String?) {}
            override fun passwordComplete(password: String) {
                // An empty stored password marks this as the first entry, so the password is kept
                // and the hint asks the user to type it again.
                if (viewModel.password.isEmpty()) {
                    viewModel.password = password
                    viewModel.verifyResult.value = true
                    viewModel.hint.value = "请再次输入青少年模式密码"
                } else {
                    val setResult = viewModel.modeEnabled
                    if (password == viewModel.password) {
                        val savedPassword = viewModel.password
                        // The password is only written when CommonUtils.isSupported() is true, but
                        // the mode flag below is set in either case.
                        if(CommonUtils.isSupported()){
                            SpUtils.putString(TeenagerModeConfig.app, "teenagerPwd", savedPassword)
                        }
                        // Step 1 enables youth mode and step 2 disables it; any other step,
                        // including the default 3, changes nothing and still reports success.
                        when (viewModel.passwordStep) {
                            1 -> {
                                TeenagerModeConfig.setTeenagerMode(true)
                            }

                            2 -> {
                                TeenagerModeConfig.setTeenagerMode(false)
                            }

                        }
                        setResult.value = true
                    } else {
                        // On a mismatch, passwordEmpty picks between a mismatch toast and
                        // reporting false; reporting false leads to the input-error toast through
                        // the modeEnabled observer.
                        if(viewModel.passwordEmpty) {
                            ToastUtils.show(viewModel.context, "两次输入的密码不一样")
                        } else {
                            setResult.value = false
                        }
                    }
                }
            }

            override fun keyEnterPress(password: String?, completed: Boolean) {}
        })
    }

    /**
     * The step is read back by passwordStepLazy.
     */
    object TeenagerModeLauncher{
    /**
     * Intent extra key under which the step number is passed.
     */
    internal const val KEY_TEENAGER_MODE="teenagerMode"
        /**
         * Starting from an Application context requires FLAG_ACTIVITY_NEW_TASK; together,
         * CLEAR_TOP and SINGLE_TOP reuse a running instance and clear the activities above it.
         */
        fun start(context : Application, teenagerMode :Int){
            NavigationHelper(context).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra(KEY_TEENAGER_MODE,teenagerMode)
            }.startActivity(TeenagerModeActivity::class.java, null)
        }
        }
}
