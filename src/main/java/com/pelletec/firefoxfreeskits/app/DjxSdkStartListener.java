/*
 * Receives the DJX SDK start callback, logs the success flag, message and error, then posts a
 * sticky DjxSdkStartEvent to the default EventBus whether or not the start succeeded.
 */
package com.pelletec.firefoxfreeskits.app;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.model.DJXError;

import org.greenrobot.eventbus.EventBus;

import event.DjxSdkStartEvent;
import util.LogUtils;

public final class DjxSdkStartListener implements DJXSdk.StartListener {
    @Override
    public final void onStartComplete(boolean success, String msg, DJXError error) {
        LogUtils.INSTANCE.log("djx sdk start: " + success + " " + msg + " " + error);
        // kept as sticky so subscribers registered later still receive it
        EventBus.getDefault().postSticky(new DjxSdkStartEvent());
    }
}
