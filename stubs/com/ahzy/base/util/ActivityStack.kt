// Stand-in for the maker's ActivityStack: the live activities, bottom first, kept by ActivityLifecycleCallbacks that
// the framework's base activities register on first use (attach).
package com.ahzy.base.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack

object ActivityStack {
    /** One live activity; className is the simple class name. */
    class Entry(val className: String, val tag: Any?, val activity: Activity)

    /** An activity (or contained fragment) that takes new arguments while it stays open. */
    interface ArgumentsReceiver {
        fun onNewArguments(args: Bundle)
    }

    @JvmStatic
    val stack: Stack<Entry> = Stack()

    private var application: Application? = null

    /** Registers the callbacks once per application (a new one starts an empty stack) and records [activity]. */
    @JvmStatic
    fun attach(activity: Activity) {
        val app = activity.application
        if (application !== app) {
            application = app
            stack.clear()
            app.registerActivityLifecycleCallbacks(Callbacks)
        }
        push(activity)
    }

    private fun push(activity: Activity) {
        if (stack.none { it.activity === activity }) stack.push(Entry(activity.javaClass.simpleName, null, activity))
    }

    private object Callbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = push(activity)
        override fun onActivityDestroyed(activity: Activity) {
            stack.removeAll { it.activity === activity }
        }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
