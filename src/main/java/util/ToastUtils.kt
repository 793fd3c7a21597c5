package util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts for a context or a fragment. */
object ToastUtils {
    /**
     * The application context means the toast holds no reference to the calling activity.
     */
    @JvmStatic
    fun show(context: Context, msg: String) = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()

    /**
     * requireContext throws when the fragment is not attached, so call this only while it is
     * attached.
     */
    @JvmStatic
    fun showToast(fragment: Fragment, msg: String) = show(fragment.requireContext(), msg)
}
