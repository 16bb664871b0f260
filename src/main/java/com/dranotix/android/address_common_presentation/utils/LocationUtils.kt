/*
 * Small helpers that give the current calendar year from the default Calendar and turn meters into
 * a kilometer string with one decimal.
 */
package com.dranotix.android.address_common_presentation.utils

import java.util.Calendar

fun getCurrentLocaleYear() = Calendar.getInstance().get(Calendar.YEAR)

private const val KM_FORMAT = "%.1f"
private const val METERS_IN_KM = 1000
private const val COMMA = ","
private const val POINT = "."

/**
 * Divides by 1000 and formats in the default locale, then swaps a decimal comma for a point: 1534f
 * gives 1.534, printed "1,5" in a comma locale and returned as "1.5".
 */
fun getKmFromMeters(meters: Float) =
    KM_FORMAT.format(meters / METERS_IN_KM).replace(COMMA, POINT)
