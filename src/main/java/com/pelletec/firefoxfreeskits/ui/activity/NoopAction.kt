/*
 * Another action with no arguments that does nothing, usable wherever a ()->Unit callback is
 * needed.
 */
package com.pelletec.firefoxfreeskits.ui.activity

object NoopAction:()->Unit {
    override fun invoke() {}
}
