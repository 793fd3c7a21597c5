// Stand-in for the maker's CommonUtils: the app switches come from stubs/ahzy-settings.properties (classpath) instead of
// the maker's remote config; a test may change `settings` or set `user` (sign-in itself always refuses).
package com.ahzy.common.util

import com.ahzy.common.data.bean.User
import java.io.InputStreamReader
import java.util.Properties

object CommonUtils {
    @JvmField
    val settings: Properties = readProperties("/ahzy-settings.properties")

    @JvmField
    var user: User? = null

    /** A classpath properties file read as UTF-8 (empty when missing). */
    @JvmStatic
    fun readProperties(name: String): Properties = Properties().apply {
        CommonUtils::class.java.getResourceAsStream(name)?.use { load(InputStreamReader(it, Charsets.UTF_8)) }
    }

    private fun flag(key: String) = settings.getProperty(key)?.trim() == "true"

    @JvmStatic fun isIcpMode(): Boolean = flag("icp_mode")
    @JvmStatic fun isSecondTabDefault(): Boolean = flag("second_tab_default")
    @JvmStatic fun isSupported(): Boolean = flag("supported")
    @JvmStatic fun isAdSupported(): Boolean = flag("ad_supported")
    @JvmStatic fun canOpenTeenagerMode(): Boolean = flag("can_open_teenager_mode")

    /** The ad stand-ins' switch: `ad_fail=true` makes every ad load fail, so no ad shows or rewards. */
    internal fun adFails(): Boolean = flag("ad_fail")

    /** `ad.<key>=true` turns an ad position on; missing keys and the empty key are off. */
    @JvmStatic fun isAdEnabled(key: String): Boolean = key.isNotEmpty() && flag("ad.$key")

    /** `adcfg.<key>=n`; null when missing. */
    @JvmStatic fun getAdConfigInt(key: String): Int? = settings.getProperty("adcfg.$key")?.trim()?.toIntOrNull()

    @JvmStatic fun getUser(): User? = user
}
