package bus

import org.greenrobot.eventbus.ThreadMode

/** Marks a one-parameter method that eventbus.EventDispatcher calls for events of that type. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Subscribe(val threadMode: ThreadMode = ThreadMode.MAIN, val sticky: Boolean = false)
