package com.pelletec.firefoxfreeskits.app

import androidx.lifecycle.Observer

/** Observer that runs a block with each value (tag: which call site made it). */
class CallbackObserver<T>(private val block: (T) -> Unit, private val tag: Int) : Observer<T> {
    override fun onChanged(t: T) = block(t)
}
