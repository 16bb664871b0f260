/*
 * Describes a screen: its analytics delegate, view lifecycle owner, child fragment manager, title
 * and optional screen name; Fragment's own getters satisfy the two accessors.
 */
package com.dranotix.android.common_presentation.bases

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate

interface BaseScreen {
    val analyticsDelegate: AnalyticsDelegate

    fun getViewLifecycleOwner(): LifecycleOwner

    fun getChildFragmentManager(): FragmentManager

    fun screenTitle(): String

    fun screenName(): String?
}
