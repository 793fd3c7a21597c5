// Stand-ins for the short-drama SDK's model types (drama, unlock info, error, tag, extra answer data).
package com.bytedance.sdk.djx.model

import java.io.Serializable

/** A drama; [index] is the 1-based episode (the one watched, in history), [type] its category. */
class DJXDrama @JvmOverloads constructor(
    var id: Long = 0,
    var title: String = "",
    var coverImage: String = "",
    var total: Int = 0,
    var index: Int = 1,
    var type: String = "",
) : Serializable {
    var icpNumber: String = ""

    override fun toString() = "DJXDrama(id=$id, title=$title, index=$index/$total, type=$type)"
}

/** Answer to an unlock request: [lockSet] episodes from the locked one are unlocked once the ad rewards. */
class DJXDramaUnlockInfo(
    val dramaId: Long,
    val lockSet: Int,
    val unlockMethod: DJXDramaUnlockMethod,
    val cancelUnlock: Boolean,
    val extra: Map<String, Any?>?,
    val showToast: Boolean,
    val unlockModeType: DJXUnlockModeType,
)

enum class DJXDramaUnlockMethod { METHOD_AD }

enum class DJXUnlockModeType { UNLOCKTYPE_DEFAULT, UNLOCKTYPE_CONTINUES }

class DJXError(val code: Int, val msg: String) {
    override fun toString() = "DJXError($code, $msg)"
}

class DJXOthers

class DJXTag(val name: String) {
    override fun toString() = name
}
