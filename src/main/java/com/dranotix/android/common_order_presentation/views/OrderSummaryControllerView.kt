package com.dranotix.android.common_order_presentation.views

/**
 * This is private to the file, so only code in this file can read it.
 */
private const val CARD_NUMBER_LENGTH = 4
