/*
 * Pairs a text value with an integer offset and is Serializable.
 */
package com.dranotix.android.common.domain.entities.feature.map.auto_complete

import java.io.Serializable

data class Term(
    val offset: Int,
    val value: String
) : Serializable
