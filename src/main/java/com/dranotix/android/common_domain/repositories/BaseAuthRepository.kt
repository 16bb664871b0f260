/*
 * Declares sign-in, registration, logout, password reset and token operations, plus lookups for
 * nationalities, phone codes and user titles. Register, login, logout and forgot-password take the
 * Activity through a WeakReference, so callers pass no strong reference to it. Non-suspend members
 * act at once, while the suspend ones must run from a coroutine.
 */
package com.dranotix.android.common_domain.repositories

import android.app.Activity
import com.dranotix.android.common.domain.entities.feature.address.RegisterCountry
import com.dranotix.android.common.domain.entities.feature.user.User
import com.dranotix.android.common.domain.entities.feature.user.UserPhoneCodeModel
import com.dranotix.android.common.domain.entities.feature.user.UserTitleModel
import com.dranotix.android.legacy.data.entities.OptInRequestBody
import com.dranotix.android.legacy.enums.AccountType
import java.lang.ref.WeakReference

interface BaseAuthRepository {

    fun initAttributes()
    fun getNationalities(): List<RegisterCountry>
    fun getPhoneCountryCodes(): List<UserPhoneCodeModel>

    suspend fun checkUser(email: String)

    suspend fun getUserTitles(): List<UserTitleModel>

    suspend fun getUserDetails(
        runMergeProcess: Boolean,
        type: AccountType?
    )

    suspend fun register(activity: WeakReference<Activity>, toggleShareButton: Boolean)

    suspend fun login(activity: WeakReference<Activity>)

    suspend fun logout(activity: WeakReference<Activity>)

    fun updateMoreTab()

    /**
     * Takes a callback instead of returning a value, and onComplete is a plain function, not a
     * suspend one.
     */
    suspend fun updateAuthorization(onComplete: () -> Unit)

    suspend fun forgotPassword(activity: WeakReference<Activity>)

    suspend fun updateUser(user: User)

    suspend fun replaceUser(user: User)

    suspend fun getTemporaryToken(): String

    suspend fun getAuthorization() : String
    suspend fun forgotPasswordOld() : String

    suspend fun getTokenSilently(): String

    suspend fun getAuthorizationToken(forceRefresh: Boolean): String

    suspend fun joinShareProgram(body: OptInRequestBody)
}
