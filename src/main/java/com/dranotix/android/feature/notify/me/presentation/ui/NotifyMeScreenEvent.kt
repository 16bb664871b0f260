/*
 * Closed set of actions the notify-me screen reports: going back, editing the email, submitting an
 * email with a product code, and initializing with a product code and parent destination id.
 */
package com.dranotix.android.feature.notify.me.presentation.ui

sealed interface NotifyMeScreenEvent {
    object NavigationBack : NotifyMeScreenEvent
    data class UserInputEmailEvent(val email: String) : NotifyMeScreenEvent
    data class SubmitNotifyEvent(
        val email: String,
        val productCode: String,
    ) : NotifyMeScreenEvent

    data class Initialize(
        val productCode: String,
        val parentDestinationId: Int,
    ) : NotifyMeScreenEvent
}
