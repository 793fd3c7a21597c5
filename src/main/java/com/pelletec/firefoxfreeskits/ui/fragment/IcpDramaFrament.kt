/*
 * Lists ICP dramas from viewModel.dramas and opens the player on a tap. The fragment registers
 * itself as the view model's callback in initArgs and removes itself in onDestroyView. This way
 * the view model keeps no reference to it once the view is gone. onComplete only ends the loading
 * state.
 */
package com.pelletec.firefoxfreeskits.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.BaseViewModel
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.pelletec.firefoxfreeskits.databinding.FragmentIcpDramaBinding
import com.pelletec.firefoxfreeskits.ui.activity.DramaDetailActivity
import com.pelletec.firefoxfreeskits.ui.adapter.IcpDramaAdapter
import com.pelletec.firefoxfreeskits.ui.base.BaseFragment
import com.pelletec.firefoxfreeskits.viewmodel.IcpDramaViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ICP mode's first tab: the fixed dramas with their registration numbers; a tap opens the player.
 */
class IcpDramaFrament : BaseFragment<FragmentIcpDramaBinding, IcpDramaViewModel>(), IcpDramaViewModel.Callback {

    private val icpDramaViewModel by viewModel<IcpDramaViewModel>()
    private val adapter = IcpDramaAdapter()

    override fun createViewModel(): BaseViewModel = icpDramaViewModel

    override fun initViews() {
        binding.rvIcpDrama.layoutManager = LinearLayoutManager(requireContext())
        binding.rvIcpDrama.adapter = adapter
    }

    override fun initObservers() {
        viewModel.dramas.observe(viewLifecycleOwner) { adapter.setItems(it) }
    }

    override fun initListeners() {
        adapter.onItemClick = {
            DramaDetailActivity.currentDrama = adapter.getItem(it)
            DramaDetailActivity.setEnterFrom(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT)
            DramaDetailActivity.start(requireActivity())
        }
    }

    override fun initData() {}

    override fun initArgs() {
        // Registration must happen before the view model finishes a load, or that onComplete has
        // no receiver.
        viewModel.callback = this
    }

    /** A load of the list ended, with or without dramas. */
    override fun onComplete() {
        viewModel.loading.value = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the base teardown, so no later onComplete calls reach this fragment.
        viewModel.callback = null
    }
}
