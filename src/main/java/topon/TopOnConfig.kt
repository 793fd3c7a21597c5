package topon

import com.ahzy.topon.TopOnGlobalCallBack

/** App-wide TopOn settings: the callback that hears about every ad event. */
object TopOnConfig {
    /**
     * Null means ad events go nowhere. Only one listener is held, so setting it again replaces the
     * old one.
     */
    var globalCallBack: TopOnGlobalCallBack? = null
}
