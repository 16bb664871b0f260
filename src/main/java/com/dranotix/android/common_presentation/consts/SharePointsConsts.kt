/*
 * Multipliers converting between AED and share points, plus an earn multiplier.
 */
package com.dranotix.android.common_presentation.consts

const val AED_TO_SHARE_POINTS_MULTIPLIER = 10

const val SHARE_POINTS_EARN_MULTIPLIER = 0.1

const val SHARE_POINTS_TO_AED_MULTIPLIER = 0.1
