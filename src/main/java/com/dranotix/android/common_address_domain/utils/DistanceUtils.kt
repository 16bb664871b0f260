/*
 * Converts meter counts to kilometers, e.g. 1234 becomes 1.234 and formats as "1.23"; 2000 formats
 * as "2".
 */
package com.dranotix.android.common_address_domain.utils

import java.text.DecimalFormat

object DistanceUtils {
    private val meterToKmFormatter = DecimalFormat("#.##")

    fun convertMetersToKmString(meters: Int): String {
        return meterToKmFormatter.format(metersToKm(meters))
    }

    /**
     * convert meters to km
     */
    fun metersToKm(meters: Int): Double {
        return (meters).toDouble() / 1000
    }
}
