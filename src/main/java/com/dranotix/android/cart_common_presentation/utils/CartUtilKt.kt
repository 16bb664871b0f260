/*
 * Defines a cart update request key and getters that build the cart-common Dagger component on top
 * of a fragment's or activity's common component.
 */
package com.dranotix.android.cart_common_presentation.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dranotix.android.cart_common_presentation.di.CartCommonComponent
import com.dranotix.android.cart_common_presentation.di.DaggerCartCommonComponent
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent

const val UPDATE_CART_FORCE_REQUEST = "UPDATE_CART_FORCE_REQUEST"

/**
 * Each access calls create again, so it builds a new component every time; hold the result if one
 * instance is needed.
 */
val Fragment.requireCartCommonComponent: CartCommonComponent
    get() = DaggerCartCommonComponent
        .factory()
        .create(requireCommonComponent)

val Activity.requireCartCommonComponent: CartCommonComponent
    get() = DaggerCartCommonComponent
        .factory()
        .create(requireCommonComponent)
