/*
 * Makes the Material bottom navigation menu build its items as MafBottomNavigationItemView, so
 * each item gets that class's layout adjustments.
 */
package com.dranotix.android.common_presentation.views.bottom_navigation

import android.content.Context
import com.google.android.material.bottomnavigation.BottomNavigationMenuView

class MafBottomNavigationMenuView(context: Context) : BottomNavigationMenuView(context) {

    override fun createNavigationBarItemView(context: Context): MafBottomNavigationItemView {
        return MafBottomNavigationItemView(context)
    }
}
