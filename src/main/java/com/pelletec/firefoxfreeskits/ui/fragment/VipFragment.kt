/*
 * Configures the ahzy library's VIP purchase screen for this app. It supplies the view model,
 * layout, recycler view, protocol and recheck views, colors and page id, and adds grid spacing to
 * the goods list. Back presses are intercepted: if a good has reducedSwitch on, a VipExitDialog
 * offers it. Confirming moves the selection to that good and starts payment, while declining, or
 * having no such good, finishes the activity. onViewCreated makes the system bars transparent and
 * wires the binding to the view lifecycle, click handling and view model.
 */
package com.pelletec.firefoxfreeskits.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.widget.GridSpacingItemDecoration
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.pelletec.firefoxfreeskits.databinding.FragmentVipBinding
import com.pelletec.firefoxfreeskits.ui.dialog.VipExitDialog
import com.pelletec.firefoxfreeskits.viewmodel.VipViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DensityUtils
import util.WindowUtils

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {
    private val viewModelLazy by viewModel<VipViewModel>()
    /**
     * mViewBinding is read on first access, so bindingLazy must not be touched before the base
     * class creates the binding; onViewCreated uses it only after super.
     */
    private val bindingLazy by lazy { mViewBinding }
    /**
     * Resolves through provideViewModel, so it is the same Koin-provided instance as
     * viewModelLazy.
     */
    private val viewModelProvider by lazy { provideViewModel() }
    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun provideViewModel(): VipViewModel {
        return viewModelLazy
    }

    override fun getPageId(): Int {
        return 19
    }

    override fun getLayoutId(): Int {
        return 2131428086
    }

    override fun getVipRecyclerView(): RecyclerView? {
        return mViewBinding.rvVip
    }

    override fun getProtocolView(): TextView {
        return mViewBinding.protocol
    }

    override fun getRecheckView(): TextView {
        return mViewBinding.tvRecheckVip
    }

    override fun getAccentColor(): Int {
       return requireContext().getColor(2131034225)
    }

    override fun getHighlightColor(): Int {
        return requireContext().getColor(2131034225)
    }

    override fun isSwipeRefreshEnabled(): Boolean {
        return false
    }

    public override fun setupRecyclerView(vipGoodRecyclerView: RecyclerView) {
        // Spacing of 2 dp, converted to pixels for the current screen density.
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                DensityUtils.dp(requireContext(), 2)
            )
        )
    }



    public override fun handleBackPressed(): Boolean {
        showExitDialog()
        // Returning true reports the back press as handled, leaving the dialog or finish() to
        // decide what happens.
        return true
    }

    // Offers the discounted good before leaving; closes the page otherwise
    public fun showExitDialog() {
        val goodInfo =
            viewModelProvider.goodList?.firstOrNull { it.goodInfo.reducedSwitch ==true }

        if (goodInfo != null) {
            VipExitDialog(goodInfo) { confirmed ->
                if (confirmed) {
                    // The previous selection's flag is cleared before the new good is stored, so
                    // only one good shows as selected.
                    provideViewModel().selectedGood.value?.select?.set(false)
                    provideViewModel().selectedGood.value = goodInfo
                    goodInfo.select.set(true)
                    this.pay(true)
                } else {
                    requireActivity().finish()
                }
            }.show(this)
        } else {
            requireActivity().finish()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WindowUtils.setStatusBarTransparent(requireActivity())
        WindowUtils.setNavigationBarTransparent(requireActivity())
        // Ties binding updates to the view lifecycle, so LiveData changes reach the layout only
        // while the view exists.
        bindingLazy.setLifecycleOwner(this.viewLifecycleOwner)
        bindingLazy.setOnClickListener(this)
        bindingLazy.setViewModel(viewModelProvider)

    }
}
