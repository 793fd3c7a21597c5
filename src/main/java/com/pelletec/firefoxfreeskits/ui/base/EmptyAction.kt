/*
 * Callable object that does nothing when invoked, usable as an empty callback.
 */
package com.pelletec.firefoxfreeskits.ui.base

object EmptyAction : () -> Unit {
    override fun invoke() {

    }
}
