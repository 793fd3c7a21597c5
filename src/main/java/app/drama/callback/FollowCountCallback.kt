/*
 * Counts finished unfollow requests through a counter shared by callbacks built with the same
 * follows list. Success and error count alike, and the call that brings the counter to the list
 * size ends loading and calls onUnfollowFinished.
 */
package app.drama.callback

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.pelletec.firefoxfreeskits.data.entity.FollowDrama
import com.pelletec.firefoxfreeskits.viewmodel.MyFollowViewModel
import kotlin.jvm.internal.Ref

class FollowCountCallback(
	private val counter: Ref.IntRef,
	private val follows: ArrayList<FollowDrama>,
	private val viewModel: MyFollowViewModel
) : IDJXService.IDJXCallback<Any> {
	
	override fun onSuccess(t: Any?, others: DJXOthers?) {
		counter.element++
		if (counter.element == follows.size) {
			viewModel.loading.postValue(false)
			viewModel.onUnfollowFinished()
		}
	}
	
	override fun onError(error: DJXError) {
		counter.element++
		if (counter.element == follows.size) {
			viewModel.loading.postValue(false)
			viewModel.onUnfollowFinished()
		}
	}
}
