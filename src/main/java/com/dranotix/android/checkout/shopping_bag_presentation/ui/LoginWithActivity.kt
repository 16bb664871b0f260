/*
 * Delegates login to the auth repository, passing the activity only as a weak reference.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import android.app.Activity

import java.lang.ref.WeakReference

suspend fun ShoppingBagViewModel.loginWithActivity(activity: WeakReference<Activity>) =
    this.baseAuthRepository.login(activity)
