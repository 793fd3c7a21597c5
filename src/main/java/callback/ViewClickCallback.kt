package callback

import android.view.View

/** Click listener that forwards to its handler with a source id. */
class ViewClickCallback(private val handler: ClickHandler, private val sourceId: Int) : View.OnClickListener {
    interface ClickHandler {
        fun _internalCallbackOnClick(sourceId: Int, view: View)
    }

    /**
     * One handler can serve many views, and sourceId tells their clicks apart.
     */
    override fun onClick(v: View) = handler._internalCallbackOnClick(sourceId, v)
}
