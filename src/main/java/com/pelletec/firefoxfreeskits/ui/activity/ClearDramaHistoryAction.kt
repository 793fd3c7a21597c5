/*
 * Asks the DJX SDK to clear the drama watch history, passing the history fragment's view model to
 * the completion callback.
 */
package com.pelletec.firefoxfreeskits.ui.activity

import app.drama.callback.ClearHistoryCallback
import com.bytedance.sdk.djx.DJXSdk

class ClearDramaHistoryAction(private val fragment : DramaHistoryFragment):()->Unit{
    override fun invoke() {
        DJXSdk.service().clearDramaHistory(ClearHistoryCallback(fragment.mViewModel))
    }
}
