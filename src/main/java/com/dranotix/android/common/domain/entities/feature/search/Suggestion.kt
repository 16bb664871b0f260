/*
 * Mutable holder for one suggestion string, null by default.
 */
package com.dranotix.android.common.domain.entities.feature.search

data class Suggestion(var value: String? = null)
