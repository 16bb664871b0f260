/*
 * Defines a default price facet spanning "0" to Int.MAX_VALUE, both as strings.
 */
@file:JvmName("AlgoliaPriceFacetKt")

package com.dranotix.android.feature.product.list.domain.entity

val defaultAlgoliaPriceFacet = AlgoliaPriceFacet("0", Int.MAX_VALUE.toString())
