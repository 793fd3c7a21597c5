/*
 * Reports the outcome of a clear-history request with a toast; only success also posts an empty
 * list to the history view model's dramas.
 */
package app.drama.callback

import util.ToastUtils
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.pelletec.firefoxfreeskits.viewmodel.DramaHistoryViewModel

class ClearHistoryCallback(
	private val viewModel: DramaHistoryViewModel
) : IDJXService.IDJXCallback<List<DJXDrama>?> {
	
	override fun onSuccess(t: List<DJXDrama>?, others: DJXOthers?) {
		ToastUtils.show(viewModel.context, "清空成功")
		// Posting an empty list empties the shown history at once, without fetching it again.
		viewModel.dramas.postValue(emptyList())
	}
	
	override fun onError(error: DJXError) {
		ToastUtils.show(viewModel.context, "清空失败")
	}
	
}
