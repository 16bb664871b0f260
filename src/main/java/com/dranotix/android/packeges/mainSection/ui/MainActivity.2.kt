package com.dranotix.android.packeges.mainSection.ui

import android.app.Activity
import android.os.Bundle
import com.dranotix.android.common_presentation.utils.getSupportFragmentManager

/**
 * Does nothing without a fragment manager; the empty Bundle leaves only the request key as the
 * signal.
 */
private fun Activity.sendWishListReceivedEvent() {
    getSupportFragmentManager(this)?.setFragmentResult(
        "UPDATE_WISHLIST_STATE_REQUEST",
        Bundle()
    )
}
