/*
 * Lists the dramas the user follows, loading them only while the app-wide VIP flag is true. On
 * each resume a VIP user triggers both a DJX drama-history request, answered through
 * MyFollowHistoryCallback, and the view model's loadData. A vipActive observer also calls loadData
 * when the flag turns true. The view model's followDramas LiveData drives the adapter, and clicks
 * act on that same list. initObservers calls showAd with the interAdMyFollow option.
 */
package com.pelletec.firefoxfreeskits.ui.fragment

import app.drama.callback.MyFollowHistoryCallback
import com.ahzy.base.arch.BaseViewModel
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.pelletec.firefoxfreeskits.app.MyApplication
import com.pelletec.firefoxfreeskits.data.constant.AdConstants
import com.pelletec.firefoxfreeskits.databinding.FragmentMyFollowBinding
import com.pelletec.firefoxfreeskits.ui.activity.DramaDetailActivity
import com.pelletec.firefoxfreeskits.ui.adapter.FollowDramaAdapter
import com.pelletec.firefoxfreeskits.ui.base.BaseFragment
import com.pelletec.firefoxfreeskits.util.appViewModelObserve
import com.pelletec.firefoxfreeskits.util.itemBind
import com.pelletec.firefoxfreeskits.util.updateList
import com.pelletec.firefoxfreeskits.viewmodel.MyFollowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Followed dramas list; while selectMode is true a click selects a drama instead of opening it.
 */
class MyFollowFragment : BaseFragment<FragmentMyFollowBinding, MyFollowViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val myFollowViewModel by viewModel<MyFollowViewModel>()
    override fun createViewModel(): BaseViewModel = myFollowViewModel

    /**
     * The adapter shares the view model's selectMode flag so items can show their selection state.
     */
    private val adapter by lazy { FollowDramaAdapter(getViewModel<MyFollowViewModel>().selectMode) }

    override fun onResume() {
        super.onResume()
        // A null vipActive is treated as not VIP, so nothing loads until the flag is true.
        val isVip = MyApplication.getInstance().appViewModel.vipActive.value == true
        if (isVip) {
            DJXSdk.service().getDramaHistory(1, 3, MyFollowHistoryCallback(getViewModel()))
            getViewModel<MyFollowViewModel>().loadData()
        }
    }

    override fun initViews() {
        appViewModelObserve({ vipActive }) {
            if (it == true) getViewModel<MyFollowViewModel>().loadData()
        }

        getViewModel<MyFollowViewModel>().followDramas.observe(viewLifecycleOwner) { adapter.updateList(it) }
    }

    override fun initObservers() {
        showAd(this, AdConstants.AdOption.interAdMyFollow)
    }

    override fun initListeners() {
        getBinding<FragmentMyFollowBinding>().rvFollow.adapter = adapter
    }

    override fun initData() {
        adapter.itemBind {
            // Clicks are ignored while followDramas has no value; the click position indexes this
            // list, so it has to match what the adapter was last given.
            val list = getViewModel<MyFollowViewModel>().followDramas.value ?: return@itemBind
            // While selecting, a click toggles the item; otherwise it opens the drama
            if (getViewModel<MyFollowViewModel>().selectMode.value == true) {
                // Requires isSelect to already hold a value, since the !! throws on null.
                list[it].isSelect.value = !list[it].isSelect.value!!
            } else {
                // The static fields must be set before start so the launched activity finds the
                // chosen drama and entry source.
                DramaDetailActivity.currentDrama = list[it].data
                DramaDetailActivity.setEnterFrom(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT)
                DramaDetailActivity.start(requireActivity())
            }
        }
    }

    override fun initArgs() {
        getBinding<FragmentMyFollowBinding>().onClickListener = this
        getBinding<FragmentMyFollowBinding>().viewModel = getViewModel()
    }
}
