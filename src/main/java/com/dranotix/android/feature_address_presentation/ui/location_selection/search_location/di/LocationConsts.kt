/*
 * Number of metres in one kilometre, for converting distance values.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.di

const val METERS_IN_KM = 1000
