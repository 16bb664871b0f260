/*
 * Contract for showing the CVV description screen.
 */
package com.dranotix.android.navigation.card

interface CardNavigator {

    fun navigateToCvvDescription()
}
