/*
 * A read-only delegate that builds a view binding from the factory on the first read and returns
 * that cached instance on every later read.
 */
package com.dranotix.android.common_presentation.utils

import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingProperty<VB : ViewBinding>(private val factory: () -> VB) :
    ReadOnlyProperty<Any, VB> {

    private var viewBinding: VB? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): VB {
        return viewBinding ?: factory().also { viewBinding = it }
    }
}
