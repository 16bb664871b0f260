/*
 * Extension that passes the chosen bottom navigation type straight to updateBottomNav.
 */
package com.dranotix.android.packeges.mainSection.ui

import com.dranotix.android.common_presentation.enums.MafBottomNavTypes

internal fun MainActivityViewModel.applyBottomNavType(type: MafBottomNavTypes) {
    updateBottomNav(type)
}
