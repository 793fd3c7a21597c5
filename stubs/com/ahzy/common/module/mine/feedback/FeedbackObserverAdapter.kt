// Stand-in for the maker's FeedbackObserverAdapter: an Observer that hands each value to its block (tag: the
// decompiled lambda's number, unused).
package com.ahzy.common.module.mine.feedback

import androidx.lifecycle.Observer

@Suppress("UNUSED_PARAMETER")
class FeedbackObserverAdapter<T>(private val block: (T) -> Unit, tag: Int) : Observer<T> {
    override fun onChanged(t: T) = block(t)
}
