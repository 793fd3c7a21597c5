// Stand-ins for the little-video SDK's widget types: the draw feed is a plain view saying "小视频".
package com.bytedance.sdk.dp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

interface IDPWidget {
    val fragment: Fragment
}

interface IDPWidgetFactory {
    fun createDraw(params: DPWidgetDrawParams): IDPWidget
}

class DPWidgetDrawParams private constructor() {
    companion object {
        @JvmStatic
        fun obtain() = DPWidgetDrawParams()
    }
}

internal object DPWidgetFactory : IDPWidgetFactory {
    override fun createDraw(params: DPWidgetDrawParams): IDPWidget =
        object : IDPWidget {
            override val fragment: Fragment = DPDrawFragment()
        }
}

class DPDrawFragment : Fragment() {
    /**
     * Shows fixed text only; the SDK's draw widget plays a swipeable short-video feed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = "小视频" }
}
