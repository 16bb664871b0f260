/*
 * Age bounds: the adult age and an upper age limit.
 */
package com.dranotix.android.common_presentation.consts

const val ADULT_AGE = 18
const val MAX_AGE = 120
