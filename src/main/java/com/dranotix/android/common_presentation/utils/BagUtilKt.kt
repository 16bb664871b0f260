/*
 * Sends an empty result under the UPDATE_BAG_BUTTON_REQUEST key, from a fragment through
 * setActivityResult or from an activity through its supportFragmentManager's setFragmentResult.
 */
@file:JvmName("BagUtilKt")

package com.dranotix.android.common_presentation.utils

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

fun Fragment.sendUpdateBagButtonEvent() {
    setActivityResult(
        requestKey = "UPDATE_BAG_BUTTON_REQUEST",
        result = Bundle(),
    )
}

fun Activity.sendUpdateBagButtonEvent() {
    this@sendUpdateBagButtonEvent
        .supportFragmentManager
        ?.setFragmentResult(
            "UPDATE_BAG_BUTTON_REQUEST",
            Bundle(),
        )
}
