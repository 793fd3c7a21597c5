// Stand-in for the short-drama SDK's feed widget parameters.
package com.bytedance.sdk.djx.params

import com.bytedance.sdk.djx.IDJXDramaDetailDelegate

class DJXWidgetDramaHomeParams private constructor() {
    internal var delegate: IDJXDramaDetailDelegate? = null

    fun detailDelegate(delegate: IDJXDramaDetailDelegate?) = apply { this.delegate = delegate }

    companion object {
        @JvmStatic
        fun obtain() = DJXWidgetDramaHomeParams()
    }
}
