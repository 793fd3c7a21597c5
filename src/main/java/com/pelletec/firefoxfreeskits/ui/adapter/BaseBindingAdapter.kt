package com.pelletec.firefoxfreeskits.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/** Base of the app's lists: one data-binding item layout, a replaceable item list and a root click per item. */
abstract class BaseBindingAdapter<T, VB : ViewDataBinding>(private val layoutId: Int) :
    RecyclerView.Adapter<BaseBindingAdapter.Holder<VB>>() {

    class Holder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    val items: MutableList<T> = ArrayList()
    var onItemClick: ((Int) -> Unit)? = null

    fun setItems(list: List<T>?) {
        // The entries are copied into items, so later changes to the caller's list do not reach
        // the adapter. A null list just empties it.
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * A stale or out-of-range position throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): T = items[position]

    abstract fun bind(binding: VB, item: T, position: Int)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<VB> {
        val holder = Holder(DataBindingUtil.inflate<VB>(LayoutInflater.from(parent.context), layoutId, parent, false))
        // item LiveData variables are observed for as long as the list's screen (fragment view or activity) lives
        holder.binding.lifecycleOwner = ViewTreeLifecycleOwner.get(parent) ?: parent.context as? LifecycleOwner
        holder.binding.root.setOnClickListener {
            // The position is read at click time, not bind time, so moved rows report their
            // current item. It is NO_POSITION while a row is being removed.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        bind(holder.binding, items[position], position)
        // Applies the bindings now, so the row shows its data in this layout pass rather than a
        // frame later.
        holder.binding.executePendingBindings()
    }
}
