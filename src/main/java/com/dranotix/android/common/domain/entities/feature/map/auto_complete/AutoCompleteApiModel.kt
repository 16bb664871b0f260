/*
 * Holds one autocomplete response: a list of predictions, empty by default, and a nullable status.
 */
package com.dranotix.android.common.domain.entities.feature.map.auto_complete

import java.io.Serializable

data class AutoCompleteApiModel(
    val predictions: List<Prediction> = emptyList(),
    val status: String? = null
) : Serializable
