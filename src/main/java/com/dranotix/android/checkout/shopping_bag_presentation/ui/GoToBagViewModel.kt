/*
 * Gives a screen one action, opening the shopping bag, by delegating to the injected root
 * navigator.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.navigation.RootNavigator

import javax.inject.Inject

class GoToBagViewModel @Inject constructor(private val rootNavigator: RootNavigator) :
    BaseViewModel() {

    /**
     * Forwards directly, with no checks or state changes first.
     */
    fun navigateToShoppingBag() {
        rootNavigator.navigateToShoppingBag()
    }
}
