/*
 * Builds the main screen's bottom-tab list, and loadData does nothing. The tab set depends on
 * CommonUtils.isIcpMode: two tabs in that mode and three otherwise.
 */
package com.pelletec.firefoxfreeskits.viewmodel

import android.app.Application
import com.ahzy.common.util.CommonUtils
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.data.entity.TabEntity
import tablayout.TabItemInfo

class MainViewModel(
    application: Application,
) : BaseViewModel(application) {

    override fun loadData() {
    }

    /** One tab per page that MainActivity creates (ICP mode: ICP list, mine). */
    fun getTabList(): ArrayList<TabItemInfo> {
        val mine = TabEntity("我的", R.drawable.ic_tab_mine_selected, R.drawable.ic_tab_mine_unselected)
        // The same mine entry ends both lists, so its index is 1 in ICP mode and 2 otherwise.
        // Pages must be created in that same order.
        if (CommonUtils.isIcpMode()) {
            return arrayListOf<TabItemInfo>(TabEntity("短剧", R.drawable.ic_tab_home_selected, R.drawable.ic_tab_home_unselected), mine)
        }
        return arrayListOf<TabItemInfo>(
            TabEntity("首页", R.drawable.ic_tab_home_selected, R.drawable.ic_tab_home_unselected),
            TabEntity("剧场", R.drawable.ic_tab_theater_selected, R.drawable.ic_tab_theater_unselected),
            mine
        )
    }
}
