/*
 * Implements the shared ViewNotificationDelegate contract by sending a request to open the
 * notification center straight to the injected LocalAccountNavigator.
 */
package com.dranotix.android.views

import com.dranotix.android.common_presentation.delegates.ViewNotificationDelegate
import com.dranotix.android.packeges.account.navigation.LocalAccountNavigator

import javax.inject.Inject

class ViewNotificationDelegateImpl @Inject constructor(
    private val localAccountNavigator: LocalAccountNavigator
) : ViewNotificationDelegate {

    override fun goToNotificationCenter() {
        localAccountNavigator.navigateToNotificationCenter()
    }
}
