/*
 * Holds one constant whose code field carries the text "Error".
 */
package com.dranotix.android.legacy.enums

enum class ApiResponse(val code: String) {
    ERROR("Error")
}
