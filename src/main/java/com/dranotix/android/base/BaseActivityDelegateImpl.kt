/*
 * Sends screen-view analytics and header-tap events, and hides the soft keyboard. A screen view
 * goes to Adjust, then through a chained EventUniversalHandler builder to Firebase, and finally to
 * screenName on the injected e-commerce repository. The back-icon header tap goes to Firebase with
 * the not-set placeholder as its label.
 */
package com.dranotix.android.base

import android.app.Activity
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_presentation.delegates.base.BaseActivityDelegate
import com.dranotix.android.legacy.analytics.AdjustEventsHelper
import com.dranotix.android.legacy.analytics.ECommerceRepository
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.FirebaseEventsHelper
import com.dranotix.android.legacy.analytics.entities.EventLocation
import com.dranotix.android.legacy.enums.EmptyType
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

private const val DEFAULT_NAME = "not set"

class BaseActivityDelegateImpl @Inject constructor(private val firebaseECommerce: ECommerceRepository) :
  BaseActivityDelegate {

  override fun sendEvents(screenName: String) {
    // The comparison ignores case, so "Not Set" or "NOT SET" also suppresses every screen-view
    // event.
    if (!screenName.equals(DEFAULT_NAME, true)) {
      AdjustEventsHelper.sendEventScreenView(screenName)
      sendScreenViewToEventUniversal(screenName)
    }
  }

  override fun hideSoftInput(activity: Activity) {
    UIUtil.hideKeyboard(activity)
  }

  override fun sendEventHeaderTapIconBack() {
    FirebaseEventsHelper.sendEventHeaderTap(EmptyType.NOT_SET.emptyType, Enums.IconType.ICON_BACK.string)
  }

  private fun sendScreenViewToEventUniversal(screenName: String) {
    // Item and section are filled with the not-set placeholder, and each field is set before
    // sendEventForFirebase.
    EventUniversalHandler
      .setScreen(screenName)
      .setItemName(EmptyType.NOT_SET.emptyType)
      .setSectionName(EmptyType.NOT_SET.emptyType)
      .setEventLocation(EventLocation.SCREEN_VIEW)
      .sendEventForFirebase()

    firebaseECommerce.screenName()
  }
}
