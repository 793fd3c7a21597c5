package com.pelletec.firefoxfreeskits.util

import androidx.recyclerview.widget.RecyclerView
import com.pelletec.firefoxfreeskits.ui.adapter.BaseBindingAdapter

/** Replaces the items of a BaseBindingAdapter. */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.Adapter<*>.updateList(list: List<T>?) = (this as BaseBindingAdapter<T, *>).setItems(list)

/** Sets the item click of a BaseBindingAdapter (called with the position). */
fun <A : RecyclerView.Adapter<*>> A.itemBind(onClick: (Int) -> Unit) {
    (this as BaseBindingAdapter<*, *>).onItemClick = onClick
}

/** The same two calls in the object form some screens use. */
object AdapterBinder {
    /**
     * Throws ClassCastException unless the adapter is a BaseBindingAdapter. The item type is not
     * checked.
     */
    fun <T> bindItems(adapter: RecyclerView.Adapter<*>, list: List<T>?) = adapter.updateList(list)

    /**
     * Replaces any earlier click handler on the adapter.
     */
    fun setOnItemClickListener(adapter: RecyclerView.Adapter<*>, onClick: (Int) -> Unit) = adapter.itemBind(onClick)
}
