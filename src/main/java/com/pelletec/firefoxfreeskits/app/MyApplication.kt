/*
 * Boots the process. It stores itself as the global instance, creates the shared AppViewModel and
 * loads the teenager-mode switch. It then registers a Koin module with one Moshi singleton and a
 * factory for each screen view model. Two SDKs are then set up, each with init before start. Only
 * after every one of these calls has returned does it set appViewModel.readyLiveData to true, the
 * start-up-done signal the splash screen waits for.
 */
package com.pelletec.firefoxfreeskits.app

import android.app.Application
import app.sdkinit.DjxPrivacyController
import app.sdkinit.DpSdkInitializer
import app.sdkinit.TtInitCallback
import com.ahzy.common.IAhzyParamsProvider
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.pelletec.firefoxfreeskits.viewmodel.*
import com.squareup.moshi.Moshi
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

/** Starts Koin and the SDKs, then tells the splash screen that start-up is done. */
class MyApplication : Application(), IAhzyParamsProvider {
    /**
     * Set once in onCreate; the private setter lets other code read the shared view model but not
     * replace it.
     */
    lateinit var appViewModel: AppViewModel
        private set

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that getInstance works for anything called later in onCreate.
        instance = this
        appViewModel = AppViewModel(this)
        // Must run before any screen reads TeenagerModeConfig, because that object's app field is
        // lateinit and is set by this call.
        TeenagerModeConfig.init(this)
        startKoin {
            androidContext(this@MyApplication)
            // Each viewModel entry is a factory that builds its view model with the Application
            // from androidContext above; single makes one Moshi that every injection shares.
            modules(module {
                single { Moshi.Builder().build() }
                viewModel { DramaDetailViewModel(androidApplication()) }
                viewModel { DramaHistoryViewModel(androidApplication()) }
                viewModel { DramaSearchViewModel(androidApplication()) }
                viewModel { DramaViewModel(androidApplication()) }
                viewModel { FollowViewModel(androidApplication()) }
                viewModel { HomeViewModel(androidApplication()) }
                viewModel { IcpDramaViewModel(androidApplication()) }
                viewModel { LeadViewModel(androidApplication()) }
                viewModel { LittleVideoViewModel(androidApplication()) }
                viewModel { MainViewModel(androidApplication()) }
                viewModel { MineViewModel(androidApplication()) }
                viewModel { MyFollowViewModel(androidApplication()) }
                viewModel { TeenagerModeViewModel(androidApplication()) }
                viewModel { TheaterViewModel(androidApplication()) }
                viewModel { VipViewModel(androidApplication()) }
            })
        }
        DJXSdk.init(this, "SDK_Setting.json", DJXSdkConfig.Builder().privacyController(DjxPrivacyController()).build())
        DJXSdk.start(DjxSdkStartListener())
        with(DpSdkInitializer) { initDpSdk {} }
        TTAdSdk.init(this, TTAdConfig.Builder().appId("").build())
        TTAdSdk.start(TtInitCallback(null))
        // Set last, through value on the main thread, so observers see true only after every call
        // above has returned.
        appViewModel.readyLiveData.value = true
    }

    override fun isDebug(): Boolean = false

    companion object {
        /**
         * lateinit: reading it through getInstance before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }
}
