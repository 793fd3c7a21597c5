/*
 * Hands the fetched watch history to the history view model: a list is posted as it is to dramas,
 * and an error shows a toast instead.
 */
package app.drama.callback

import util.ToastUtils
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.pelletec.firefoxfreeskits.viewmodel.DramaHistoryViewModel

class HistoryFetchCallback(
	private val viewModel: DramaHistoryViewModel) : IDJXService.IDJXCallback<List<DJXDrama>?> {
	
	override fun onSuccess(t: List<DJXDrama>?, others: DJXOthers?) {
		t?.let {
			// The history page lists every watched drama; a null result posts nothing.
			viewModel.dramas.postValue(it)
		}
		
	}
	
	override fun onError(error: DJXError) {
		// Nothing is posted here, so dramas keeps whatever value it had before the failed fetch.
		ToastUtils.show(viewModel.context, "获取历史数据错误")
	}
	
}
