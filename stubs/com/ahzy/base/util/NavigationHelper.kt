// Stand-in for the maker's NavigationHelper: starts an Activity class, or opens a Fragment class inside
// FragmentContainActivity, with the collected flags and extras.
package com.ahzy.base.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.arch.fragment.FragmentContainActivity

class NavigationHelper private constructor(private val context: Context, private val fragment: Fragment?) {
    constructor(fragment: Fragment) : this(fragment.requireContext(), fragment)
    constructor(activity: FragmentActivity) : this(activity, null)
    constructor(application: Application) : this(application, null)

    var flags: Int = 0
    private var extras: Bundle? = null

    fun putExtra(key: String, value: Int) {
        (extras ?: Bundle().also { extras = it }).putInt(key, value)
    }

    fun startActivity(cls: Class<*>, options: Bundle?) {
        val intent = if (Fragment::class.java.isAssignableFrom(cls)) {
            Intent(context, FragmentContainActivity::class.java).putExtra(FragmentContainActivity.KEY_FRAGMENT, cls.name)
        } else {
            Intent(context, cls)
        }
        extras?.let { intent.putExtras(it) }
        // outside an activity a new task is required
        intent.flags = if (context is Activity) flags else flags or Intent.FLAG_ACTIVITY_NEW_TASK
        if (fragment != null) fragment.startActivity(intent, options) else context.startActivity(intent, options)
    }

    companion object {
        @JvmStatic
        fun navigateTo(helper: NavigationHelper, cls: Class<*>) = helper.startActivity(cls, null)
    }
}
