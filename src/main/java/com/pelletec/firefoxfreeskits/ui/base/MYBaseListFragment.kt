package com.pelletec.firefoxfreeskits.ui.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.ahzy.base.arch.list.BaseListFragment
import com.ahzy.base.arch.list.BaseListViewModel

import util.WindowUtils

/**
 * 通用列表 Fragment 封装
 *
 * @param VB ViewBinding 类型
 * @param VM ViewModel 类型（继承 BaseListViewModel）
 * @param T 列表数据对象类型
 */
abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseListFragment<VB, VM, T>() {
    /**
     * Activity 创建完成后调用
     * @param savedInstanceState 恢复状态参数
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Window setup runs after the base class finishes its own activity-created work, and
        // activity may be null if the fragment is detached.
        WindowUtils.setup(activity)
    }
}
