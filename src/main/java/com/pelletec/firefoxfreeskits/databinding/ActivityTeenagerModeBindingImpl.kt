/*
 * The one binding here that updates a view from data: tvHint shows the text of viewModel.hint, a
 * LiveData watched in local field 0. A dirty flag, guarded by synchronized(this), records that a
 * rebind is due. invalidateAll sets it and asks the library to rebind; executeBindings clears it,
 * reads the hint and refreshes the text. Both a new view model and a change in the hint lead back
 * to executeBindings.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.firefoxfreeskits.BR
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.ui.activity.TeenagerModeActivity
import com.pelletec.firefoxfreeskits.ui.view.PasswordView
import com.pelletec.firefoxfreeskits.viewmodel.TeenagerModeViewModel

/** Slot 1 shows viewModel.hint (observed in local field 0); slot 2 is the password view. */
class ActivityTeenagerModeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActivityTeenagerModeBinding(bindingComponent, root, 1, bindings[2] as PasswordView) {
    private val tvHint = bindings[1] as TextView
    /**
     * True from each invalidateAll or field change until executeBindings runs; the lock keeps the
     * flag consistent between observer callbacks and the binding pass.
     */
    private var dirty = false

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        root.tag = null
        tvHint.tag = null
        setRootTag(root)
        // Schedules the first bind, so the hint shows without waiting for a setter call.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirty }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickListener -> setOnClickListener(variable as TeenagerModeActivity?)
            BR.viewModel -> setViewModel(variable as TeenagerModeViewModel?)
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(OnClickListener: TeenagerModeActivity?) {
        mOnClickListener = OnClickListener
    }

    override fun setViewModel(ViewModel: TeenagerModeViewModel?) {
        mViewModel = ViewModel
        // notifyPropertyChanged tells this binding's observers that viewModel changed;
        // invalidateAll then re-reads hint from the new model, and with a null model the text
        // becomes null.
        notifyPropertyChanged(BR.viewModel)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { dirty = true }
        // Returning true makes the base class request a rebind, so a new hint value reaches
        // tvHint.
        return true
    }

    override fun executeBindings() {
        // Cleared before reading, so a change that arrives during this pass sets it again and
        // leads to another bind.
        synchronized(this) { dirty = false }
        val hint = mViewModel?.hint
        // Moves the observer for field 0 to the current hint LiveData, or drops it when the view
        // model is null; observing LiveData also needs a lifecycle owner set on the binding.
        updateLiveDataRegistration(0, hint)
        tvHint.text = hint?.value
    }

    companion object {
        /**
         * Only the password view has an id; slot 1 (tvHint) is filled by mapBindings from its
         * binding tag.
         */
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.pvPwd, 2) }
    }
}
