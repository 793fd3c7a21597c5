/*
 * Handles one page of theater drama results. It removes entries titled like a category, posts the
 * rest and ends loading. The first page also refills the view model's pendingDramas with up to
 * twelve dramas, and later pages leave it alone.
 */
package app.drama.callback

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.pelletec.firefoxfreeskits.viewmodel.TheaterViewModel

/**
 * pageIndex is fixed when the callback is built, so each page request needs its own instance.
 */
class TheaterFilterCallback(
	private val viewModel: TheaterViewModel,
	private val pageIndex: Int // 页码，用于判断是否是第一页
) : IDJXService.IDJXCallback<List<DJXDrama>?> {
	
	/**
	 * A null result posts nothing and leaves isLoading unchanged.
	 */
	override fun onSuccess(dramas: List<DJXDrama>?, others: DJXOthers?) {
		dramas?.let { allDramas ->
			// 过滤掉分类标题的条目
			val filteredDramas = allDramas.filter { drama ->
				!TheaterViewModel.CATEGORIES.contains(drama.title)
			}
			
			viewModel.dramas.postValue(filteredDramas)
			viewModel.isLoading.postValue(false)
			
			// 如果是第一页，更新待加载队列
			if (pageIndex == 1) {
				// Clearing first means each first-page result replaces the queue instead of adding
				// to an earlier one.
				viewModel.pendingDramas.clear()
				// 最多保留前12个内容
				if (filteredDramas.size > 12) {
					// With 20 filtered dramas, the first 12 are queued. With 8, all 8 are queued
					// by the branch below.
					viewModel.pendingDramas.addAll(filteredDramas.subList(0, 12))
				} else {
					viewModel.pendingDramas.addAll(filteredDramas)
				}
			}
		}
	}
	
	/**
	 * Errors post an empty list and end loading.
	 */
	override fun onError(error: DJXError) {
		viewModel.dramas.postValue(emptyList<DJXDrama>().toMutableList())
		viewModel.isLoading.postValue(false)
	}
	
}
