/*
 * Posts at most the first three watched dramas to the follow view model. A null result is ignored,
 * and an error only shows a toast.
 */
package app.drama.callback

import util.ToastUtils
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.pelletec.firefoxfreeskits.viewmodel.MyFollowViewModel

class MyFollowHistoryCallback(
	private val viewModel: MyFollowViewModel
) : IDJXService.IDJXCallback<List<DJXDrama>?> {
	
	override fun onSuccess(t: List<DJXDrama>?, others: DJXOthers?) {
		var dramas = t
		dramas?.let {
			// With four dramas, the posted value is a subList view of the first three, not a copy.
			dramas = if (it.size > 3) {
				it.subList(0, 3)
			} else it
			
			viewModel.dramas.postValue(dramas)
		}
	}
	
	override fun onError(error: DJXError) {
		ToastUtils.show(viewModel.context, "获取历史数据错误")
	}
	
}
