/*
 * Walks the navigation back stack from top to bottom and returns the destination id of the newest
 * entry whose navigator name contains "fragment", ignoring case. The result is null when the
 * provider or its controller is absent, or when no entry matches.
 */
package com.dranotix.android.navigation.impl

import androidx.navigation.NavBackStackEntry
import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.navigation.FindLastNotBottomSheetFragmentIdUseCase
import javax.inject.Inject

private const val FRAGMENT_TAG = "fragment"

class FindLastNotBottomSheetFragmentIdInteractor @Inject constructor(
    private val navigationProvider: NavigationProvider?,
) : FindLastNotBottomSheetFragmentIdUseCase {

    override fun invoke(): Int? =
        navigationProvider
            ?.navController
            ?.run {
                // Iteration starts at lastIndex and counts down, so an empty stack skips the loop
                // and returns null.
                for (i in currentBackStack.value.lastIndex downTo 0) {
                    if (isFragment(currentBackStack.value[i])) {
                        return@run currentBackStack.value[i].destination.id
                    }
                }
                return null
            }

    private fun isFragment(backStackEntry: NavBackStackEntry) =
        backStackEntry.destination.navigatorName.contains(FRAGMENT_TAG, ignoreCase = true)
}
