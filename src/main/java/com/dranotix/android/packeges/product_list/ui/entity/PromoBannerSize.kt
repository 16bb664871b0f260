/*
 * Maps promo banner size strings to layout sizes.
 */
package com.dranotix.android.packeges.product_list.ui.entity

enum class PromoBannerSize(val fieldName: String) {
    ONE_VERTICAL(fieldName = "_1x2"),
    FULL_ROW(fieldName = "_1x1");

    companion object {
        /**
         * Exact, case-sensitive match: "_1x1" gives FULL_ROW, and null or unknown strings give
         * null.
         */
        fun findSize(size: String?): PromoBannerSize? =
            values().find { size == it.fieldName }
    }
}
