package com.dranotix.android.application.di

import androidx.navigation.NavController
import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.common_presentation.bases.SingleActivity
import java.lang.ref.WeakReference

/**
 * Made once with the app graph, before any activity exists. The single activity hands itself in
 * when it starts; the reference is weak, so a finished activity is not kept alive.
 */
class NavigationProviderImpl : NavigationProvider {

    private var singleActivity: WeakReference<SingleActivity>? = null

    override fun setSingleActivity(singleActivity: SingleActivity) {
        this.singleActivity = WeakReference(singleActivity)
    }

    /**
     * Throws IllegalStateException when no activity has been handed in or it is gone.
     */
    override val navController: NavController
        get() = checkNotNull(singleActivity?.get()) { "No single activity set" }.navController
}
