/*
 * Data model for one held content component: layout flags, link and image data, text fields,
 * optional nested holders keyed by string, and an optional text color kept private and exposed
 * only as a parsed color int.
 */
package com.dranotix.android.common.domain.entities.feature.product

import android.graphics.Color

data class ComponentDataHolderHeldComponent(
    val container: Boolean,
    val template: String?,
    val catalogVersion: String,
    val backgroundImage: BackgroundImage?,
    val link: ComponentAdaptedData?,
    val isPromo: Boolean,
    val typeCode: String,
    val url: String?,
    val urlLink: String?,
    val linkName: String?,
    val headline: String?,
    val content: String?,
    val uid: String,
    val name: String,
    val contentAlignment: String? = null,
    val synchronizationBlocked: Boolean,
    val productCodes: String? = null,
    val categories: String? = null,
    val placement: String? = null,
    val holders: Map<String, ComponentDataHolder>? = null,
    private val textColor: String? = null
) {
    fun getTextColorInt(): Int? {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FF0000" gives
        // 0xFFFF0000; an unparseable non-empty value throws IllegalArgumentException rather than
        // returning null.
        return if (textColor.isNullOrEmpty()) null else Color.parseColor(textColor)
    }

    /**
     * Falls back to the caller's color only when the text color is null or empty.
     */
    fun getTextColorOrDefault(color: Int): Int {
        return getTextColorInt() ?: color
    }
}
