package com.pelletec.firefoxfreeskits.ui.base

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.common.topon.TopOnInterstitialHelper
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.viewmodel.BaseViewModel

import statusbar.StatusBarUtil

/**
 * 通用 Activity 抽象
 * 封装 ViewBinding / DataBinding 的创建
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {
    /**
     * ViewBinding 实例，懒加载
     */
    private val bindingLazy: Lazy<VB> = lazy { o() as VB }

    /**
     * 当前 Activity 绑定的 ViewBinding
     */
    val binding: VB
        get() = bindingLazy.value

    /**
     * 懒加载方式获取 ViewModel
     */
    private val viewModelLazy: Lazy<VM> = lazy { t() as VM }

    /**
     * 当前 Activity 持有的 ViewModel
     */
    val viewModel: VM
        get() = viewModelLazy.value

    /**
     * 初步化参数
     */
    abstract fun initArgs()
    /**
     * 初步化界面
     */
    abstract fun initView()
    /**
     * 初步化监听
     */
    abstract fun initListeners()
    /**
     * 初步化观察者
     */
    abstract fun initObservers()
    /**
     * 初步化数据
     */
    abstract fun loadData()

    /**
     * Listeners and observers are attached before loadData so that any value the view model
     * publishes while loading is already observed; loadData runs last.
     */
    fun init() {
        initListeners()
        initObservers()
        // viewModel is resolved lazily here on first use, so it must not be touched before the
        // base class can supply it.
        viewModel.loadData()
        loadData()
    }

    override fun q(): Boolean {
        return false
    }

    /**
     * 统一的返回事件
     */
    open fun clickBack(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar colour is set after super.onCreate, once the window exists; light mode keeps
        // icons dark on this background.
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.main_bg))
        StatusBarUtil.setLightMode(this, true)
    }

    /**
     * 初始化入口
     * 子类可以通过布局或代码加载 UI
     * @param savedInstanceState 之前保存的瞬态数据
     */
    override fun r(savedInstanceState: Bundle?) {
        //设置rootview使运用DataBinding时可以监听到数据更新
        binding.lifecycleOwner = this

        //初始化参数数据
        initArgs()
        //初始化界面
        initView()

        //初始化数据
        init()
    }

    companion object {
        /**
         * 为当前 Activity 展示广告。
         *
         * @param activity 当前活动实例，应为继承自BaseActivity的类型，用于显示广告。
         * @param adOption 广告的配置选项。
         */
        @JvmStatic
        fun showAd(
            activity: BaseActivity<*, *>,
            adOption: String
        ) {
            // The success callback does nothing, so showing the ad has no follow-up effect on this
            // screen.
            val successAction: () -> Unit = NoOpAction
            TopOnInterstitialHelper(activity, "YOUR_TOPON_PLACEMENT_ID", adOption).show(ForwardingAction(successAction))
        }
    }
}
