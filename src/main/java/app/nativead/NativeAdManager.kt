package app.nativead

import android.app.Activity
import android.view.ViewGroup
import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd
import kotlin.jvm.internal.Ref

/**
 * Holds the activity and the ads loaded through it; the lifecycle observer registered in init
 * drops the ads when the activity is destroyed.
 */
class NativeAdManager(mActivity: ComponentActivity) {

    val activity: Activity = mActivity
    val lifecycleOwner: LifecycleOwner = mActivity
    /**
     * Loaded ads are appended here and removed when an express ad's close button is clicked.
     */
    val ads = ArrayList<NativeAd>()

    init {
        mActivity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) ads.clear()
        })
    }

    companion object {
        @JvmStatic
        fun NativeAdManager.loadAd(
            placementId: String,
            atNativeAdView: ATNativeAdView,
            width: Int? = null,
            height: Int? = null
        ) {
            // The ref lets the listener reach the ATNative that is created after it, since the
            // constructor needs the listener first.
            val nativeRef = Ref.ObjectRef<ATNative>()
            val listener = NativeAdListener(null, nativeRef, atNativeAdView, null, this)
            nativeRef.element = ATNative(activity, placementId, listener)
            // Width defaults to the screen width; height defaults to half the width, e.g. 1080 px
            // gives 540.
            val adWidth = (width ?: activity.resources.displayMetrics.widthPixels)
            nativeRef.element.setLocalExtra(
                mapOf(
                    "key_width" to adWidth,
                    "key_height" to (height ?: (adWidth / 2)),
                    "gdtad_height" to ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            )
            nativeRef.element.makeAdRequest()
        }
    }
}
