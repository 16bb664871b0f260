/*
 * Exposes a NavController and takes a SingleActivity through a setter.
 */
package com.dranotix.android.common_presentation.bases

import androidx.navigation.NavController

interface NavigationProvider {
    fun setSingleActivity(singleActivity: SingleActivity)
    val navController: NavController
}
