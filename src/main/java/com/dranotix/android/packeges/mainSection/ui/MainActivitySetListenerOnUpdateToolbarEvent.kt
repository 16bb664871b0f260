/*
 * Extension that passes the chosen toolbar type straight to updateMainToolBar.
 */
package com.dranotix.android.packeges.mainSection.ui

import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes

internal fun MainActivityViewModel.applyToolbarType(toolbarType: MafToolbarTypes) {
    updateMainToolBar(toolbarType)
}
