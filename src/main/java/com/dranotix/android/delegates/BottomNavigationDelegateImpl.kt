/*
 * Asks the host activity to update its bottom navigation by publishing a fragment result, and
 * needs no injected dependencies.
 */
package com.dranotix.android.delegates

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.dranotix.android.common_presentation.delegates.BottomNavigationDelegate
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.legacy.data.payment.MafBroadCastReceiver
import javax.inject.Inject

class BottomNavigationDelegateImpl @Inject constructor() : BottomNavigationDelegate {

    override fun sendUpdateBottomNavEvent(activity: FragmentActivity, type: MafBottomNavTypes?) {
        // A null type stores null under "show", leaving the receiver to handle the missing type.
        activity.supportFragmentManager.setFragmentResult(
            MafBroadCastReceiver.UPDATE_BOTTOM_NAV.code,
            bundleOf("show" to type?.name)
        )
    }

}
