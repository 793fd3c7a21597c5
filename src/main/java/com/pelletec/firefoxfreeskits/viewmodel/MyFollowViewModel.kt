/*
 * Loads the favor list from the DJX SDK and exposes it in followDramas, with each drama wrapped as
 * a FollowDrama. loadData and onUnfollowFinished both run loadFavorList, and onUnfollowFinished
 * first leaves select mode. Results arrive in an SDK callback, so values are set with postValue,
 * which works from any thread.
 */
package com.pelletec.firefoxfreeskits.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import util.ToastUtils
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.pelletec.firefoxfreeskits.data.entity.FollowDrama

class MyFollowViewModel(
    application: Application,
) : BaseViewModel(application) {

    val dramas: MutableLiveData<List<DJXDrama>> =
        MutableLiveData<List<DJXDrama>>(emptyList())
    val followDramas: MutableLiveData<List<FollowDrama>> =
        MutableLiveData<List<FollowDrama>>(emptyList())
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    @JvmField val selectMode = MutableLiveData(false)

    override fun loadData() {
        loadFavorList()
    }

    /** All unfollow requests are done: leave select mode and reload the follows. */
    fun onUnfollowFinished() {
        selectMode.postValue(false)
        loadFavorList()
    }

    fun loadFavorList() {
        DJXSdk.service()
            .getFavorList(1, 60, object : IDJXService.IDJXCallback<List<DJXDrama>> {
                override fun onError(error: DJXError) {
                    ToastUtils.show(app, "获取追剧数据错误")
                }

                override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
                    // A null list leaves followDramas unchanged, while an empty list clears it.
                    // The dramas field is not updated here.
                    if (data != null) {
                        val list = mutableListOf<FollowDrama>()
                        for (drama in data) {
                            list.add(FollowDrama(drama))
                        }
                        followDramas.postValue(list)
                    }
                }
            })
    }
}
