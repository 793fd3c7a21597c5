// Stand-in for the maker's VipObserverAdapter: an Observer that hands each value to its block (tag: the decompiled
// lambda's number, unused).
package com.ahzy.common.module.mine.vip

import androidx.lifecycle.Observer

@Suppress("UNUSED_PARAMETER")
class VipObserverAdapter<T>(tag: Int, private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) = block(t)
}
