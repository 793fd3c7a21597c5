// Stand-in for the TopOn SDK's AdError: why an ad did not load.
package com.anythink.core.api

class AdError(val code: String, val desc: String) {
    val fullErrorInfo: String get() = "code: $code, desc: $desc"
}
