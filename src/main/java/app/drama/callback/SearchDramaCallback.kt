/*
 * Posts search results to the search view model after removing every drama whose title exactly
 * matches an entry in TheaterViewModel.CATEGORIES. A null result posts nothing, and an error shows
 * a toast.
 */
package app.drama.callback

import util.ToastUtils
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.pelletec.firefoxfreeskits.viewmodel.DramaSearchViewModel
import com.pelletec.firefoxfreeskits.viewmodel.TheaterViewModel

class SearchDramaCallback(
	private val viewModel: DramaSearchViewModel
) : IDJXService.IDJXCallback<List<DJXDrama>?> {
	
	override fun onSuccess(t: List<DJXDrama>?, others: DJXOthers?) {
		t?.let { dramas ->
			// 过滤掉分类标题的条目
			val filteredList = dramas.filter { drama ->
				!TheaterViewModel.CATEGORIES.contains(drama.title)
			}
			// A result in which every title matches a category still posts, as an empty list.
			viewModel.dramaList.postValue(filteredList)
		}
	}
	
	override fun onError(error: DJXError) {
		ToastUtils.show(viewModel.context, "搜索剧集失败")
	}
	
}
