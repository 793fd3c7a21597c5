package com.pelletec.firefoxfreeskits.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.drama.callback.IcpDramaCallback
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import event.DjxSdkStartEvent
import event.IcpDramaEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds a fixed list of drama ids and relays IcpDramaEvent to callback.
 */
class IcpDramaViewModel(
    application: Application,
) : BaseViewModel(application) {

    val dramas = MutableLiveData<List<DJXDrama>>()
    val loading = MutableLiveData(false)
    val icpDramaIds = listOf(
        16820L,
        20287L,
        17347L,
        20332L,
        18178L,
        17625L,
        20722L
    )

    var callback: Callback? = null

    interface Callback {
        fun onComplete()
    }

    /**
     * Registers once the screen has set its callback, so the end of the first load reaches it too. A
     * rebuilt view registers afresh, which asks for the dramas again.
     */
    override fun loadData() {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(this)) bus.unregister(this)
        bus.register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    /** The dramas are requested once the SDK has started (sticky, so also when it started before this). */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSdkStart(event: DjxSdkStartEvent) {
        loading.value = true
        DJXSdk.service().requestDrama(icpDramaIds, IcpDramaCallback(this))
    }

    /** Called by IcpDramaCallback when a load ended. */
    fun onLoadFinished() {
        callback?.onComplete()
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
