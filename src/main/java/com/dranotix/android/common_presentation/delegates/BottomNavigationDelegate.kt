/*
 * Contract for sending a bottom-navigation update event for an activity; the type may be null.
 */
package com.dranotix.android.common_presentation.delegates

import androidx.fragment.app.FragmentActivity
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes

interface BottomNavigationDelegate {
    fun sendUpdateBottomNavEvent(activity: FragmentActivity, type: MafBottomNavTypes?)
}
