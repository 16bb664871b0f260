/*
 * Maps category codes to types case-insensitively. One lookup returns null for unknown or null
 * codes, and the other falls back to a default, which is WOMEN unless one is given.
 */
package com.dranotix.android.common.domain.entities.feature.category

enum class CategoryType(val code: String) {
    WOMEN("women"),
    MEN("men"),
    LIFESTYLE("lifestyle");

    companion object {
        fun getCategoryTypeOrNullFromCode(code: String?): CategoryType? =
            entries.find { it.code.equals(code, ignoreCase = true) }

        fun getCategoryTypeFromCode(code: String?, defaultValue: CategoryType = WOMEN): CategoryType =
            entries.find { it.code.equals(code, ignoreCase = true) } ?: defaultValue
    }
}
