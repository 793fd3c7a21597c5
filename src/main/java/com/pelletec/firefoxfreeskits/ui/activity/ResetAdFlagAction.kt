/*
 * Clears the application-wide loading flag in the shared app view model, for use as an ad action.
 */
package com.pelletec.firefoxfreeskits.ui.activity

import com.pelletec.firefoxfreeskits.app.MyApplication

object ResetAdFlagAction :()->Unit{
    override fun invoke() {
        MyApplication.getInstance().appViewModel.loading.value=false
    }

}
