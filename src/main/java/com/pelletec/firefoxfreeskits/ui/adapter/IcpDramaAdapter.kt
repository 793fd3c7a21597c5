/*
 * Fills each item_icp_drama row from a DJXDrama by setting its two text views directly. No layout
 * variables are used, so the base adapter's executePendingBindings has no extra work.
 */
package com.pelletec.firefoxfreeskits.ui.adapter

import com.bytedance.sdk.djx.model.DJXDrama
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.databinding.ItemIcpDramaBinding

/** ICP list items: title and registration number. */
class IcpDramaAdapter : BaseBindingAdapter<DJXDrama, ItemIcpDramaBinding>(R.layout.item_icp_drama) {
    override fun bind(binding: ItemIcpDramaBinding, item: DJXDrama, position: Int) {
        binding.tvTitle.text = item.title
        binding.tvIcpNumber.text = item.icpNumber
    }
}
