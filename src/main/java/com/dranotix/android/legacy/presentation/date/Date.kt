/*
 * Formats the current time, parses strings into Date and formats Date values. Each call builds a
 * new SimpleDateFormat from a DateFormatPattern. Also provides a Calendar conversion and an Arabic
 * locale getter.
 */
package com.dranotix.android.legacy.presentation.date

import android.annotation.SuppressLint
import com.dranotix.android.common.domain.entities.enums.map.GoogleMapsAllowLocation
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
fun currentDate(pattern: DateFormatPattern = DateFormatPattern.Full): String {
    val sdf = SimpleDateFormat(pattern.value, Locale.US)
    return sdf.format(Date())
}

@SuppressLint("SimpleDateFormat")
fun String.date(pattern: DateFormatPattern = DateFormatPattern.Full): Date? {
    val sdf = SimpleDateFormat(pattern.value, Locale.US)
    // Text that does not match the pattern makes parse throw ParseException rather than return
    // null.
    return sdf.parse(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.formattedDate(pattern: DateFormatPattern = DateFormatPattern.Full): String {
    // No locale is given here, so names of months and days follow the device default, unlike
    // currentDate and date, which use Locale.US.
    val sdf = SimpleDateFormat(pattern.value)
    return sdf.format(this)
}

fun Date.formattedDateWithoutPattern(): String {
    // Both pattern and locale are the platform defaults, so the output varies by device.
    return SimpleDateFormat().format(this)
}

fun Date.calendar(): Calendar {
    val cal = Calendar.getInstance()
    cal.time = this
    return cal
}

val UAE: Locale
    get() = Locale("ar", GoogleMapsAllowLocation.AE.defaultLocation)
