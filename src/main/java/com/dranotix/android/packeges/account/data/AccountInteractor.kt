/*
 * Returns the booking count held on ZenotiHelper, unchanged and possibly null.
 */
package com.dranotix.android.packeges.account.data

import com.dranotix.android.legacy.data.helpers.ZenotiHelper
import javax.inject.Inject

class AccountInteractor @Inject constructor() {

    fun getBookingCount() : String? {
       return ZenotiHelper.bookingCount
    }
}
