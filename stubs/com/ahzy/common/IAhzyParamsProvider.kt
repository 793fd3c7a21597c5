// Stand-in for the maker's IAhzyParamsProvider: what the Application tells the framework about itself.
package com.ahzy.common

interface IAhzyParamsProvider {
    fun isDebug(): Boolean
}
