/*
 * Defines one constant key string for the base URL entry.
 */
package com.dranotix.android.common_domain.consts

const val BASE_URL_KEY = "BASE_URL"
