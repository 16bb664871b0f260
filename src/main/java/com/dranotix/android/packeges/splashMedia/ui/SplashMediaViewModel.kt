/*
 * View model for the splash-media screen that keeps no state and passes every call straight to the
 * injected interactor. The callbacks given to getBanners therefore run exactly when and how the
 * interactor invokes them.
 */
package com.dranotix.android.packeges.splashMedia.ui

import com.dranotix.android.common.domain.entities.feature.cms.ListAdaptedComponents
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.packeges.splashMedia.data.interactors.SplashMediaInteractor

import javax.inject.Inject

class SplashMediaViewModel @Inject constructor(
    private val interactor: SplashMediaInteractor
) : BaseViewModel() {

    fun setSelectedCategory(category: String) = interactor.setSelectedCategory(category)

    fun setAppLaunched() = interactor.setAppLaunched()

    fun getBanners(
        componentIds: String,
        onSuccess: (ListAdaptedComponents) -> Unit,
        onFailure: (String) -> Unit
    ) = interactor.getBanners(componentIds, onSuccess, onFailure)
}
