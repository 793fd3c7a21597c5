// Stand-in for the maker's VIP view model: goods read from stubs/ahzy-goods.properties (the first one selected), the
// chosen good and the pay channel.
package com.ahzy.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.module.base.AhzyViewModel
import com.ahzy.common.util.CommonUtils

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {
    val oPayChannel = MutableLiveData(PayChannel.WEPAY)

    val goodList: List<GoodInfoWrap>? = CommonUtils.readProperties("/ahzy-goods.properties").let { p ->
        (0 until (p.getProperty("good.count")?.toIntOrNull() ?: 0)).map { i ->
            val v = { key: String -> p.getProperty("good.$i.$key") }
            GoodInfoWrap(GoodInfo(v("name") ?: "", v("price") ?: "", v("alipay_renewal") == "true", v("renewal_scene"), v("reduced") == "true"))
        }
    }

    val selectedGood = MutableLiveData<GoodInfoWrap?>(goodList?.firstOrNull()?.also { it.select.set(true) })
}
