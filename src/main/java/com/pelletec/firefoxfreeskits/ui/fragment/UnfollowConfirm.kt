package com.pelletec.firefoxfreeskits.ui.fragment

import app.drama.callback.FollowCountCallback
import com.bytedance.sdk.djx.DJXSdk
import com.pelletec.firefoxfreeskits.ui.activity.FollowActivity
import kotlin.jvm.internal.Ref

/**
 * Unfollows every selected drama; FollowCountCallback counts the answers and reloads the list
 * after the last one. The header leaves select mode at once.
 */
class UnfollowConfirm(private val fragment: MyFollowFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // Copied into a fixed list so the callbacks count against a stable size, even if
        // followDramas changes meanwhile.
        val follows = ArrayList(viewModel.followDramas.value.orEmpty().filter { it.isSelect.value == true })
        (fragment.requireActivity() as FollowActivity).viewModel.selectMode.value = false
        // With nothing selected it finishes at once, with no loading state and no SDK calls.
        if (follows.isEmpty()) return viewModel.onUnfollowFinished()
        viewModel.loading.value = true
        // One counter shared by every answer of this batch.
        val counter = Ref.IntRef()
        for (follow in follows) {
            // One request per drama. The answers may arrive in any order.
            DJXSdk.service().favorDrama(follow.data.id, false, FollowCountCallback(counter, follows, viewModel))
        }
    }
}
