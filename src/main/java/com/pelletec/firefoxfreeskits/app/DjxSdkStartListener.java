package com.pelletec.firefoxfreeskits.app;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.model.DJXError;

/**
 * Called once the SDK start attempt finishes, whether it succeeded or failed.
 */
public final class DjxSdkStartListener implements DJXSdk.StartListener {
    @Override
    public final void onStartComplete(boolean success, String msg, DJXError error) {
        // The event is posted either way and carries none of these arguments, so subscribers learn
        // only that start finished.
        util.LogUtils.INSTANCE.log("djx sdk start: " + success + " " + msg + " " + error);
        eventbus.EventDispatcher dispatcher = eventbus.EventDispatcher.getDefault();
        event.DjxSdkStartEvent startEvent = new event.DjxSdkStartEvent();
        // kept as sticky so subscribers registered later still receive it
        synchronized (dispatcher.stickyEvents) {
            dispatcher.stickyEvents.put(event.DjxSdkStartEvent.class, startEvent);
        }
        dispatcher.post(startEvent);
    }
}
