/*
 * Contract for auth analytics hooks; every method takes no arguments and returns nothing.
 */
package com.dranotix.android.legacy.analytics

interface AuthRepository {
    fun login()
    fun logout()
    fun register()
    fun guestLogin()
    fun userUpdate()
}
