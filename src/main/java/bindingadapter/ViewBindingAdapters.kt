package bindingadapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

/** The binding adapters that the hand-written binding classes call. */
object ViewBindingAdapters {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = setVisibilityFlag(view, visible, View.GONE)

    @JvmStatic
    fun setVisibilityFlag(view: View, visible: Boolean, hiddenVisibility: Int) {
        view.visibility = if (visible) View.VISIBLE else hiddenVisibility
    }

    /**
     * A null action passes a null listener on, which clears any click listener the view had.
     */
    @JvmStatic
    fun bindClick(view: View, action: (() -> Unit)?) =
        bindClickListener(view, action?.let { a -> View.OnClickListener { a() } })

    @JvmStatic
    fun bindClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    /** No image loading here: shows the placeholder and keeps the url as content description. */
    @JvmStatic
    fun bindImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        view.setImageDrawable(placeholder)
        view.contentDescription = url
    }
}
