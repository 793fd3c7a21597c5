/*
 * Turns the fetched tags into category names for the theater view model and selects the first tab.
 * A null result changes nothing, and an error only shows a toast.
 */
package app.drama.callback

import util.ToastUtils
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.model.DJXTag
import com.pelletec.firefoxfreeskits.viewmodel.TheaterViewModel

class TheaterCategoryCallback(
	private val viewModel: TheaterViewModel) : IDJXService.IDJXCallback<List<DJXTag>?> {
	
	override fun onSuccess(tags: List<DJXTag>?, others: DJXOthers?) {
		tags?.let {
			// map keeps the tags' order, so tab index 0 refers to the first tag returned.
			viewModel.categories.postValue(it.map { tag -> tag.name })
			// 选中第一个分类索引
			viewModel.selectedTab.postValue(0)
		}
	}
	
	override fun onError(error: DJXError) {
		ToastUtils.show(viewModel.context, "短剧分类获取失败")
	}
	
}
