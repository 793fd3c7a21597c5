package account

import android.app.Application
import com.ahzy.common.data.bean.User
import com.ahzy.common.util.CommonUtils

/** The signed-in user, if any. */
object UserStore {
    /**
     * Null means no user is signed in. Each call asks CommonUtils again and nothing is cached
     * here.
     */
    fun getUser(app: Application): User? = CommonUtils.getUser()
}
