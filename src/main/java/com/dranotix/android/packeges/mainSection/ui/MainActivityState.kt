/*
 * Holds the main activity's screen state: loading and menu flags, toolbar and bottom-navigation
 * types, login and notification data, the selected category, product-list refresh data, marquee
 * links and feature flags.
 */
package com.dranotix.android.packeges.mainSection.ui

import android.content.Intent
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.utils.toDisplayTitleCase
import com.dranotix.android.legacy.data.helpers.UserHelper

/**
 * Defaults run on each construction, so isLoggedIn and selectedCategory read UserHelper anew and
 * each instance gets its own empty Intent, while copy() keeps the existing values. var fields can
 * change in place; val fields change only through copy().
 */
data class MainActivityState(
    var loading: Boolean = false,
    var isMenuOpen: Boolean = false,
    var mainToolBarType: MafToolbarTypes = MafToolbarTypes.MAIN_TOOLBAR,
    val bottomNavType: MafBottomNavTypes = MafBottomNavTypes.SHOW,
    var isLoggedIn: Boolean = UserHelper.isLoggedIn(),
    var needToShowNotifications: Boolean = false,
    var countNewNotifications: Int = 0,
    var selectedCategory: String? = UserHelper.getSelectedCategory()
        .toDisplayTitleCase(),
    var toolbarTitle: String? = null,
    var toolbarNumberOfItems: String? = null,
    var isPlpNeedUpdate: Boolean? = false,
    var dataPlpNeedUpdateIntent: Intent? = Intent(),
    val marqueeLinks: List<CharSequence> = emptyList(),
    val isMaintenance: Boolean? = null,
    val shouldUseUpdatedCartIcon: Boolean = false,
    val shouldNavigateToNewCategoriesPage: Boolean? = null
)
