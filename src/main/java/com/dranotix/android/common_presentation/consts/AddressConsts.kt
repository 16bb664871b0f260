/*
 * Maximum input lengths for the flat and floor address fields.
 */
package com.dranotix.android.common_presentation.consts

const val FLAT_MAX_LENGTH = 5
const val FLOOR_MAX_LENGTH = 3
