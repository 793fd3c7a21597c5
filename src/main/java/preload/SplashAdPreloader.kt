package preload

import android.app.Application
import util.LogUtils

/** Asks for the next splash ad ahead of time; with the ads stand-in there is nothing to fetch, so it only logs. */
object SplashAdPreloader {
    /**
     * Only logs the placement id.
     */
    fun preload(app: Application, placementId: String) = LogUtils.log("preload splash ad: $placementId")
}
