package com.pelletec.firefoxfreeskits.ui.activity

/**
 * Runs after the tab interstitial: marks the tab visited, so later visits skip the ad.
 */
class TabSelectAction(private val activity: MainActivity, private val index: Int) : () -> Unit {
    override fun invoke() {
        // The index must lie within pageFlags. The flag is never cleared here.
        activity.pageFlags[index] = true
    }
}
