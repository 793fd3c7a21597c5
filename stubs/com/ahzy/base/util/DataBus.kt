// Stand-in for the maker's DataBus: only the listener interface that MainActivity implements (no members are used).
package com.ahzy.base.util

object DataBus {
    interface OnDataListener
}
