/*
 * Maps a tab position to an analytics page name and formats that name with checkStringEventFormat.
 */
package com.dranotix.android.analytics

import com.dranotix.android.legacy.analytics.checkStringEventFormat
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.helpers.extensions.getString
import com.dranotix.android.packeges.account.AccountFragment
import com.dranotix.android.packeges.brand.BrandsFragment
import com.dranotix.android.packeges.category.CategoriesFragment
import com.dranotix.android.packeges.home.presentation.HomeFragment

fun getTargetPageName(position: Int?): String {
    // Positions 0, 1 and 3 map to the home, categories and brands screen names; 2, null and any
    // other value fall through to the else branch.
    return when (position) {
        0 -> checkStringEventFormat(HomeFragment.screenName)
        1 -> checkStringEventFormat(CategoriesFragment.getScreenName())
        3 -> checkStringEventFormat(BrandsFragment.screenName)
        else -> {
            // A null login state counts as logged out. For a logged-in user, a null result from
            // checkStringEventFormat falls back to the localized MORE footer title, which is also
            // what logged-out users get.
            if (UserHelper.isLoggedIn() == true) checkStringEventFormat(AccountFragment.getScreenName())
                ?: getString(Enums.FooterTitle.MORE.string) else getString(Enums.FooterTitle.MORE.string)
        }
    }
}
