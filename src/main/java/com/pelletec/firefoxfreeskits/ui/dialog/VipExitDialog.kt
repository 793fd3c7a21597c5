/*
 * Shows a limited offer built from the passed good's name and price, and reports the user's choice
 * through onResult.
 */
package com.pelletec.firefoxfreeskits.ui.dialog

import com.ahzy.common.data.bean.GoodInfoWrap
import com.pelletec.firefoxfreeskits.databinding.DialogVipExitBinding
import com.pelletec.firefoxfreeskits.ui.base.BaseDialog

/** Offers the reduced good when leaving the VIP page; onResult(true) on confirm, onResult(false) on decline. */
class VipExitDialog(private val goodInfo: GoodInfoWrap, private val onResult: (Boolean) -> Unit) :
    BaseDialog<DialogVipExitBinding>() {

    override fun initViews() {
        binding.tvContent.text = "限时优惠：${goodInfo.goodInfo.name} 仅需 ¥${goodInfo.goodInfo.price}"
    }

    override fun initListeners() {
        // Each button dismisses first and then calls onResult, so the callback runs once per tap,
        // after the close has been requested.
        binding.tvConfirm.setOnClickListener { dismiss(); onResult(true) }
        binding.tvCancel.setOnClickListener { dismiss(); onResult(false) }
    }

    override fun initData() {}
}
