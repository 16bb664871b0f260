/*
 * Maps the yes or no login state to a capitalized string in loggedInStatus.
 */
package com.dranotix.android.common.domain.entities.enums.user

enum class LoggedInStatus(val loggedInStatus: String) {
    YES("Yes"),
    NO("No")
}
