/*
 * Binds each DJXDrama to the item_drama layout's item variable. The layout decides what is shown,
 * and the base adapter runs the pending bindings right after.
 */
package com.pelletec.firefoxfreeskits.ui.adapter

import com.bytedance.sdk.djx.model.DJXDrama
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.databinding.ItemDramaBinding

/** Drama cards (theater list, search results, mine history). */
class DramaAdapter : BaseBindingAdapter<DJXDrama, ItemDramaBinding>(R.layout.item_drama) {
    override fun bind(binding: ItemDramaBinding, item: DJXDrama, position: Int) {
        binding.setItem(item)
    }
}
