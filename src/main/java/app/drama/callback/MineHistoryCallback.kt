/*
 * Posts at most the first three watched dramas to the mine view model. A null result posts
 * nothing, and an error shows a toast.
 */
package app.drama.callback

import util.ToastUtils
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.pelletec.firefoxfreeskits.viewmodel.MineViewModel

class MineHistoryCallback(
	private val viewModel: MineViewModel
) : IDJXService.IDJXCallback<List<DJXDrama>?> {
	
	override fun onSuccess(t: List<DJXDrama>?, others: DJXOthers?) {
		var dramas = t
		dramas?.let {
			// With five dramas, subList(0, 3) posts a view of the first three. A list of three or
			// fewer is posted whole.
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
