/*
 * Keeps the search screen's keyword, results and history, with the history saved in shared
 * preferences as a JSON list under "searchHistory". loadData restores that history. search rejects
 * an empty keyword with a toast, then records the keyword. It then asks the DJX SDK for up to 20
 * results from page 1, passing a SearchDramaCallback that holds this view model.
 */
package com.pelletec.firefoxfreeskits.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import tools.SpUtils
import util.ToastUtils
import app.drama.callback.SearchDramaCallback
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent

class DramaSearchViewModel(
    application: Application,
) : BaseViewModel(application) {

    val searchHistory = MutableLiveData<List<String>>(emptyList())
    val keyword = MutableLiveData<String>()
    val dramaList = MutableLiveData<List<DJXDrama>>()
    val hasSearch = MutableLiveData<Boolean>(false)

    override fun loadData() {
        // A missing key or an empty stored string leaves the initial empty history in place.
        val jsonList = SpUtils.getString(app, "searchHistory", null)
        if (jsonList != null) {
            val list = if (jsonList.isNotEmpty()) {
                val moshi = KoinJavaComponent.get<Moshi>(Moshi::class.java)
                val adapter = moshi.adapter(List::class.java)
                adapter.fromJson(jsonList) as List<String>?
            } else null
            if (list != null) {
                searchHistory.value = list
            }
        }
    }

    fun search()  {
        if(keyword.value.isNullOrEmpty()){
            ToastUtils.show(app, "请输入剧集名称")
            return
        }
        val text = keyword.value ?: ""
        // A keyword already in the history is not added again, so searching A, B, then A stores
        // [A, B]. Each addition rewrites the whole list to preferences.
        if (text.isNotEmpty() && !searchHistory.value!!.contains(text)) {
            // 添加到搜索历史
            val newHistory = searchHistory.value.orEmpty() + text
            searchHistory.value = newHistory
            val moshi = KoinJavaComponent.get<Moshi>(Moshi::class.java)
            val adapter = moshi.adapter(List::class.java)
            // 转换为JSON字符串
            val jsonList = adapter.toJson(newHistory)
            SpUtils.putString(app, "searchHistory", jsonList)
        }
        //搜索操作
        DJXSdk.service()
            .searchDrama(keyword.value ?: "", true, 1, 20, SearchDramaCallback(this))
        // hasSearch stays true until something else clears it.
        hasSearch.value = true
    }
}
