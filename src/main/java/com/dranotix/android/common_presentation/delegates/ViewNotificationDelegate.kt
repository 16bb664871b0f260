/*
 * Declares a single navigation action that opens the notification center.
 */
package com.dranotix.android.common_presentation.delegates

interface ViewNotificationDelegate {
    fun goToNotificationCenter()
}
