package util

import android.content.Context

/** dp to px conversion. */
object DensityUtils {
    /**
     * Adding 0.5 before truncating rounds a positive result to the nearest pixel. For example, 10
     * dp at density 2.75 is 27.5, plus 0.5 gives 28 px.
     */
    fun dp(ctx: Context, value: Int): Int = (value * ctx.resources.displayMetrics.density + 0.5f).toInt()
}
