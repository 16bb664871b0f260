/*
 * Reads an Intent's data URI as text, cut before any adjust_t parameter.
 */
package com.dranotix.android.navigation.deeplinks

import android.content.Intent

internal fun Intent.getUri(): String? = data?.toString()?.dropAdjustParameters()

private fun String.dropAdjustParameters(): String = split("?adjust_t", "&adjust_t").first()
