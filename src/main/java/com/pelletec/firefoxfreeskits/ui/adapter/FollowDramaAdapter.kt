package com.pelletec.firefoxfreeskits.ui.adapter

import androidx.lifecycle.MutableLiveData
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.data.entity.FollowDrama
import com.pelletec.firefoxfreeskits.databinding.ItemFollowDramaBinding

/**
 * Followed dramas; selectMode is the list's select mode, which shows each item's check box.
 */
class FollowDramaAdapter(private val selectMode: MutableLiveData<Boolean>) :
    BaseBindingAdapter<FollowDrama, ItemFollowDramaBinding>(R.layout.item_follow_drama) {
    override fun bind(binding: ItemFollowDramaBinding, item: FollowDrama, position: Int) {
        // One LiveData shared by all rows, so toggling select mode shows or hides every check box
        // at once.
        binding.selectModel = selectMode
        binding.item = item
    }
}
