/*
 * Shows the little-video SDK's draw feed as a child fragment in flContainer, created with default
 * draw params. The other lifecycle hooks do nothing.
 */
package com.pelletec.firefoxfreeskits.ui.fragment

import com.ahzy.base.arch.BaseViewModel
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.databinding.FragmentLittleVideoBinding
import com.pelletec.firefoxfreeskits.ui.base.BaseFragment
import com.pelletec.firefoxfreeskits.viewmodel.LittleVideoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Little-video feed: the little-video SDK's draw widget that DpSdkInitializer started.
 */
class LittleVideoFragment : BaseFragment<FragmentLittleVideoBinding, LittleVideoViewModel>() {

    private val littleVideoViewModel by viewModel<LittleVideoViewModel>()

    override fun createViewModel(): BaseViewModel = littleVideoViewModel

    override fun initViews() {
        // Each initViews call creates a fresh draw widget and replaces what flContainer held. The
        // child manager keeps the widget bound to this fragment's lifecycle.
        childFragmentManager.beginTransaction()
            .replace(R.id.flContainer, DPSdk.factory().createDraw(DPWidgetDrawParams.obtain()).fragment).commit()
    }

    override fun initObservers() {}

    override fun initListeners() {}

    override fun initData() {}

    override fun initArgs() {}
}
