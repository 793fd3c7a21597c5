/*
 * Covers teenager-mode password entry, which reacts to the text set into the PasswordView. Setting
 * the same password twice turns the mode on, while a mismatch or a wrong password is refused with
 * a toast. Back is refused while the mode is being closed. The "supported" setting decides whether
 * the password is stored.
 */
package com.pelletec.firefoxfreeskits

import android.app.Activity
import com.ahzy.common.util.CommonUtils
import com.pelletec.firefoxfreeskits.app.TeenagerModeConfig
import com.pelletec.firefoxfreeskits.ui.activity.TeenagerModeActivity
import com.pelletec.firefoxfreeskits.ui.view.PasswordView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tools.SpUtils

@RunWith(RobolectricTestRunner::class)
class TeenagerModeTest : AppTest() {
    /**
     * Sets the whole password at once, then calls idle so the screen has reacted before the
     * asserts.
     */
    private fun enter(activity: Activity, pwd: String) {
        activity.findViewById<PasswordView>(R.id.pvPwd).setText(pwd)
        idle()
    }

    @Test
    fun mineRowSetsAPasswordTwiceAndTurnsTheModeOn() {
        CommonUtils.settings.setProperty("supported", "true")
        val main = startMain()
        tap(main, "我的")
        tap(main, "青少年模式")
        val teen = next(main) as TeenagerModeActivity
        assertTrue(visibleTexts(teen).contains("请设置青少年模式密码"))
        enter(teen, "1234")
        assertTrue(visibleTexts(teen).contains("请再次输入青少年模式密码"))
        // After the first entry, the field is emptied for the second entry.
        assertEquals("", teen.findViewById<PasswordView>(R.id.pvPwd).text.toString())
        enter(teen, "1234")
        assertTrue(teen.isFinishing)
        assertEquals(true, TeenagerModeConfig.teenagerMode.value)
        assertEquals("1234", TeenagerModeConfig.getTeenagerPassword())
        assertTrue(visibleTexts(main).contains("开启"))
    }

    @Test
    fun mismatchWrongPasswordAndBackAreRefused() {
        startMain()
        CommonUtils.settings.setProperty("supported", "false")
        // Mode 1 opens the flow that sets a password and mode 2 the flow that turns the mode off;
        // the intent is taken from the application's shadow and launched.
        TeenagerModeActivity.TeenagerModeLauncher.start(app, 1)
        val setting = launch(shadowOf(app).nextStartedActivity)
        enter(setting, "1234")
        enter(setting, "5678")
        assertEquals("两次输入的密码不一样", ShadowToast.getTextOfLatestToast())
        assertFalse(setting.isFinishing)
        enter(setting, "1234")
        assertTrue(setting.isFinishing)
        assertEquals(true, TeenagerModeConfig.teenagerMode.value)
        // With "supported" false, the mode turns on but the stored password stays empty, so the
        // turn-off part writes one under teenagerPwd itself.
        assertEquals("", TeenagerModeConfig.getTeenagerPassword())

        SpUtils.putString(app, "teenagerPwd", "1234")
        TeenagerModeActivity.TeenagerModeLauncher.start(app, 2)
        val off = launch(shadowOf(app).nextStartedActivity)
        assertTrue(visibleTexts(off).contains("请输入密码关闭青少年模式"))
        enter(off, "0000")
        assertEquals("输入错误", ShadowToast.getTextOfLatestToast())
        // Back before the right password shows a toast and leaves the screen open.
        off.onBackPressed()
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(off.isFinishing)
        enter(off, "1234")
        assertTrue(off.isFinishing)
        assertEquals(false, TeenagerModeConfig.teenagerMode.value)
    }
}
