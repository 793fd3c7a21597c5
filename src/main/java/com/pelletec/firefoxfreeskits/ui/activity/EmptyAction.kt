/*
 * An action with no arguments that does nothing, for callers that require a ()->Unit.
 */
package com.pelletec.firefoxfreeskits.ui.activity

object EmptyAction : ()->Unit{
    override fun invoke() {

    }
}
