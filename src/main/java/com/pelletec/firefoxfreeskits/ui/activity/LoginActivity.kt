/*
 * Login screen built on AhzyLoginActivity. After the base creation step it applies
 * WindowUtils.setup, binds click handling and a view model, and hands tvUser to the base class.
 */
package com.pelletec.firefoxfreeskits.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.pelletec.firefoxfreeskits.databinding.ActivityLoginBinding
import util.WindowUtils

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        WindowUtils.setup(this)
        mViewBinding.setOnClickListener(this)
        mViewBinding.viewModel = createViewModel()
    }

    override fun getTvUser(): TextView = mViewBinding.tvUser
}
