package com.pelletec.firefoxfreeskits.app

import android.app.Application
import androidx.lifecycle.MutableLiveData
import tools.SpUtils

/** Teenager mode switch and password, kept in the app's preference store. */
object TeenagerModeConfig {
    lateinit var app: Application
        private set
    val teenagerMode = MutableLiveData<Boolean?>()

    /** Called by MyApplication.onCreate: loads the stored switch. */
    fun init(application: Application) {
        app = application
        // Only the exact string "true" turns the mode on. A missing key gives false, never null.
        teenagerMode.value = SpUtils.getString(app, "teenagerMode", null) == "true"
    }

    fun getTeenagerPassword(): String = SpUtils.getString(app, "teenagerPwd", "") ?: ""

    fun setTeenagerMode(on: Boolean) {
        // The value is stored as text so the string compare in init reads it back.
        SpUtils.putString(app, "teenagerMode", on.toString())
        teenagerMode.value = on
    }
}
