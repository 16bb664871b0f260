/*
 * Declares the current user's state and actions: email, guest email, login status, the User,
 * session start time, language, currency, country, dial code, remote configs and selected
 * category, with save, clear and logout. Most members return at once; only refreshToken,
 * checkUserEmail, login and register suspend.
 */
package com.dranotix.android.common_domain.repositories

import android.content.Context
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.user.User
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiCountry
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiGuestMobilePhoneModel
import com.dranotix.android.legacy.data.entities.AndroidRemoteConfigs
import java.util.Date

interface UserRepository {
    /**
     * Takes a nullable Cart, so the email can be asked for with no cart.
     */
    fun getEmail(cart: Cart?): String
    fun getGuestEmail(): String
    fun setGuestEmail(guestEmail: String)
    fun getSessionStartTime(): Date?
    fun isLoggedIn(): Boolean
    fun getUser(): User?
    fun isForceUpdate(): Boolean
    fun getUserType(): String
    fun save(user: User)
    fun clear()
    fun logout()
    fun getUserId(): String
    fun getDialCode(): String
    fun getRemoteConfigs(): AndroidRemoteConfigs?
    fun getLanguage(): String
    fun getCurrency(): String
    fun getCountryCode(): String
    /**
     * Unlike getUserId, this returns a nullable id.
     */
    fun getUserIdForAlgonomy(): String?
    fun getSelectedCategory(): String
    fun setSelectedCategory(category: String)
    suspend fun refreshToken()
    suspend fun checkUserEmail(email: String)
    fun splitMobilePhone(
        code: ZenotiCountry
    ): ZenotiGuestMobilePhoneModel

    suspend fun login(activityContext: Context): String

    suspend fun register(activityContext: Context): String
}
