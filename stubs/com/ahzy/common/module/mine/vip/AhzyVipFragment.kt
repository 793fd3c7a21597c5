// Stand-in for the maker's VIP page base: inflates getLayoutId(), lists the goods in getVipRecyclerView() with the
// app's item_vip layout (tap selects), routes back presses to handleBackPressed(). Billing stand-in: pay never succeeds (the user stays
// non-VIP); with nobody signed in it opens the app's login screen instead.
package com.ahzy.common.module.mine.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.util.CommonUtils
import com.pelletec.firefoxfreeskits.BR

abstract class AhzyVipFragment<VB : ViewDataBinding, VM : AhzyVipViewModel> : Fragment() {
    lateinit var mViewBinding: VB
        private set

    abstract fun provideViewModel(): VM
    abstract fun getPageId(): Int
    abstract fun getLayoutId(): Int
    abstract fun getVipRecyclerView(): RecyclerView?
    abstract fun getProtocolView(): TextView
    abstract fun getRecheckView(): TextView
    abstract fun getAccentColor(): Int
    abstract fun getHighlightColor(): Int
    abstract fun isSwipeRefreshEnabled(): Boolean

    /** Extra set-up of the goods list (decorations); the goods adapter is already set. */
    protected open fun setupRecyclerView(vipGoodRecyclerView: RecyclerView) {}

    /** True when the page handled the back press itself. */
    protected open fun handleBackPressed(): Boolean = false

    fun getViewModel(): VM = provideViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getViewModel()
        getVipRecyclerView()?.let { rv ->
            val adapter = GoodsAdapter(viewModel)
            rv.layoutManager = GridLayoutManager(requireContext(), 3)
            rv.adapter = adapter
            setupRecyclerView(rv)
            viewModel.selectedGood.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!handleBackPressed()) {
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })
    }

    /** Billing stand-in: answers unpaid; with nobody signed in it opens the login screen and pays nothing. */
    fun pay(fromRetention: Boolean) {
        if (CommonUtils.getUser() == null) {
            AhzyLoginActivity.start(requireContext())
            return
        }
        Toast.makeText(requireContext(), "支付未完成", Toast.LENGTH_SHORT).show()
    }

    fun close() {
        if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack() else requireActivity().finish()
    }

    /** Static forms the binding calls (decompiled `$default` calls of the instance members). */
    companion object {
        @JvmStatic
        fun renewalPayDefaultScene(fragment: AhzyVipFragment<*, *>) = fragment.pay(false)

        @JvmStatic
        fun renewalPayOtherScene(fragment: AhzyVipFragment<*, *>) = fragment.pay(false)

        @JvmStatic
        fun pay(fragment: AhzyVipFragment<*, *>, unused: Any?, mask: Int) = fragment.pay(false)
    }

    /** One item_vip cell per good (the app's layout, variable `item`); the selected good shows as selected. */
    private class GoodsAdapter(private val viewModel: AhzyVipViewModel) : RecyclerView.Adapter<GoodsAdapter.Holder>() {
        class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        private val goods get() = viewModel.goodList.orEmpty()

        override fun getItemCount() = goods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val layout = parent.resources.getIdentifier("item_vip", "layout", parent.context.packageName)
            return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val good = goods[position]
            holder.binding.setVariable(BR.item, good)
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener {
                viewModel.selectedGood.value?.select?.set(false)
                good.select.set(true)
                viewModel.selectedGood.value = good
            }
        }
    }
}
