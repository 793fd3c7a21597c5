/*
 * Hosts the drama SDK's detail widget for one drama passed in through static companion fields.
 * Callers set currentDrama and, if needed, the enter-from source, then call start(). initView
 * reads both, builds the widget params with the detail, unlock and ad-provider listeners (each
 * given this activity), creates the widget and puts its fragment into flContainer. The widget is
 * kept so that currentDramaIndex can ask it for the playing episode.
 */
package com.pelletec.firefoxfreeskits.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXCustomView
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.pelletec.firefoxfreeskits.databinding.ActivityDramaDetailBinding
import com.pelletec.firefoxfreeskits.ui.base.BaseActivity
import com.pelletec.firefoxfreeskits.viewmodel.DramaDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Player: the drama SDK's detail widget for the handed-over drama, with unlock, ad and page listeners. */
class DramaDetailActivity : BaseActivity<ActivityDramaDetailBinding, DramaDetailViewModel>() {
    companion object {
        /** Drama to play; set by the caller before start(). */
        @JvmStatic
        var currentDrama: DJXDrama? = null
        /**
         * This field is static, so a source set for one launch stays for later launches until
         * setEnterFrom runs again.
         */
        private var source = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT

        @JvmStatic
        fun setEnterFrom(from: DJXWidgetDramaDetailParams.DJXDramaEnterFrom) {
            source = from
        }

        @JvmStatic
        fun start(activity: FragmentActivity) = activity.startActivity(Intent(activity, DramaDetailActivity::class.java))
    }

    private val detailViewModel by viewModel<DramaDetailViewModel>()
    var widget: IDJXWidget? = null
    val detailDrawAdPositions: MutableList<Int>? = mutableListOf(3)
    val continuesUnlock: LiveData<Boolean> = MutableLiveData(false)
    /** Episodes unlocked per reward ad (second value of the unlock info). */
    val dramaId: LiveData<Int> = MutableLiveData(1)
    /**
     * Falls back to 1 while no widget exists, for example before initView or after initView
     * finished early.
     */
    val currentDramaIndex: Int get() = widget?.currentDramaIndex ?: 1
    var rewarded = false

    /** Custom draw ad shown by the player at detailDrawAdPositions. */
    inner class DetailAdDrawView(activity: DramaDetailActivity) : IDJXCustomView {
        private val adView = TextView(activity).apply { text = "广告" }
        override fun getView(): View = adView
    }

    override fun createViewModel(): BaseViewModel = detailViewModel

    override fun initArgs() {}

    override fun initView() {
        // Without a drama there is nothing to play, so the screen closes at once and no widget is
        // created.
        val drama = currentDrama ?: return finish()
        val params = DJXWidgetDramaDetailParams.obtain(drama, source).listener(DramaDetailListener(this))
            .unlockListener(DramaUnlockListener(this)).adCustomProvider(DramaAdProvider(this))
        // The widget is stored before the transaction, so currentDramaIndex reads the real episode
        // from here on.
        val player = DJXSdk.factory().createDramaDetail(params).also { widget = it }
        supportFragmentManager.beginTransaction().replace(binding.flContainer.id, player.fragment).commit()
    }

    override fun initListeners() {}

    override fun initObservers() {}

    override fun loadData() {}
}
