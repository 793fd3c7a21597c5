/*
 * Base for layout components: subclasses give a layout resource id and a refresh, and share a
 * context assigned after construction plus two lists created on first access.
 */
package app.ui

import android.content.Context
import androidx.annotation.LayoutRes

/**
 * 布局组件的基类
 *
 */
abstract class BaseLayoutComponent<T>(
) {

	lateinit var context: Context
	/**
	 * Mode NONE skips locking, so the first access must happen on a single thread.
	 */
	val lazyItems = lazy(LazyThreadSafetyMode.NONE) {
		arrayListOf<T>()
	}
	val lazyExtras = lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Any?>() }

	/**
	 * 对应的视图布局文件
	 */
	@LayoutRes
	abstract fun getLayoutResId(): Int

	abstract fun refresh()


}
