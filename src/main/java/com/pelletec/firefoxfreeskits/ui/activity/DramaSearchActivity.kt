/*
 * Runs the search screen with two lists: one adapter shows dramas from viewModel.dramaList and the
 * other shows keywords from viewModel.searchHistory, each refreshed by its own observer. loadData
 * seeds dramaList with the hot list the theater left in the static companion field, so the drama
 * list starts with that content. Tapping a keyword reruns a search with it. Tapping a drama opens
 * the player through DramaDetailActivity's static fields.
 */
package com.pelletec.firefoxfreeskits.ui.activity

import com.ahzy.base.arch.BaseViewModel
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.databinding.ActivityDramaSearchBinding
import com.pelletec.firefoxfreeskits.databinding.ItemSearchHistoryBinding
import com.pelletec.firefoxfreeskits.ui.adapter.BaseBindingAdapter
import com.pelletec.firefoxfreeskits.ui.adapter.DramaAdapter
import com.pelletec.firefoxfreeskits.ui.base.BaseActivity
import com.pelletec.firefoxfreeskits.viewmodel.DramaSearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Search: the hot list handed over by the theater, keyword history, results; a result opens the player. */
class DramaSearchActivity : BaseActivity<ActivityDramaSearchBinding, DramaSearchViewModel>() {
    companion object {
        /** Hot list shown before a search; set by the theater before it starts this screen. */
        @JvmStatic
        var dramaList: List<DJXDrama> = emptyList()
    }

    private val searchViewModel by viewModel<DramaSearchViewModel>()
    private val dramaAdapter = DramaAdapter()
    private val historyAdapter = object : BaseBindingAdapter<String, ItemSearchHistoryBinding>(R.layout.item_search_history) {
        override fun bind(binding: ItemSearchHistoryBinding, item: String, position: Int) = binding.setItem(item)
    }

    override fun createViewModel(): BaseViewModel = searchViewModel

    override fun initArgs() {
        binding.setOnClickListener(this)
        binding.setViewModel(viewModel)
    }

    override fun initView() {
        binding.rvDrams.adapter = dramaAdapter
        binding.rvHistory.adapter = historyAdapter
    }

    override fun initListeners() {
        dramaAdapter.onItemClick = {
            DramaDetailActivity.currentDrama = dramaAdapter.getItem(it)
            DramaDetailActivity.setEnterFrom(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT)
            DramaDetailActivity.start(this)
        }
        historyAdapter.onItemClick = {
            viewModel.keyword.value = historyAdapter.getItem(it)
            viewModel.search()
        }
    }

    override fun initObservers() {
        viewModel.dramaList.observe(this) { dramaAdapter.setItems(it) }
        viewModel.searchHistory.observe(this) { historyAdapter.setItems(it) }
    }

    override fun loadData() {
        viewModel.dramaList.value = dramaList
    }

    /**
     * Delegates to BaseActivity.showAd with this screen and the given option.
     */
    fun showInterAd(option: String) = BaseActivity.showAd(this, option)
}
