@file:JvmName("CurrencyVisualTransformationKt")

package com.dranotix.android.library.compose.components.textFields

/**
 * This function returns a string representation of the value
 * @return A string representation of the value
 */
fun String.outputValue() =
    when {
        // Checked before isBlank, which is also true for an empty string.
        this.isEmpty() -> "(empty)"
        this.isBlank() -> "(blank)"
        else -> this
    }
