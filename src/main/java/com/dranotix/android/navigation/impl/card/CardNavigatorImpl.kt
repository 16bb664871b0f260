/*
 * Opens the CVV description graph on the shared navigation controller with no arguments or
 * NavOptions; if no controller is present, the call does nothing.
 */
package com.dranotix.android.navigation.impl.card

import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.navigation.card.CardNavigator
import com.dranotix.android.navigation.impl.R
import javax.inject.Inject

class CardNavigatorImpl @Inject constructor(
    private val navigationProvider: NavigationProvider
) : CardNavigator {

    override fun navigateToCvvDescription() {
        navigationProvider.navController?.navigate(
            R.id.cvc_description_graph
    )}
}
