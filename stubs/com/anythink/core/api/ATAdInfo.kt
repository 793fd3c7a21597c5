// Stand-in for the TopOn SDK's ATAdInfo: the info of a shown ad (only the eCPM is read).
package com.anythink.core.api

open class ATAdInfo {
    var ecpm: Double = 0.0
}
