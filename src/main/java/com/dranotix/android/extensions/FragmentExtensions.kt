/*
 * Fetches the app-wide AppComponent from the Application. The cast throws if the Application isn't
 * an AppComponentHolder, and the fragment version throws when detached.
 */
package com.dranotix.android.extensions

import android.app.Activity
import com.dranotix.android.application.di.AppComponent
import com.dranotix.android.application.di.AppComponentHolder

val androidx.fragment.app.Fragment.requireAppComponent: AppComponent
    get() = (requireActivity().application as AppComponentHolder).appComponent

val Activity.requireAppComponent: AppComponent
    get() = (application as AppComponentHolder).appComponent
