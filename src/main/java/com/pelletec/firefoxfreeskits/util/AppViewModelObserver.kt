package com.pelletec.firefoxfreeskits.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.pelletec.firefoxfreeskits.app.MyApplication
import com.pelletec.firefoxfreeskits.viewmodel.AppViewModel

/** Observes a LiveData of the app-wide AppViewModel for as long as the fragment's view (or the fragment) lives. */
fun <T> Fragment.appViewModelObserve(select: AppViewModel.() -> LiveData<T>, onChange: (T?) -> Unit) =
    MyApplication.getInstance().appViewModel.select().observe(observeOwner(), Observer { onChange(it) })

/**
 * Before the view exists, viewLifecycleOwner throws IllegalStateException, so the fragment itself
 * owns the observer then.
 */
private fun Fragment.observeOwner(): LifecycleOwner = if (view != null) viewLifecycleOwner else this

/** The same in the object form: selector returns one LiveData of AppViewModel. */
object AppViewModelObserver {
    /**
     * The selector must return a LiveData, or the cast fails when observing starts.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeAppViewModel(owner: Fragment, selector: (AppViewModel) -> Any?, observer: Observer<Any?>) =
        owner.appViewModelObserve({ selector(this) as LiveData<Any?> }) { observer.onChanged(it) }
}
