// Stand-in for the maker's GoodInfoWrap: a good plus its selection flag (get/set like an ObservableBoolean).
package com.ahzy.common.data.bean

class GoodInfoWrap(val goodInfo: GoodInfo) {
    val select = Flag()

    class Flag {
        private var value = false
        fun get(): Boolean = value
        fun set(value: Boolean) {
            this.value = value
        }
    }
}
