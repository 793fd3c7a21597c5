/*
 * Shows the watch history in a list and opens the player for a tapped drama. The list is filled
 * only through viewModel.dramas, which is observed for the view's lifetime. onResume starts the
 * history request with the view model handed to its callback. A tap copies the drama and the
 * DEFAULT source into DramaDetailActivity's static fields before starting it.
 */
package com.pelletec.firefoxfreeskits.ui.activity

import app.drama.callback.HistoryFetchCallback
import com.ahzy.base.arch.BaseViewModel
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.pelletec.firefoxfreeskits.databinding.ActivityDramaHistoryBinding
import com.pelletec.firefoxfreeskits.ui.adapter.DramaAdapter
import com.pelletec.firefoxfreeskits.ui.base.BaseFragment
import com.pelletec.firefoxfreeskits.util.itemBind
import com.pelletec.firefoxfreeskits.viewmodel.DramaHistoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Watch-history page of the follow screen; the history is fetched again on every resume, a tap opens the player.
 */
class DramaHistoryFragment : BaseFragment<ActivityDramaHistoryBinding, DramaHistoryViewModel>() {
    private val historyViewModel by viewModel<DramaHistoryViewModel>()
    private val adapter by lazy { DramaAdapter() }

    override fun createViewModel(): BaseViewModel = historyViewModel

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the player requests the history again.
        DJXSdk.service().getDramaHistory(1, 100, HistoryFetchCallback(viewModel))
    }

    override fun initArgs() {
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    override fun initViews() {
        binding.rvHistory.adapter = adapter
    }

    override fun initObservers() {
        viewModel.dramas.observe(viewLifecycleOwner) { adapter.setItems(it) }
    }

    override fun initListeners() {
        adapter.itemBind {
            // Both static fields are set before start(), because DramaDetailActivity reads them in
            // initView. DEFAULT overwrites any source left by an earlier launch.
            DramaDetailActivity.currentDrama = adapter.getItem(it)
            DramaDetailActivity.setEnterFrom(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT)
            DramaDetailActivity.start(requireActivity())
        }
    }

    override fun initData() {}
}
