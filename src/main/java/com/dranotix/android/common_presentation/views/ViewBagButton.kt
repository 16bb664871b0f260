package com.dranotix.android.common_presentation.views

/**
 * Request key; its value equals the constant's own name.
 */
const val UPDATE_BAG_BUTTON_REQUEST = "UPDATE_BAG_BUTTON_REQUEST"
