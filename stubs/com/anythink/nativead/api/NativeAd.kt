// Stand-in for the TopOn SDK's NativeAd: an express ad whose placeholder is a TextView "AD" (sized by the
// key_width/key_height extras; click = ad click) and a close "×" (= dislike). Once rendered, prepared and
// given an event listener it reports the impression, then its (instant) video start and end.
package com.anythink.nativead.api

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import com.anythink.core.api.ATAdInfo

class NativeAd internal constructor(val adInfo: ATAdInfo?, private val extra: Map<String, Any>) {
    val isNativeExpress: Boolean = true
    private var adView: ATNativeAdView? = null
    private var rendered = false
    private var prepared = false
    private var impressed = false
    private var dislikeListener: ATNativeDislikeListener? = null
    private var eventListener: ATNativeEventListener? = null

    fun setDislikeCallbackListener(listener: ATNativeDislikeListener) {
        dislikeListener = listener
    }

    fun setNativeEventListener(listener: ATNativeEventListener) {
        eventListener = listener
        impress()
    }

    fun renderAdContainer(view: ATNativeAdView, selfRenderView: View?) {
        adView = view
        view.removeAllViews()
        val ad = selfRenderView ?: TextView(view.context).apply { text = "AD" }
        ad.setOnClickListener { eventListener?.onAdClicked(view, adInfo) }
        view.addView(ad, FrameLayout.LayoutParams(extra["key_width"] as? Int ?: MATCH_PARENT, extra["key_height"] as? Int ?: WRAP_CONTENT))
        val close = TextView(view.context).apply { text = "×" }
        close.setOnClickListener { dislikeListener?.onAdCloseButtonClick(view, adInfo) }
        view.addView(close, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.TOP or Gravity.END))
        rendered = true
        impress()
    }

    fun prepare(view: ATNativeAdView, info: ATNativePrepareExInfo) {
        adView = view
        prepared = true
        impress()
    }

    private fun impress() {
        val view = adView ?: return
        val listener = eventListener ?: return
        if (!rendered || !prepared || impressed) return
        impressed = true
        listener.onAdImpressed(view, adInfo)
        listener.onAdVideoStart(view)
        listener.onAdVideoEnd(view)
    }
}
