/*
 * A contract for an activity that exposes its navigation controller and fragment manager.
 */
package com.dranotix.android.common_presentation.bases

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

interface SingleActivity {
	
	val navController: NavController
	
	fun getSupportFragmentManager(): FragmentManager
	
}
