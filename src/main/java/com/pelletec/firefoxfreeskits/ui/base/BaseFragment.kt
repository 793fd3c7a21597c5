package com.pelletec.firefoxfreeskits.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.common.topon.TopOnInterstitialHelper
import com.pelletec.firefoxfreeskits.viewmodel.BaseViewModel

/**
 * 通用 Fragment 抽象
 * 封装 ViewBinding / DataBinding 的创建
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * 当前 Fragment 持有的 ViewModel
     */
    lateinit var viewModel: VM

    /**
     * 当前 Fragment 绑定的 ViewBinding
     */
    lateinit var binding: VB

    /**
     * 初步化界面
     */
    abstract fun initViews()

    /**
     * 初步化观察者
     */
    abstract fun initObservers()

    /**
     * 初步化监听
     */
    abstract fun initListeners()

    /**
     * 初步化数据
     */
    abstract fun initData()

    /**
     * 初步化参数
     */
    abstract fun initArgs()

    /**
     * 初始化入口
     * 子类可以通过布局或代码加载 UI
     * @param inflater   inflater
     * @param container  container
     * @return View?
     */
    override fun f(inflater: LayoutInflater, container: ViewGroup?): View? {
        // The base class creates the root view first; the view model and binding it produces are
        // only fetched afterwards, so they are unusable before this call.
        val root = super.f(inflater, container)

        //1、给viewmodel和binding赋值
        viewModel = n() as VM
        binding = e() as VB
        return root
    }

    override fun g(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置rootview使运用DataBinding时可以监听到数据更新
        binding.lifecycleOwner = this

        //初始化参数数据
        initArgs()

        //初始化View
        initViews()
        initListeners()
        initObservers()
        // Observers are registered before loadData so results emitted while loading are not
        // missed.
        viewModel.loadData()

        //初始化数据
        initData()
    }

    companion object {
        /**
         * 为当前 Fragment 所在的 Activity 展示广告。
         *
         * @param fragment 当前 Fragment 实例，应为继承自BaseFragment的类型，用于显示广告。
         * @param adOption 广告的配置选项。
         */
        @JvmStatic
        fun showAd(
            fragment: BaseFragment<*, *>,
            adOption: String
        ) {
            // The success callback does nothing; requireActivity below throws if the fragment is
            // detached.
            val successAction: () -> Unit = EmptyAction
            TopOnInterstitialHelper(fragment.requireActivity(), "YOUR_TOPON_PLACEMENT_ID", adOption).show(ForwardingFragmentAction(successAction))
        }
    }
}
