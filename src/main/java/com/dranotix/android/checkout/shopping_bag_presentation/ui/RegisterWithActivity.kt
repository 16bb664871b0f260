/*
 * Delegates registration to the auth repository, passing the activity weakly and the share-button
 * toggle flag unchanged.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import android.app.Activity

import java.lang.ref.WeakReference

suspend fun ShoppingBagViewModel.registerWithActivity(activity: WeakReference<Activity>, toggleShareButton: Boolean) =
    this.baseAuthRepository.register(activity, toggleShareButton)
