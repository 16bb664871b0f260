/*
 * Declares the header-back and screen analytics events and a keyboard-hiding helper that an
 * activity can delegate rather than implement itself.
 */
package com.dranotix.android.common_presentation.delegates.base

import android.app.Activity

interface BaseActivityDelegate {

    //********************************    SEND EVENTS ANALYTICS      *********************************

    fun sendEventHeaderTapIconBack()

    fun sendEvents(screenName: String)


    //***********************************   BASE UI METHODS      ************************************

    fun hideSoftInput(activity: Activity)

}
