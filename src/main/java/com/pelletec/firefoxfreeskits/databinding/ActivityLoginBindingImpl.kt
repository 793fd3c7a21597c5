/*
 * Binds the sign-in layout. The sign-in button is read from slot 1 and given its click listener
 * once in init. That listener reads mViewModel at click time, so a view model set later through
 * setViewModel takes effect without a rebind. The setters only store the variables and
 * executeBindings is empty. Slots 2 to 4, found through sViewsWithIds, go to the base class as
 * logo, checkbox and user text.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ahzy.common.module.wechatlogin.WeChatLoginViewModel
import com.pelletec.firefoxfreeskits.BR
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.ui.activity.LoginActivity
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/** Slot 1 is the sign-in button (calls viewModel.login()); slots 2 to 4 are the id-bearing views. */
class ActivityLoginBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActivityLoginBinding(bindingComponent, root, 0,
    bindings[2] as QMUIRadiusImageView, bindings[3] as ImageView, bindings[4] as TextView) {
    /**
     * Slot 1 has no entry in sViewsWithIds, so this non-null cast requires mapBindings to have put
     * a view in slot 1.
     */
    private val btLogin = bindings[1] as View

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    init {
        root.tag = null
        btLogin.tag = null
        // The view model is read on each click; when none is set, the click does nothing.
        btLogin.setOnClickListener { mViewModel?.login() }
        setRootTag(root)
    }

    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}

    /**
     * Returns false for any id other than 10 and 19, so callers can tell that the variable does
     * not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickListener -> setOnClickListener(variable as LoginActivity?)
            BR.viewModel -> setViewModel(variable as WeChatLoginViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Only stored; no view listener is attached from the activity here.
     */
    override fun setOnClickListener(OnClickListener: LoginActivity?) {
        mOnClickListener = OnClickListener
    }

    override fun setViewModel(ViewModel: WeChatLoginViewModel?) {
        mViewModel = ViewModel
    }

    companion object {
        /**
         * Indexes start at 2 because slot 0 is the root and slot 1 is the sign-in button.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.imgLogo, 2)
            put(R.id.ivCheckbox, 3)
            put(R.id.tvUser, 4)
        }
    }
}
