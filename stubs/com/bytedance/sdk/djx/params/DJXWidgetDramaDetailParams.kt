// Stand-in for the short-drama SDK's player widget parameters; the first FREE episodes are free.
package com.bytedance.sdk.djx.params

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama

class DJXWidgetDramaDetailParams private constructor(val drama: DJXDrama?, val enterFrom: DJXDramaEnterFrom?) {
    internal var dramaListener: IDJXDramaListener? = null
    internal var unlock: IDJXDramaUnlockListener? = null
    internal var adProvider: IDJXDramaAdCustomProvider? = null

    fun listener(listener: IDJXDramaListener?) = apply { dramaListener = listener }
    fun unlockListener(listener: IDJXDramaUnlockListener?) = apply { unlock = listener }
    fun adCustomProvider(provider: IDJXDramaAdCustomProvider?) = apply { adProvider = provider }

    enum class DJXDramaEnterFrom { DEFAULT }

    companion object {
        internal const val FREE = 3

        @JvmStatic
        fun obtain(drama: DJXDrama?, enterFrom: DJXDramaEnterFrom?) = DJXWidgetDramaDetailParams(drama, enterFrom)
    }
}
