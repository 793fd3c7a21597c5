/*
 * Builds a DPSdk config with debug on, luck disabled and a font size taken from stored
 * preferences, then installs DpPrivacyController. It initializes the SDK with the bundled settings
 * file, then starts it and hands the boolean start result to callback through DpStartListener.
 */
package app.sdkinit

import android.content.Context
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.pelletec.firefoxfreeskits.app.MyApplication

object DpSdkInitializer {

    @JvmStatic
    fun MyApplication.initDpSdk(callback: (Boolean) -> Unit) {
        // The font is FONT_XL only when sp_key_xl_font is stored as true. A missing key or missing
        // preferences gives FONT_NORMAL.
        val config = DPSdkConfig.Builder()
            .debug(true)
            .disableABTest(false)
            .newUser(false)
            .aliveSeconds(0)
            .fontStyle(
                if (getSharedPreferences("sp_dpsdk", Context.MODE_PRIVATE)?.getBoolean("sp_key_xl_font", false) == true)
                    DPSdkConfig.ArticleDetailListTextStyle.FONT_XL
                else
                    DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL
            )
            .luckConfig(DPSdkConfig.LuckConfig().application(this).enableLuck(false))
            .build()

        config.setPrivacyController(DpPrivacyController())
        DPSdk.init(this, "SDK_Setting_APP_ID.json", config)

        DPSdk.start(DpStartListener(callback))
    }
}
