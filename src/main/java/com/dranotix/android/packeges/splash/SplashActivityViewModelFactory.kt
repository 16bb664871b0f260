/*
 * Builds SplashActivityViewModel with the weak activity reference and the injected use case,
 * because its constructor needs arguments that the default factory cannot supply.
 */
package com.dranotix.android.packeges.splash

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranotix.android.packeges.splash.usecase.PopulateFeatureTogglesUseCase
import java.lang.ref.WeakReference

class SplashActivityViewModelFactory(
    private val activity: WeakReference<Activity?>,
    private val populateFeatureTogglesUseCase: PopulateFeatureTogglesUseCase
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Builds the splash view model whatever modelClass is asked for.
        return SplashActivityViewModel(activity, populateFeatureTogglesUseCase) as T
    }
}
