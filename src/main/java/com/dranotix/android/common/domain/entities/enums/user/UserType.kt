/*
 * Maps user kinds to names; ANONYMOUS alone is lowercase, unlike New and Returning.
 */
package com.dranotix.android.common.domain.entities.enums.user

enum class UserType(val userTypeName: String) {
    NEW("New"),
    RETURNING("Returning"),
    ANONYMOUS("anonymous")
}
