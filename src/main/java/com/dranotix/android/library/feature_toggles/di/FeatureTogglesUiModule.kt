/*
 * Supplies the dependencies of the feature-toggle screen. It provides a ViewModel factory that
 * builds FeatureTogglesViewModel from the two use cases and the UI mapper, and a Context taken
 * from the injected fragment. Neither provider carries a scope annotation, so each injection gets
 * a new instance.
 */
package com.dranotix.android.library.feature_toggles.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranotix.android.library.feature_toggles.domain.FlowFeatureTogglesUseCase
import com.dranotix.android.library.feature_toggles.domain.SwitchFeatureToggleUseCase
import com.dranotix.android.library.feature_toggles.presentation.FeatureToggleFragment
import com.dranotix.android.library.feature_toggles.presentation.FeatureTogglesViewModel
import com.dranotix.android.library.feature_toggles.presentation.entities.mappers.FeatureUiEntityMapper
import dagger.Module
import dagger.Provides

@Module
internal open class FeatureTogglesUiModule {

    @Provides
    fun provideViewModelFactory(
        flowFeatureTogglesUseCase: FlowFeatureTogglesUseCase,
        switchFeatureToggleUseCase: SwitchFeatureToggleUseCase,
        mapper: FeatureUiEntityMapper
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // isAssignableFrom accepts FeatureTogglesViewModel or any of its supertypes, so
                // asking for it returns this model. Any other class reaches the throw below.
                if (modelClass.isAssignableFrom(FeatureTogglesViewModel::class.java)) {
                    return FeatureTogglesViewModel(
                        flowFeatureToggles = flowFeatureTogglesUseCase,
                        switchFeatureToggle = switchFeatureToggleUseCase,
                        featureUiEntityMapper = mapper
                    ) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }
    }

    /**
     * requireContext throws if the fragment is not attached, so the component must be created and
     * injected only after attachment.
     */
    @Provides
    fun provideContext(fragment: FeatureToggleFragment): Context = fragment.requireContext()
}
