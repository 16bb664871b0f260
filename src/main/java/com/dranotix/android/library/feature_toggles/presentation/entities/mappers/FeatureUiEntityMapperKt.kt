@file:JvmName("FeatureUiEntityMapperKt")

package com.dranotix.android.library.feature_toggles.presentation.entities.mappers

import android.text.TextUtils

/**
 * Versions have syntax MAJOR.MINOR.PATCH or MAJOR.MINOR.PATCH-subversion
 * Can be missing parts, eg. 7.29
 */
internal fun String.parseVersion(): List<Int> {
    return try {
        // Non-digit parts are dropped, so 7.29.1-rc2 parses to [7, 29, 1].
        split(".", "-").filter { part ->
            TextUtils.isDigitsOnly(part)
        }.map { part ->
            Integer.parseInt(part)
        }
    } catch (e: NumberFormatException) {
        emptyList()
    }
}
