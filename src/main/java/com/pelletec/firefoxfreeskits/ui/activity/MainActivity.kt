/*
 * Hosts the main screen: a ViewPager2 that cannot be swiped, with its pages chosen by mode, kept
 * in step with the ctlTab tab bar. setupViews fills the fragments list, then sets the adapter and
 * tab data, and selects the default tab. It then shows an interstitial ad, and the reward ad is
 * shown from that ad's callback. handleLaunchData and the tab listener switch pages by index, so
 * they only act once fragments has been filled. Each tab change goes through updateTabBackground.
 */
package com.pelletec.firefoxfreeskits.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.DataBus
import com.ahzy.common.module.main.AhzyMainActivity
import com.ahzy.common.module.mine.vip.VipObserverAdapter
import com.ahzy.common.topon.TopOnInterstitialHelper
import com.ahzy.common.topon.TopOnRewardHelper
import com.ahzy.common.util.CommonUtils
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.app.MyApplication
import com.pelletec.firefoxfreeskits.data.constant.AdConstants.AdOption
import com.pelletec.firefoxfreeskits.databinding.ActivityMainBinding
import com.pelletec.firefoxfreeskits.ui.adapter.MainPageAdapter
import com.pelletec.firefoxfreeskits.ui.fragment.HomeFragment
import com.pelletec.firefoxfreeskits.ui.fragment.IcpDramaFrament
import com.pelletec.firefoxfreeskits.ui.fragment.MineFragment
import com.pelletec.firefoxfreeskits.ui.fragment.TheaterFragment
import com.pelletec.firefoxfreeskits.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil

class MainActivity : AhzyMainActivity(), DataBus.OnDataListener {

    private val mainViewModel: MainViewModel by viewModel()
    /**
     * Built on the first showRewardAd call and reused after that, so the isInitialized check must
     * come before any use.
     */
    private lateinit var rewardAdHelper: TopOnRewardHelper

    private val fragments = ArrayList<Fragment>()
    private val viewModel by lazy { mainViewModel }
    /**
     * Casts the base class's viewBinding on first use, so it must not be read before that binding
     * exists.
     */
    private val binding by lazy { viewBinding as ActivityMainBinding }

    // 每个页面对应一个标记，初始均为 false
    val pageFlags by lazy {
        // The size is fixed on first access, at one false per fragment present then: three entries
        // after a normal setupViews, two in ICP mode, and none if read before fragments is filled.
        val list = ArrayList<Boolean>()
        for (fragment in fragments) {
            list.add(false)
        }
        list
    }
    val interAdHomeTab = AdOption.interAdHomeTab
    val interAdTabIndex = 1

    companion object {
        // 首页Tab索引
        private const val tabHome = 0
        // 短剧Tab索引
        private const val tabDrama = 1
    }

    /**
     * Reads "mainTab" with -1 as the default, so a bundle without it matches neither check and
     * leaves the current tab as it is.
     */
    override fun handleLaunchData(data: Bundle) {
        // 根据传入参数切换到指定tab，未传时不变
        val mainTab = data.getInt("mainTab", -1)
        // Checked before the range test, so mainTab 1 shows the interGoFollow interstitial even in
        // ICP mode, where index 1 is MineFragment.
        if (mainTab == tabDrama) {
            showInterstitialAd(AdOption.interGoFollow)
        }
        // Out-of-range values are ignored. For example, mainTab 2 switches pages only outside ICP
        // mode, where there are three fragments.
        if (mainTab in fragments.indices) {
            binding.ctlTab.currentTab = mainTab
            binding.vpMain.setCurrentItem(mainTab, false)
            updateTabBackground(mainTab)
        }
    }

    /**
     * Order matters here: fragments must exist before the adapter is built, and the adapter and
     * tab data must exist before selectDefaultTab moves both to an index.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.onClickListener = this
        //初始化状态栏背景颜色
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.background))
        StatusBarUtil.setLightMode(this, true)
        // VIP状态变化观察
        MyApplication.getInstance().appViewModel.vipActive.observe(this, VipObserverAdapter(3, MainLeaveAdCallback(this)))
        // 初始化ViewPager，禁用滑动
        binding.vpMain.isUserInputEnabled = false
        // 设置离屏加载页面数量为3
        binding.vpMain.offscreenPageLimit = 3

        // 根据模式创建Fragment列表
        if (CommonUtils.isIcpMode()) {
            // ICP mode has only two pages, so the pager's limit of 3 offscreen pages keeps every
            // page attached.
            fragments.add(IcpDramaFrament())
            fragments.add(MineFragment())
        } else {
            // Three pages in normal mode, which the offscreen limit of 3 also keeps alive
            // together.
            fragments.add(HomeFragment())
            fragments.add(TheaterFragment())
            fragments.add(MineFragment())
        }
        // 设置ViewPager适配器
        binding.vpMain.adapter = MainPageAdapter(this, fragments)
        // 初始化Tab数据
        binding.ctlTab.setTabData(viewModel.getTabList())
        // 选中默认Tab
        selectDefaultTab()
        // 设置Tab选中监听器
        binding.ctlTab.setOnTabSelectListener(MainTabListener(this))

        // 在主页显示插屏广告
        showInterstitialAd(AdOption.interAdHome) {
            // 插屏广告回调中显示激励广告
            showRewardAd(AdOption.rewardAdHome, "") {}
        }
    }

    override fun getBaseViewModel(): BaseViewModel = mainViewModel

    /**
     * 默认Tab
     */
    fun selectDefaultTab() {
        // Moves the tab bar and the pager to the same index without animation, and recolours the
        // bar, so all three stay in sync.
        if (CommonUtils.isSecondTabDefault()) {
            binding.ctlTab.currentTab = tabDrama
            binding.vpMain.setCurrentItem(tabDrama, false)
            updateTabBackground(tabDrama)
        } else {
            binding.ctlTab.currentTab = tabHome
            binding.vpMain.setCurrentItem(tabHome, false)
            updateTabBackground(tabHome)
        }
    }

    /**
     * 根据Tab位置设置标签栏背景颜色
     */
    fun updateTabBackground(position: Int) {
        // ICP mode is always white. Otherwise position 0 is black and positions 1 and 2 are white.
        if (CommonUtils.isIcpMode()) {
            binding.ctlTab.setBackgroundColor(Color.WHITE)
        } else if (position == tabHome) {
            binding.ctlTab.setBackgroundColor(Color.BLACK)
        } else {
            binding.ctlTab.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Creates a new helper on each call. The action runs only from the helper's show callback, so
     * code placed after this call does not wait for the ad.
     */
    fun showInterstitialAd(adOption: String, tips: String = "", action: () -> Unit = {}) {
        TopOnInterstitialHelper(this, tips, adOption).show { action() }
    }

    /**
     * The helper is built from the first call's adOption and tips and is reused on every later
     * call.
     */
    private fun showRewardAd(adOption: String, tips: String, successAction: () -> Unit) {
        // 激励广告辅助类只创建一次
        if (!::rewardAdHelper.isInitialized) {
            rewardAdHelper = TopOnRewardHelper(this, tips, adOption)
        }
        rewardAdHelper.show { successAction() }
    }

}
