/*
 * Supplies defaults for parameters whose backing fields are unset. Environment falls back to
 * "production-release"; logged-in status, language and country come from UserHelper; and user type
 * is returning once OnboardingHelper reports a launch, new otherwise. A value stored through the
 * handler's setters replaces these defaults for good.
 */
package com.dranotix.android.legacy.analytics

import com.dranotix.android.common.domain.entities.enums.user.LoggedInStatus
import com.dranotix.android.common.domain.entities.enums.user.UserType
import com.dranotix.android.legacy.analytics.entities.EventUniversalParameters
import com.dranotix.android.legacy.data.helpers.OnboardingHelper
import com.dranotix.android.legacy.data.helpers.UserHelper

val EventUniversalParameters.environment: String?
    get() = _environment?: "production-release"

val EventUniversalParameters.loggedInStatus: String?
    get() = _loggedInStatus ?: if(UserHelper.isLoggedIn()) LoggedInStatus.YES.loggedInStatus else LoggedInStatus.NO.loggedInStatus

val EventUniversalParameters.userType: String?
    get() = _userType
        ?: UserType.RETURNING.userTypeName.takeIf { OnboardingHelper.isAppLaunched() }
        ?: UserType.NEW.userTypeName

val EventUniversalParameters.language: String?
    get() = _language ?: UserHelper.language

val EventUniversalParameters.countryCode: String?
    get() = _countryCode ?: UserHelper.countryCode
