/*
 * Reads and writes strings in one private preference file. putString saves with apply, which
 * updates the in-memory values at once and writes to disk in the background.
 */
package tools

import android.content.Context
import android.content.SharedPreferences

/** The app's one preference store. */
object SpUtils {
    internal fun prefs(ctx: Context): SharedPreferences = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun getString(ctx: Context, key: String, def: String?): String? = prefs(ctx).getString(key, def)

    fun putString(ctx: Context, key: String, value: String) = prefs(ctx).edit().putString(key, value).apply()
}
