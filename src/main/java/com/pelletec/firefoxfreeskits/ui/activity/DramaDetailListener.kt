/*
 * Listens to DJX drama page events for the detail activity: it logs the drama info when a custom
 * view is requested and shows an interstitial ad at regular episode intervals while the user
 * pages.
 */
package com.pelletec.firefoxfreeskits.ui.activity

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.pelletec.firefoxfreeskits.data.constant.AdConstants
import com.pelletec.firefoxfreeskits.ui.base.BaseActivity
import util.LogUtils

class DramaDetailListener(private val activity: DramaDetailActivity) : IDJXDramaListener() {
    override fun createCustomView(container: ViewGroup?, dramaInfo: Map<String?, Any?>?): View? {
        LogUtils.log("短剧信息 = $dramaInfo")
        return super.createCustomView(container, dramaInfo)
    }

    override fun onDJXPageChange(position: Int, dramaInfo: Map<String?, Any?>?) {
        super.onDJXPageChange(position, dramaInfo)
        val interval = AdConstants.AdOption.dramaDrawInterNumber
        // With an interval of 3, positions 3, 6 and 9 show the ad and position 0 never does; an
        // interval of 0 disables the ad and also keeps the modulo from dividing by zero.
        if (interval != 0 && position != 0 && position % interval == 0) {
            BaseActivity.showAd(activity,AdConstants.AdOption.dramaDrawInter)
        }
    }

}
