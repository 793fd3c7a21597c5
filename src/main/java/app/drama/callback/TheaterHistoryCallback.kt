package app.drama.callback

import util.ToastUtils
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.pelletec.firefoxfreeskits.viewmodel.TheaterViewModel

class TheaterHistoryCallback(
	private val viewModel: TheaterViewModel
) : IDJXService.IDJXCallback<List<DJXDrama>?> {
	
	override fun onSuccess(t: List<DJXDrama>?, others: DJXOthers?) {
		t?.let {
			// Only a non-empty history keeps its first drama as the last one and shows the continue bar.
			if (it.isNotEmpty()) {
				viewModel.showLast.postValue(true)
				viewModel.lastDrama.postValue(it[0])
			}
		}
	}
	
	/**
	 * A failed fetch changes no state besides showing a toast.
	 */
	override fun onError(error: DJXError) {
		ToastUtils.show(viewModel.context, "获取历史数据错误")
	}
	
}
