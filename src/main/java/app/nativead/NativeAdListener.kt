/*
 * Handles the load result of one ATNative request. On failure, it logs the error and passes it to
 * the optional wrapped listener and to the global callback. On success, it takes the loaded
 * NativeAd from nativeRef and renders it into adView, then prepares it. It then sets an event
 * listener that relays impressions, clicks, and video start and end to the global callback, and
 * appends the ad to the manager's ads list, which the manager clears when its activity is
 * destroyed.
 */
package app.nativead

import android.view.View
import android.view.ViewGroup
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.NativeAd
import kotlin.jvm.internal.Ref
import util.LogUtils
import topon.TopOnConfig

class NativeAdListener(
    private val listener: ATNativeNetworkListener?,
    private val nativeRef: Ref.ObjectRef<ATNative>,
    private val adView: ATNativeAdView,
    private val view: View?,
    private val manager: NativeAdManager
) : ATNativeNetworkListener {

    override fun onNativeAdLoadFail(error: AdError?) {
        LogUtils.log("onNativeAdLoadFail, p0: ${error?.fullErrorInfo}")

        listener?.onNativeAdLoadFail(error)

        TopOnConfig.globalCallBack?.g(TopOnGlobalCallBack.AdType.NATIVE, error)
    }

    override fun onNativeAdLoaded() {
        LogUtils.log("onNativeAdLoaded")

        listener?.onNativeAdLoaded()

        // If the ref holds no ad, the render, prepare and list steps below are all skipped.
        val nativeAd = nativeRef.element?.nativeAd

        TopOnConfig.globalCallBack?.a(TopOnGlobalCallBack.AdType.NATIVE, nativeAd?.adInfo)

        // Express ads render themselves and get a close handler, while self-rendered ads are
        // rendered only when a view was supplied.
        if (nativeAd?.isNativeExpress == true) {
            // 模版渲染广告
            nativeAd.setDislikeCallbackListener(object : ATNativeDislikeListener() {
                override fun onAdCloseButtonClick(view: ATNativeAdView?, adInfo: ATAdInfo?) {
                    // 用户点击了不喜欢按钮，关闭广告
                    (view?.parent as? ViewGroup)?.removeView(view)
                    manager.ads.remove(nativeAd)
                }
            })
            nativeAd.renderAdContainer(adView, null)
        } else {
            // 自渲染广告
            view?.also { nativeAd?.renderAdContainer(adView, it) }
        }
        nativeAd?.prepare(adView, ATNativePrepareExInfo())
        nativeAd?.setNativeEventListener(object : ATNativeEventListener {
            override fun onAdImpressed(view: ATNativeAdView?, adInfo: ATAdInfo?) {
                TopOnConfig.globalCallBack?.b(TopOnGlobalCallBack.AdType.NATIVE, adInfo)
            }

            override fun onAdClicked(view: ATNativeAdView?, adInfo: ATAdInfo?) {
                TopOnConfig.globalCallBack?.c(TopOnGlobalCallBack.AdType.NATIVE, adInfo)
            }

            override fun onAdVideoStart(view: ATNativeAdView?) {
                TopOnConfig.globalCallBack?.f(TopOnGlobalCallBack.AdType.NATIVE, nativeAd?.adInfo)
            }

            override fun onAdVideoEnd(view: ATNativeAdView?) {
                TopOnConfig.globalCallBack?.d(TopOnGlobalCallBack.AdType.NATIVE, nativeAd?.adInfo, true)
            }

            override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {}
        })
        if (nativeAd != null) {
            // The ad is appended only after rendering and listener setup. It stays in the list
            // until its close button is clicked or the activity is destroyed.
            manager.ads.add(nativeAd)
        }
    }
}
