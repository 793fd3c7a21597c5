// Stand-in helper of the maker's framework: inflates a screen's binding through the static inflate of the
// ViewDataBinding type argument found on the screen's generic superclass chain.
package com.ahzy.base.arch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

internal object BindingReflect {
    private fun bindingClass(owner: Any): Class<*> {
        var c: Class<*>? = owner.javaClass
        while (c != null) {
            (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
                if (it is Class<*> && it != ViewDataBinding::class.java && ViewDataBinding::class.java.isAssignableFrom(it)) return it
            }
            c = c.superclass
        }
        throw IllegalStateException("no ViewDataBinding type argument on ${owner.javaClass.name}")
    }

    /** Activity form: `VB.inflate(LayoutInflater)`. */
    @Suppress("UNCHECKED_CAST")
    fun <VB> inflate(owner: Any, inflater: LayoutInflater): VB =
        bindingClass(owner).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB

    /** Fragment form: `VB.inflate(LayoutInflater, ViewGroup?, false)`. */
    @Suppress("UNCHECKED_CAST")
    fun <VB> inflate(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB =
        bindingClass(owner).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as VB
}
