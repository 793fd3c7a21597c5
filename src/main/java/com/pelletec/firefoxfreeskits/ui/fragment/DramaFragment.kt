/*
 * Embeds the drama SDK's home feed as a child fragment in flContainer. The feed's detail delegate
 * is a DramaEnterListener, given the DEFAULT source and this fragment. It receives each drama the
 * user opens from the feed.
 */
package com.pelletec.firefoxfreeskits.ui.fragment

import com.ahzy.base.arch.BaseViewModel
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.databinding.FragmentDramaBinding
import com.pelletec.firefoxfreeskits.ui.base.BaseFragment
import com.pelletec.firefoxfreeskits.viewmodel.DramaViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Drama feed: the drama SDK's feed widget; entering a drama hands it to DramaDetailActivity (DramaEnterListener).
 */
class DramaFragment : BaseFragment<FragmentDramaBinding, DramaViewModel>() {

    private val dramaViewModel by viewModel<DramaViewModel>()

    override fun createViewModel(): BaseViewModel = dramaViewModel

    override fun initViews() {
        val params = DJXWidgetDramaHomeParams.obtain()
            .detailDelegate(DramaEnterListener(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT, this))
        // The child fragment manager ties the feed to this fragment. Each initViews call creates a
        // new home widget and replaces whatever the container held.
        childFragmentManager.beginTransaction()
            .replace(R.id.flContainer, DJXSdk.factory().createDramaHome(params).fragment).commit()
    }

    override fun initObservers() {}

    override fun initListeners() {}

    override fun initData() {}

    override fun initArgs() {}
}
