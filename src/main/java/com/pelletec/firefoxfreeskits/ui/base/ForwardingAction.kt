/*
 * Wraps a callback and runs it unchanged each time it is invoked.
 */
package com.pelletec.firefoxfreeskits.ui.base

class ForwardingAction(private val successAction: (() -> Unit)): () -> Unit {
    override fun invoke() {
        successAction.invoke()
    }
}
