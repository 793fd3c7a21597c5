/*
 * Switches between two feeds in flHome according to the view model's tabIndex. Clicks on the two
 * header texts only write tabIndex. The tabIndex observer then dims the inactive text and swaps
 * the child fragment. Both feed fragments are created lazily and kept, so switching back reuses
 * the same instance.
 */
package com.pelletec.firefoxfreeskits.ui.fragment

import com.ahzy.base.arch.BaseViewModel
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.databinding.FragmentHomeBinding
import com.pelletec.firefoxfreeskits.ui.base.BaseFragment
import com.pelletec.firefoxfreeskits.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Home tab: the drama feed (tabIndex 0) or the little-video feed (tabIndex 1), chosen by the two header texts.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    private val homeViewModel by viewModel<HomeViewModel>()
    private val dramaFragment by lazy { DramaFragment() }
    private val littleVideoFragment by lazy { LittleVideoFragment() }

    override fun createViewModel(): BaseViewModel = homeViewModel

    override fun initViews() {}

    override fun initObservers() {
        viewModel.tabIndex.observe(viewLifecycleOwner) {
            // Any value other than 0 counts as the video tab. For example, tabIndex 1 gives
            // tvDrama alpha 0.5 and tvVideo alpha 1, and shows littleVideoFragment.
            binding.tvDrama.alpha = if (it == 0) 1f else 0.5f
            binding.tvVideo.alpha = if (it == 0) 0.5f else 1f
            childFragmentManager.beginTransaction()
                .replace(R.id.flHome, if (it == 0) dramaFragment else littleVideoFragment).commit()
        }
    }

    override fun initListeners() {
        binding.tvDrama.setOnClickListener { viewModel.tabIndex.value = 0 }
        binding.tvVideo.setOnClickListener { viewModel.tabIndex.value = 1 }
    }

    override fun initData() {}

    override fun initArgs() {}
}
