/*
 * Describes one autocomplete prediction. SerializedName maps the snake_case keys
 * structured_formatting, place_id and matched_substrings onto the camelCase fields. The other
 * fields take their JSON keys from their own names.
 */
package com.dranotix.android.common.domain.entities.feature.map.auto_complete

import com.google.gson.annotations.SerializedName

data class Prediction(
    val id: String,
    val reference: String,

    @SerializedName("structured_formatting")
    val structuredFormatting: StructuredFormatting,

    @SerializedName("place_id")
    val placeId: String,

    val terms: List<Term>? = null,
    val types: List<String> = emptyList(),

    @SerializedName("matched_substrings")
    val matchedSubstrings: List<MatchedSubstring> = emptyList(),

    val description: String? = null
)
