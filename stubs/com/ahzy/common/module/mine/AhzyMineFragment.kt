// Stand-in for the maker's "mine" screen base: binds layout `fragment_mine` (found by name), holds the view model from
// createViewModel(), and is a CoroutineScope tied to its lifecycle.
package com.ahzy.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.util.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

abstract class AhzyMineFragment : Fragment(), CoroutineScope {
    private var ahzyBinding: ViewDataBinding? = null
    private var ahzyVm: BaseViewModel? = null

    override val coroutineContext: CoroutineContext get() = lifecycleScope.coroutineContext

    abstract fun createViewModel(): BaseViewModel

    open fun createTextView(): TextView = TextView(requireContext())

    fun requireBinding(): ViewDataBinding = checkNotNull(ahzyBinding) { "no binding before onCreateView" }

    fun ahzyViewModel(): BaseViewModel = ahzyVm ?: createViewModel().also { ahzyVm = it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutId = resources.getIdentifier("fragment_mine", "layout", requireContext().packageName)
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        ahzyBinding = binding
        ahzyViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (ahzyViewModel() as? AhzyMineViewModel)?.oUser?.value = CommonUtils.getUser()
    }
}
