package com.dranotix.android.packeges.product_list.ui

/**
 * Each key's value equals its own name, so the keys never collide.
 */
const val CATEGORY_QUERY_KEY = "CATEGORY_QUERY_KEY"
const val RAW_QUERY_KEY = "RAW_QUERY_KEY"
const val URL_PARAM_QUERY_KEY = "URL_PARAM_QUERY_KEY"
