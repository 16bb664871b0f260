/*
 * Wraps one fragment as a no-argument function that returns that same instance on every call.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import androidx.fragment.app.Fragment

/**
 * Provider function for fragment instance.
 */
private class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
