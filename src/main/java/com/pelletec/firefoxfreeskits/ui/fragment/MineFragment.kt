/*
 * Shows the mine page with a short drama-history list that is fetched from the DJX SDK only while
 * the app-wide VIP flag is true. The request goes out on each resume and when vipActive turns
 * true, MineHistoryCallback reports back through the view model, and the view model's dramas
 * LiveData feeds the history adapter.
 */
package com.pelletec.firefoxfreeskits.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.drama.callback.MineHistoryCallback
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.mine.AhzyMineFragment
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.pelletec.firefoxfreeskits.app.MyApplication
import com.pelletec.firefoxfreeskits.app.TeenagerModeConfig
import com.pelletec.firefoxfreeskits.databinding.FragmentMineBinding
import com.pelletec.firefoxfreeskits.ui.activity.DramaDetailActivity
import com.pelletec.firefoxfreeskits.ui.adapter.DramaAdapter
import com.pelletec.firefoxfreeskits.util.appViewModelObserve
import com.pelletec.firefoxfreeskits.util.itemBind
import com.pelletec.firefoxfreeskits.util.updateList
import com.pelletec.firefoxfreeskits.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val koinViewModel by viewModel<MineViewModel>()

    /**
     * Casts the base class's binding on every access, so it can only be read after the base has
     * inflated a FragmentMineBinding, as in onViewCreated.
     */
    private val binding: FragmentMineBinding get() = requireBinding() as FragmentMineBinding

    override fun createViewModel(): BaseViewModel = koinViewModel

    /**
     * Same instance that createViewModel hands to the base class, so the layout binding and the
     * base work on one view model.
     */
    private val viewModel: MineViewModel by lazy { koinViewModel }

    private val historyAdapter by lazy { DramaAdapter() }

    override fun onResume() {
        super.onResume()
        // A null vipActive counts as not VIP, so no history is requested until the flag is
        // explicitly true.
        val isVip = MyApplication.getInstance().appViewModel.vipActive.value == true
        if (isVip) {
            DJXSdk.service().getDramaHistory(1, 3, MineHistoryCallback(viewModel))
        }
    }

    override fun createTextView(): TextView {
        return TextView(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.onClickListener = this
        binding.viewModel = viewModel
        binding.teenagerMode = TeenagerModeConfig.teenagerMode

        // Covers VIP becoming active while the page is already resumed, which onResume alone would
        // miss until the next resume.
        appViewModelObserve({ vipActive }) {
            if (it == true) {
                DJXSdk.service().getDramaHistory(1, 3, MineHistoryCallback(viewModel))
            }
        }

        viewModel.dramas.observe(viewLifecycleOwner) { historyAdapter.updateList(it) }

        binding.rvHistory.adapter = historyAdapter
        historyAdapter.itemBind {
            // The static fields are set before start, so the launched activity sees this item and
            // the DEFAULT entry source.
            DramaDetailActivity.currentDrama = historyAdapter.getItem(it)
            DramaDetailActivity.setEnterFrom(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT)
            DramaDetailActivity.start(requireActivity())
        }
    }
}
