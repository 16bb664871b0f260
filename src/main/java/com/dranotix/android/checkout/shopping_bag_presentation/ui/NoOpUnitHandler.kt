/*
 * A singleton one-argument handler that ignores its Unit argument and does nothing.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import kotlin.jvm.internal.Lambda

internal object NoOpUnitHandler : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {}
}
