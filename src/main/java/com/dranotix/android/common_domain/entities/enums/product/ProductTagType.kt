/*
 * Maps a badge code string to a product tag, matching it case-insensitively.
 */
package com.dranotix.android.common_domain.entities.enums.product

enum class ProductTagType(private val badgeCode: String) {
    ON_SALE("ON_SALE"),
    OUT_OF_STOCK("OUT_OF_STOCK"),
    EXCLUSIVE("EXCLUSIVE"),
    OTHER("");

    companion object {
        /**
         * A null or unmatched code falls back to OTHER.
         */
        fun getProductTagType(badgeCode: String?) =
            values().firstOrNull { it.badgeCode.equals(badgeCode, ignoreCase = true) } ?: OTHER
    }
}
