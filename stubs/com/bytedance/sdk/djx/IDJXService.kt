// Stand-in for the short-drama SDK's content service interface (implemented by DJXService); pages are 1-based.
package com.bytedance.sdk.djx

import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.model.DJXTag

/**
 * Declares eight requests; the SDK's IDJXService has further ones.
 */
interface IDJXService {
    fun requestDramaByCategory(category: String, page: Int, count: Int, callback: IDJXCallback<List<DJXDrama>>)
    fun requestDrama(ids: List<Long>, callback: IDJXCallback<List<DJXDrama>>)
    fun requestDramaCategoryList(callback: IDJXCallback<List<DJXTag>>)
    fun searchDrama(query: String, isFuzzy: Boolean, page: Int, count: Int, callback: IDJXCallback<List<DJXDrama>>)
    fun getDramaHistory(page: Int, count: Int, callback: IDJXCallback<List<DJXDrama>>)
    fun clearDramaHistory(callback: IDJXCallback<List<DJXDrama>>)
    fun getFavorList(page: Int, count: Int, callback: IDJXCallback<List<DJXDrama>>)
    fun favorDrama(id: Long, favor: Boolean, callback: IDJXCallback<Boolean>)

    interface IDJXCallback<in T> {
        fun onSuccess(data: T?, others: DJXOthers?)
        fun onError(error: DJXError)
    }
}
