/*
 * Adds an Authorization header from UserServices.getAuthorization(). The map is left untouched
 * when that value is null or empty.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.legacy.data.user.UserServices

internal suspend fun MutableMap<String, String>.addAuthorizationHeader() {
    val auth = UserServices.getAuthorization()
    if (!auth.isNullOrEmpty()) {
        this["Authorization"] = auth!!
    }
}
