// Stand-ins for the short-drama SDK's player and feed widgets: plain views. The player shows
// "<title> 第N集" and a follow toggle ("追剧" / "已追剧", through the service's favorDrama), records the drama
// in the watch history, reports page changes, runs the unlock flow for locked episodes and shows the custom
// draw ad at its positions; the feed lists the catalogue's titles and a tap enters the drama through the
// detail delegate.
package com.bytedance.sdk.djx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener.UnlockErrorStatus
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams

/**
 * Builds the player and feed widgets from plain text views with no video, unlike the SDK's
 * widgets, which play the episodes. The player shows only a title line, a follow toggle and the
 * custom draw-ad slot. The feed shows only the catalogue's titles.
 */
internal object DJXWidgetFactory : IDJXWidgetFactory {
    override fun createDramaDetail(params: DJXWidgetDramaDetailParams): IDJXWidget = DJXDramaDetailWidget(params)

    override fun createDramaHome(params: DJXWidgetDramaHomeParams): IDJXWidget =
        object : IDJXWidget {
            override val fragment: Fragment = DJXDramaHomeFragment().also { it.params = params }
        }
}

internal class DJXDramaDetailWidget(val params: DJXWidgetDramaDetailParams) : IDJXWidget {
    private val service = DJXSdk.impl
    val drama = params.drama ?: DJXDrama()
    private var current = 0
    private val detailFragment = DJXDramaDetailFragment().also { it.widget = this }
    override val fragment: Fragment get() = detailFragment
    override val currentDramaIndex: Int get() = current

    private fun isUnlocked(index: Int) = index <= DJXWidgetDramaDetailParams.FREE || index in service.unlocked(drama.id)

    override fun setCurrentDramaIndex(index: Int) {
        val episode = index.coerceIn(1, maxOf(1, drama.total))
        if (episode == current) return
        if (isUnlocked(episode)) show(episode) else unlock(episode)
    }

    val followed get() = service.isFavor(drama.id)

    /** The player's follow button: follows or unfollows the shown drama through the service. */
    fun toggleFollow() = service.favorDrama(drama.id, !followed, object : IDJXService.IDJXCallback<Boolean> {
        override fun onSuccess(data: Boolean?, others: DJXOthers?) = detailFragment.render()
        override fun onError(error: DJXError) {}
    })

    fun dramaInfo(index: Int) = mapOf<String?, Any?>("drama_id" to drama.id, "title" to drama.title, "index" to index, "total" to drama.total)

    private fun show(index: Int) {
        current = index
        if (params.drama != null) service.recordHistory(drama, index)
        detailFragment.render()
        params.dramaListener?.onDJXPageChange(index - 1, dramaInfo(index))
    }

    private fun unlock(index: Int) {
        val listener = params.unlock ?: return
        listener.unlockFlowStart(drama, object : IDJXDramaUnlockListener.UnlockCallback {
            override fun onConfirm(info: DJXDramaUnlockInfo) {
                if (info.cancelUnlock) return listener.unlockFlowEnd(drama, UnlockErrorStatus.CANCELED, null)
                listener.showCustomAd(drama, object : IDJXDramaUnlockListener.CustomAdCallback {
                    override fun onShow(ecpm: String) {}

                    override fun onRewardVerify(result: DJXRewardAdResult) {
                        if (!result.success) return listener.unlockFlowEnd(drama, UnlockErrorStatus.REWARD_FAILED, null)
                        service.unlocked(drama.id).addAll(index until index + maxOf(1, info.lockSet))
                        listener.unlockFlowEnd(drama, null, null)
                        show(index)
                    }
                })
            }
        }, null)
    }
}

class DJXDramaDetailFragment : Fragment() {
    internal var widget: DJXDramaDetailWidget? = null
    private var titleView: TextView? = null
    private var followView: TextView? = null
    private var adSlot: FrameLayout? = null
    private var adView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        titleView = TextView(inflater.context).also { root.addView(it) }
        followView = TextView(inflater.context).also { root.addView(it) }.apply { setOnClickListener { widget?.toggleFollow() } }
        adSlot = FrameLayout(inflater.context).also { root.addView(it) }
        val widget = widget ?: return root
        widget.params.dramaListener?.createCustomView(root, widget.dramaInfo(widget.drama.index))?.let { root.addView(it) }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val widget = widget ?: return
        if (widget.currentDramaIndex == 0) widget.setCurrentDramaIndex(widget.drama.index) else render()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        titleView = null
        followView = null
        adSlot = null
        adView = null
    }

    internal fun render() {
        val widget = widget ?: return
        val slot = adSlot ?: return
        val index = widget.currentDramaIndex
        titleView?.text = "${widget.drama.title} 第${index}集"
        followView?.text = if (widget.followed) "已追剧" else "追剧"
        val provider = widget.params.adProvider
        val atAd = provider?.getDetailDrawAdPositions()?.contains(index - 1) == true
        if (atAd && adView == null) {
            val custom = provider?.getDetailAdDrawView()
            adView = ((custom as? View) ?: custom?.getView())?.also { slot.addView(it) }
        }
        slot.visibility = if (atAd) View.VISIBLE else View.GONE
    }
}

class DJXDramaHomeFragment : Fragment() {
    internal var params: DJXWidgetDramaHomeParams? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        for (drama in DJXSdk.impl.catalogue) {
            list.addView(TextView(inflater.context).apply {
                text = drama.title
                setOnClickListener { params?.delegate?.onEnter(it.context, drama, drama.index) }
            })
        }
        return ScrollView(inflater.context).apply { addView(list) }
    }
}
