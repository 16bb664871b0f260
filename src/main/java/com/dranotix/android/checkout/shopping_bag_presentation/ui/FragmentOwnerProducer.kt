/*
 * Supplies the given fragment as a zero-argument producer and returns the same instance on every
 * call.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerProducer(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
