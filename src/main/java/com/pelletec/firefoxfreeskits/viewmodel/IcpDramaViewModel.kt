package com.pelletec.firefoxfreeskits.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXDrama
import bus.Subscribe
import event.IcpDramaEvent
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds a fixed list of drama ids and relays IcpDramaEvent to callback.
 */
class IcpDramaViewModel(
    application: Application,
) : BaseViewModel(application) {

    val dramas = MutableLiveData<List<DJXDrama>>()
    val icpDramaIds = listOf(
        16820L,
        20287L,
        17347L,
        20332L,
        18178L,
        17625L,
        20722L
    )

    var callback: IcpDramaViewModel.Callback? = null

    interface Callback {
        fun onComplete()
    }

    override fun loadData() {
    }

    /**
     * Sticky, main-thread delivery means an event posted before registration still reaches onEvent
     * once this is subscribed. With no callback set, the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: IcpDramaEvent) {
        callback?.onComplete()
    }

}
