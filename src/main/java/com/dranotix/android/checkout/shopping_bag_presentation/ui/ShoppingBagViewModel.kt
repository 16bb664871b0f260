package com.dranotix.android.checkout.shopping_bag_presentation.ui

const val SHIPPING_INFO_SENT = "SHIPPING_INFO_SENT"
