/*
 * Pairs two constants with fixed text values held in emptyType.
 */
package com.dranotix.android.legacy.enums

enum class EmptyType(val emptyType: String) {
    NOT_SET("not set"),
    MINIMUM_REVENUE("0.001")
}
