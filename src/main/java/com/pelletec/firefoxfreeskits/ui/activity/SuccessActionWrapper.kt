/*
 * Wraps a ()->Unit so that each call to the wrapper runs the wrapped action.
 */
package com.pelletec.firefoxfreeskits.ui.activity

class SuccessActionWrapper(private val successAction : ()->Unit):()->Unit{
    override fun invoke() {
        successAction.invoke()
    }
}
