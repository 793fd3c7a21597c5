/*
 * Adapts a title plus selected and unselected icon values to TabItemInfo by returning each
 * constructor value unchanged from its matching getter.
 */
package com.pelletec.firefoxfreeskits.data.entity

import tablayout.TabItemInfo

class TabEntity(private val title: String, private val selectedIcon: Int,private val unSelectedIcon: Int) : TabItemInfo {

    override val tabTitle: String
        get() = title
    override val tabSelectedIcon: Int
        get() = selectedIcon
    override val tabUnselectedIcon: Int
        get() = unSelectedIcon
}
