package com.pelletec.firefoxfreeskits.databinding

import androidx.lifecycle.Observer

/** Observer that runs a block with each value (tag: which call site made it). */
class LiveDataObserverAdapter<T>(private val tag: Int, private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) = block(t)
}
