/*
 * Forwards that contract to static legacy helpers and the CMS service, and holds no state of its
 * own. getBanners turns the service's nullable callback into the two non-null lambdas, so each
 * reply reaches the caller as either a non-null list or a message.
 */
package com.dranotix.android.packeges.splashMedia.data.interactors

import com.dranotix.android.common.domain.entities.feature.cms.ListAdaptedComponents
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.OnboardingHelper
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.repositories.CmsService

import javax.inject.Inject

class SplashMediaInteractorImpl @Inject constructor() : SplashMediaInteractor {

    override fun setSelectedCategory(category: String) =
        UserHelper.setSelectedCategory(category)

    override fun setAppLaunched() =
        OnboardingHelper.setAppLaunched(!UserHelper.isLoggedIn())

    override fun getBanners(
        componentIds: String,
        successCallback: (ListAdaptedComponents) -> Unit,
        failureCallback: (String) -> Unit
    ) {
        CmsService.getBanners(componentIds, object : ServiceCallback<ListAdaptedComponents?> {
            override fun onSuccess(result: ListAdaptedComponents?) {
                // A success that carries no data is reported as a failure with a fixed message
                // instead of passing null on.
                if (result != null) successCallback.invoke(result)
                else failureCallback.invoke("getBanners error")
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                // A missing error text becomes an empty string.
                failureCallback.invoke(error ?: "")
            }
        })
    }
}
