// Stand-in for the maker's FragmentCallbackAdapter: an Observer that runs its block on every change; the
// (fragment, tag) form carries no block of its own here and does nothing (tag: the decompiled lambda's number).
package com.ahzy.common.module.mine.vip

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

@Suppress("UNUSED_PARAMETER")
class FragmentCallbackAdapter private constructor(private val block: (() -> Unit)?) : Observer<Any?> {
    constructor(block: () -> Unit, tag: Int) : this(block)
    constructor(fragment: Fragment, tag: Int) : this(null)

    override fun onChanged(t: Any?) {
        block?.invoke()
    }
}
