/*
 * Hosts a two-page ViewPager2 whose starting page comes from the "selectPage" intent extra. The
 * start helper launches it with CLEAR_TOP and SINGLE_TOP, so an instance already on top is reused,
 * and onNewIntent swaps in the new intent and re-runs initObservers to jump to the requested page.
 * Swiping is disabled, so only setCurrentItem changes pages. A page-change callback copies each
 * selected position into the view model's tabIndex, and initObservers also sets tabIndex directly.
 */
package com.pelletec.firefoxfreeskits.ui.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.NavigationHelper
import com.pelletec.firefoxfreeskits.databinding.ActivityFollowBinding
import com.pelletec.firefoxfreeskits.ui.adapter.MainPageAdapter
import com.pelletec.firefoxfreeskits.ui.base.BaseActivity
import com.pelletec.firefoxfreeskits.ui.base.BaseFragment
import com.pelletec.firefoxfreeskits.ui.fragment.MyFollowFragment
import com.pelletec.firefoxfreeskits.viewmodel.FollowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FollowActivity : BaseActivity<ActivityFollowBinding, FollowViewModel>() {
    companion object {

        // 默认页：我的关注
        private const val defaultPage = 0

        /**
         * selectIndex is stored under "selectPage" and read back by pageIndex. With CLEAR_TOP and
         * SINGLE_TOP, an instance already on top receives it through onNewIntent and is not
         * recreated.
         */
        fun start(context: FragmentActivity, selectIndex: Int) {
            val helper = NavigationHelper(context)
            helper.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            helper.putExtra("selectPage", selectIndex)
            helper.startActivity(FollowActivity::class.java, null)
        }
    }
    private val followViewModel by viewModel<FollowViewModel>()
    /**
     * Read from the current intent, which a reused screen replaces; a missing extra falls back to
     * page 0.
     */
    private val pageIndex get() = intent.getIntExtra("selectPage", defaultPage)
    @JvmField val myFollowFragmentLazy = lazy { MyFollowFragment() }
    private val myFollowFragment by myFollowFragmentLazy

    @JvmField val dramaHistoryFragmentLazy = lazy { DramaHistoryFragment() }
    private val dramaHistoryFragment by dramaHistoryFragmentLazy

    override fun createViewModel(): BaseViewModel {
        return followViewModel
    }

    override fun initArgs() {
        binding.setOnClickListener(this)
        binding.viewModel = mViewModel
    }

    override fun initView() {

    }

    override fun initListeners() {
        mViewBinding.vpFollow.isUserInputEnabled = false // 禁止左右滑动
        // The list order sets the page indices: 0 is MyFollowFragment, which matches defaultPage,
        // and 1 is DramaHistoryFragment.
        val fragments = listOf<BaseFragment<*, *>>(
            myFollowFragment,
            dramaHistoryFragment
        )
        mViewBinding.vpFollow.adapter = MainPageAdapter(this, fragments)
    }
    override fun loadData() {
        mViewBinding.vpFollow.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewModel.tabIndex.value = position
            }
        })
    }

    override fun initObservers() {
        // tabIndex is also set directly, so it holds the requested page even when no page-change
        // callback reports it.
        binding.vpFollow.setCurrentItem(pageIndex)
        mViewModel.tabIndex.value = pageIndex
    }

    /** A reused screen (SINGLE_TOP) shows the page that the new intent asks for. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        initObservers()
    }
}
