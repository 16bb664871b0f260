/*
 * Names qualifier kinds, each carrying the code string that identifies it.
 */
package com.dranotix.android.common_domain.entities.enums

enum class QualifierType(val code: String) {
    COLOR("color"),
    SIZE("size"),
    THUMBNAIL("thumbnail"),
    PRODUCT("product"),
    ROLLUP_PROPERTY("rollupProperty")
}
