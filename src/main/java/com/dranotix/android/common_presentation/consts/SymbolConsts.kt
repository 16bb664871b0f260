/*
 * Character constants for the plus, ampersand and equals signs.
 */
package com.dranotix.android.common_presentation.consts

const val PLUS_SIGN = '+'
const val AMPERSAND = '&'
const val ASSIGNMENT_SIGN = '='
