// Stand-in for the maker's update-check coroutine body (launched by the mine screen only when hasNewVersion is true,
// which the stand-in view model never reports): tells the user a newer version exists.
package com.ahzy.common.module.mine

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

class CheckUpdateCoroutine(private val fragment: AhzyMineFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(fragment.requireContext(), "发现新版本", Toast.LENGTH_SHORT).show()
    }
}
