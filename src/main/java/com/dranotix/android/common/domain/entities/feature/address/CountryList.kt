/*
 * Wraps a list of Country values in a single value object.
 */
package com.dranotix.android.common.domain.entities.feature.address

data class CountryList(val countries: List<Country>)
