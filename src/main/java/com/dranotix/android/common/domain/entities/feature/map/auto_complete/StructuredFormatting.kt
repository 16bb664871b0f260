/*
 * Splits a prediction's text into required main text, the spans matched within it, and optional
 * secondary text. SerializedName binds each field to its snake_case JSON key.
 */
package com.dranotix.android.common.domain.entities.feature.map.auto_complete

import com.google.gson.annotations.SerializedName

data class StructuredFormatting(
    @SerializedName("main_text")
    val mainText: String,

    @SerializedName("main_text_matched_substrings")
    val mainTextMatchedSubstrings: List<MainTextMatchedSubstring> = emptyList(),

    @SerializedName("secondary_text")
    val secondaryText: String? = null
)
