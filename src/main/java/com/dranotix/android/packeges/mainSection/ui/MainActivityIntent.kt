/*
 * Sealed set of intents: three data classes carry payloads (an Activity, a toolbar type, a menu
 * item with the current screen name); because it is sealed, a when over it can be exhaustive.
 */
package com.dranotix.android.packeges.mainSection.ui

import android.app.Activity
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes

sealed class MainActivityIntent {
    data class FetchInformation(val activity: Activity) : MainActivityIntent()
    data class UpdateMainToolBar(val type: MafToolbarTypes) : MainActivityIntent()
    data class MenuItemSelected(val menuItem: String, val currentScreenName: String) :
        MainActivityIntent()

    /**
     * Cases without a payload are objects, so each has one shared instance.
     */
    object ObserveNotificationsState : MainActivityIntent()
    object UpdateCartCount : MainActivityIntent()
    object UpdateMoreTab : MainActivityIntent()
    object RegisterReceivers : MainActivityIntent()
    object UnregisterReceivers : MainActivityIntent()
    object MenuTrigger : MainActivityIntent()
    object CloseMenu : MainActivityIntent()

}
