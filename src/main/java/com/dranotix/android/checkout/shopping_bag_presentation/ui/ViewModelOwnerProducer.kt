/*
 * Adapts an untyped producer into one that returns a ViewModelStoreOwner, and a null or non-owner
 * result throws ClassCastException on invoke.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelOwnerProducer(private val ownerProducer: () -> Any?) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
