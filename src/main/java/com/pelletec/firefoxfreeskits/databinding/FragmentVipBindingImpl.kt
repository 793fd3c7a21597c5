/*
 * Binds the VIP purchase screen layout to a VipFragment, used as the click target, and to a
 * VipViewModel, whose oPayChannel LiveData decides which of two option images shows which
 * drawable. Setters and the LiveData callback only OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * they cover. Four listener holders, created lazily, keep the fragment and forward clicks to
 * fragment or view model methods or to AhzyVipFragment payment calls. The two channel listeners
 * write oPayChannel, which flags bit 0x1 and reruns the image binding.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapters
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.pelletec.firefoxfreeskits.BR
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.ui.fragment.VipFragment
import com.pelletec.firefoxfreeskits.viewmodel.VipViewModel

/**
 * The private constructor takes the array that mapBindings fills. Indexes 0–6 are the tagged views
 * kept below, and 7–9 are the id-mapped views passed to the superclass in the order 8, 7, 9. The 1
 * passed up reserves one observable slot, slot 0, for oPayChannel.
 */
open class FragmentVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentVipBinding(bindingComponent, root, 1,
        bindings[8] as TextView,
        bindings[7] as RecyclerView,
        bindings[9] as TextView) {
    // 0x1: viewModel.oPayChannel, 0x2: onClickListener, 0x4: viewModel, 0x8: invalidate all
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: LinearLayout
    private val mboundView3: ImageView
    private val mboundView4: LinearLayout
    private val mboundView5: ImageView
    /**
     * Each listener holder is created on the first bind that has a non-null fragment and is reused
     * after that; a rebind only swaps the fragment it holds.
     */
    private var mOnClickListenerOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mOnClickListenerOnClickAlipayAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mOnClickListenerCloseAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mOnClickListenerOnClickWechatAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private val mboundView6: TextView

    /**
     * mapBindings walks root and fills a 10-slot array using the layout tags and the sViewsWithIds
     * table, then hands the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

    init {
        this.mboundView0 = bindings[0] as FrameLayout
        // The layout tag that mapBindings used for lookup is cleared once the view is captured.
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as LinearLayout
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as LinearLayout
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as ImageView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.setTag(null)
        // setRootTag records this binding on the root view. invalidateAll then replaces the
        // all-ones starting flags with 0x8 and schedules the first full bind.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * A change notice for the observed oPayChannel with fieldId BR._all sets bit 0x1 and returns
     * true so a rebind follows. Any other field id is ignored and returns false.
     */
    private fun onChangeViewModelOPayChannel(ViewModel: MutableLiveData<PayChannel>, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Reached from the LiveData registration made in executeBindings. Slot 0 is the only slot, so
     * any other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOPayChannel(`object` as MutableLiveData<PayChannel>, fieldId)
            }
        }
        return false
    }

    /**
     * Any set bit, including the 0x8 left by invalidateAll, means executeBindings still has work
     * to do.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough because 0x8 lies inside every mask that
            // executeBindings tests (0xa, 0xd, 0xf), so every view is refreshed.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Returns false for variable ids this layout does not declare. A value of the wrong type makes
     * the cast throw ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?) : Boolean  {
        var variableSet = true
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as VipFragment?)
        }
        else if (BR.viewModel == variableId) {
            setViewModel(variable as VipViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only bit 0x2 is set. The next executeBindings therefore rebuilds the four click listeners
     * (mask 0xa) but not the channel images (mask 0xd).
     */
    override fun setOnClickListener(OnClickListener: VipFragment?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }
    /**
     * Bit 0x4 falls in mask 0xd but not in 0xa. For example, flags of 0x4 re-read oPayChannel,
     * move the LiveData registration to the new model and reload both images, while the click
     * listeners stay as they were bound.
     */
    override fun setViewModel(ViewModel: VipViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * The flags are copied and zeroed inside the lock. A change that arrives during the bind then
     * sets fresh bits and triggers another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var boolean_weixin: Boolean = false
        var oPayChannelDrawable4AndroidDrawableCasheForNewVipMemberAliSelectAndroidDrawableCasheForNewVipMemberAliUnSelect: Drawable? = null
        var oPayChannelDrawable5AndroidDrawableCasheForNewVipMemberWxSelectAndroidDrawableCasheForNewVipMemberWxUnSelect: Drawable? = null
        val ClickListener: VipFragment? = mOnClickListener
        var boolean_alipay: Boolean = false
        val ViewModel: VipViewModel? = mViewModel

        var OnClickListenerOnClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var OnClickListenerOnClickAlipayAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var OnClickListenerAndroidViewViewOnClickListener1: OnClickListenerImpl3? = null
        var OnClickListenerCloseAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        // 0xa covers the listener bit 0x2 and invalidate-all. With a null fragment, all four local
        // listeners stay null, and null is what gets bound.
        if ((dirtyFlags and 0xaL) != 0L) {
            if (ClickListener != null) {
                // read onClick[onClickPay]
                if (mOnClickListenerOnClickPayAndroidViewViewOnClickListener == null) {
                    mOnClickListenerOnClickPayAndroidViewViewOnClickListener = OnClickListenerImpl()
                }
                // setValue returns the holder itself here because ClickListener was checked to be
                // non-null.
                OnClickListenerOnClickAndroidViewViewOnClickListener = mOnClickListenerOnClickPayAndroidViewViewOnClickListener!!.setValue(ClickListener)

                // read onClick[onClickAlipay]
                if (mOnClickListenerOnClickAlipayAndroidViewViewOnClickListener == null) {
                    mOnClickListenerOnClickAlipayAndroidViewViewOnClickListener = OnClickListenerImpl1()
                }
                OnClickListenerOnClickAlipayAndroidViewViewOnClickListener = mOnClickListenerOnClickAlipayAndroidViewViewOnClickListener!!.setValue(ClickListener)

                // read onClick[close]
                if (mOnClickListenerCloseAndroidViewViewOnClickListener == null) {
                    mOnClickListenerCloseAndroidViewViewOnClickListener = OnClickListenerImpl2()
                }
                OnClickListenerCloseAndroidViewViewOnClickListener = mOnClickListenerCloseAndroidViewViewOnClickListener!!.setValue(ClickListener)

                // read onClick[onClickWechat]
                if (mOnClickListenerOnClickWechatAndroidViewViewOnClickListener == null) {
                    mOnClickListenerOnClickWechatAndroidViewViewOnClickListener = OnClickListenerImpl3()
                }
                OnClickListenerAndroidViewViewOnClickListener1 = mOnClickListenerOnClickWechatAndroidViewViewOnClickListener!!.setValue(ClickListener)
            }
        }
        if ((dirtyFlags and 0xfL) != 0L) {

            // 0xd covers a new oPayChannel value, a new view model, or invalidate-all.
            if ((dirtyFlags and 0xdL) != 0L) {

                // read viewModel.oPayChannel
                val oPayChannel = if (ViewModel != null) ViewModel.oPayChannel else null
                // Registering slot 0 lets later value changes reach onFieldChange. Passing null
                // when there is no view model drops the old registration. As with any LiveData in
                // a binding, updates arrive only once a lifecycle owner is set on it.
                updateLiveDataRegistration(0, oPayChannel)
                // read viewModel.oPayChannel.value
                val oPayChannelvalueWepay = if (oPayChannel != null) oPayChannel.value else null
                // A null model, LiveData or value makes both flags false, so both images get the
                // second drawable id. WEPAY, for example, gives boolean_weixin true and
                // boolean_alipay false.
                boolean_alipay = oPayChannelvalueWepay == PayChannel.ALIPAY
                boolean_weixin = oPayChannelvalueWepay == PayChannel.WEPAY
                if((dirtyFlags and 0xdL) != 0L) {
                    if(boolean_alipay) {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                }
                if((dirtyFlags and 0xdL) != 0L) {
                    if(boolean_weixin) {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                }

                // selected or unselected marker of the Alipay option
                oPayChannelDrawable4AndroidDrawableCasheForNewVipMemberAliSelectAndroidDrawableCasheForNewVipMemberAliUnSelect = if(boolean_alipay) AppCompatResources.getDrawable(mboundView5.context, 2131166007) else AppCompatResources.getDrawable(mboundView5.context, 2131166008)

                // selected or unselected marker of the WeChat option
                oPayChannelDrawable5AndroidDrawableCasheForNewVipMemberWxSelectAndroidDrawableCasheForNewVipMemberWxUnSelect = if(boolean_weixin) AppCompatResources.getDrawable(mboundView3.context, 2131166007) else AppCompatResources.getDrawable(mboundView3.context, 2131166008)
            }
        }
        // mboundView1 closes, mboundView2 selects WeChat, mboundView4 selects Alipay and
        // mboundView6 starts payment, through the Impl2, Impl3, Impl1 and Impl listeners.
        if ((dirtyFlags and 0xaL) != 0L) {
            ViewBindingAdapters.bindClickListener(this.mboundView1, OnClickListenerCloseAndroidViewViewOnClickListener)
            ViewBindingAdapters.bindClickListener(this.mboundView2, OnClickListenerAndroidViewViewOnClickListener1)
            ViewBindingAdapters.bindClickListener(this.mboundView4, OnClickListenerOnClickAlipayAndroidViewViewOnClickListener)
            ViewBindingAdapters.bindClickListener(this.mboundView6, OnClickListenerOnClickAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // mboundView3 takes the drawable chosen from the WeChat flag, and mboundView5 the one
            // chosen from the Alipay flag.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, oPayChannelDrawable5AndroidDrawableCasheForNewVipMemberWxSelectAndroidDrawableCasheForNewVipMemberWxUnSelect)
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, oPayChannelDrawable4AndroidDrawableCasheForNewVipMemberAliSelectAndroidDrawableCasheForNewVipMemberAliUnSelect)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the three untagged views by id to slots 7–9, which follow the seven tagged views in
         * slots 0–6.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.vip_rv, 7)

            sViewsWithIds.put(R.id.price_explain_tv, 8)

            sViewsWithIds.put(R.id.ahzy_user_id_tv, 9)
        }
    }

    /**
     * Listener for the pay button. It assumes value is non-null, because executeBindings binds it
     * only after a setValue call with a fragment.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: VipFragment? = null
        fun setValue(value: VipFragment?): OnClickListenerImpl? {
            this.value = value
            return if (this.value == null) null else this
        }

        override fun onClick(arg0: View) {
            val fragment = value!!
            val selectedGood: GoodInfoWrap? = fragment.getViewModel().selectedGood.value
            val goodInfo: GoodInfo? = selectedGood?.goodInfo
            // Only a selected good flagged isAlipayRenewal goes to a renewal flow. A null
            // selection, a null goodInfo or a non-renewal good falls through to the plain pay
            // call.
            if (goodInfo != null && goodInfo.isAlipayRenewal) {
                // the renewal scene of the selected good decides which renewal flow starts
                val renewalScene: String? = fragment.getViewModel().selectedGood.value?.goodInfo?.renewalScene
                // Only the exact string "0" picks the default scene. Null or any other value, such
                // as "1", picks the other scene.
                if (renewalScene == "0") {
                    AhzyVipFragment.renewalPayDefaultScene(fragment)
                } else {
                    AhzyVipFragment.renewalPayOtherScene(fragment)
                }
            } else {
                AhzyVipFragment.pay(fragment, null, 3)
            }
        }
    }
    /**
     * Alipay option. Writing the LiveData value fires the slot 0 observer, which sets bit 0x1 and
     * redraws both option images.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: VipFragment? = null
        fun setValue(value: VipFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (this.value == null) null else this
        }

        override fun onClick(arg0: View) {
            val model: AhzyVipViewModel = value!!.getViewModel()
            model.oPayChannel.value = PayChannel.ALIPAY
        }
    }
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: VipFragment? = null
        fun setValue(value: VipFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (this.value == null) null else this
        }

        override fun onClick(arg0: View) {
            value!!.close()
        }
    }
    /**
     * WeChat option, the mirror of OnClickListenerImpl1 but with PayChannel.WEPAY.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: VipFragment? = null
        fun setValue(value: VipFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (this.value == null) null else this
        }

        override fun onClick(arg0: View) {
            val model: AhzyVipViewModel = value!!.getViewModel()
            model.oPayChannel.value = PayChannel.WEPAY
        }
    }
}
