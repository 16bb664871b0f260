/*
 * Contract the splash-media screen uses to store the chosen category, record the app launch and
 * fetch banner components asynchronously.
 */
package com.dranotix.android.packeges.splashMedia.data.interactors

import com.dranotix.android.common.domain.entities.feature.cms.ListAdaptedComponents

interface SplashMediaInteractor {

    fun setSelectedCategory(category: String)

    fun setAppLaunched()

    fun getBanners(
        componentIds: String,
        successCallback: (ListAdaptedComponents) -> Unit,
        failureCallback: (String) -> Unit
    )
}
