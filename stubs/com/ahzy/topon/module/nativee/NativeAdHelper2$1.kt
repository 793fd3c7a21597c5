// Stand-in for com.ahzy.topon's lifecycle observer of a NativeAdManager: drops the manager's ads when
// the activity is destroyed.
package com.ahzy.topon.module.nativee

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.nativead.NativeAdManager

class `NativeAdHelper2$1`(private val manager: NativeAdManager) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) manager.ads.clear()
    }
}
