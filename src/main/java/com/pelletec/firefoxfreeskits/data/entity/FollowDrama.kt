/*
 * Wraps a DJXDrama so it can be serialized and carries a LiveData selection flag that starts
 * false.
 */
package com.pelletec.firefoxfreeskits.data.entity

import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXDrama
import java.io.Serializable

data class FollowDrama(val data: DJXDrama) : Serializable {

    val isSelect =MutableLiveData(false)
}
