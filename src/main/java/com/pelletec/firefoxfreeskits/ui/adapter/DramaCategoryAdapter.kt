/*
 * Binds each category title, its position and one shared selectIndex LiveData. Because the base
 * adapter sets a lifecycle owner, changing selectIndex updates the bound items without calling
 * setItems again.
 */
package com.pelletec.firefoxfreeskits.ui.adapter

import androidx.lifecycle.MutableLiveData
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.databinding.ItemDramaCategoryBinding

/** Theater category tabs; the tab at selectIndex is highlighted. */
class DramaCategoryAdapter(private val selectIndex: MutableLiveData<Int>) :
    BaseBindingAdapter<String, ItemDramaCategoryBinding>(R.layout.item_drama_category) {
    override fun bind(binding: ItemDramaCategoryBinding, item: String, position: Int) {
        binding.setItem(item)
        binding.setSelectIndex(selectIndex)
        binding.setPosition(position)
    }
}
