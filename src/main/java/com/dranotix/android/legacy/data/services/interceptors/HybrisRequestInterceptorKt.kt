/*
 * Declares a string tag that is private to this file.
 */
package com.dranotix.android.legacy.data.services.interceptors

private const val TAG = "hybris_request_interceptor"
