/*
 * Event handler whose invoke does nothing, so every screen event is ignored.
 */
package com.dranotix.android.feature.notify.me.presentation.ui

internal object NotifyMeScreenPreviewOnEvent : (NotifyMeScreenEvent) -> kotlin.Unit {
  override fun invoke(event: NotifyMeScreenEvent) {
  }
}
