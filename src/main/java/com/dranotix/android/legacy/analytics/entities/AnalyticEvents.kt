/*
 * Names user account events; constants carry no attached string values.
 */
package com.dranotix.android.legacy.analytics.entities

enum class AnalyticEvents {
    USER_LOGIN, USER_LOGOUT, USER_REGISTER, USER_UPDATE, GUEST_LOGIN
}
