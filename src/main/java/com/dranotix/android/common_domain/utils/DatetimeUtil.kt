package com.dranotix.android.common_domain.utils

private const val SHORT_WEEK_DAY_LENGTH = 3
private const val FULL_WEEK_DAY_DELIMITER = " "
private const val WEEK_DAYS_DELIMITER = "<br/>"
private const val WEEK_DAYS_RANGE_DELIMITER = "to"

/** This function receive a week day description and set the range with the upper case short week days
 * @param description Example: Monday to Thursday <br/>Friday to Sunday
 */
fun getWeekDaysRange(description: String): List<String> {
    val weekDays = description.split(WEEK_DAYS_DELIMITER)
    val fullWeekDays = mutableListOf<String>()
    // Each "<br/>" line becomes one entry: "Monday to Thursday <br/>Friday to Sunday" gives ["MON
    // - THU", "FRI - SUN"].
    weekDays.forEachIndexed { _, weekDay ->
        val weekDaysFromRange = weekDay.split(WEEK_DAYS_RANGE_DELIMITER)
        fullWeekDays.add(
            // Short the week day range to 3 characters
            buildString {
                weekDaysFromRange.forEachIndexed { index, weekDayStringRange ->
                    if (index > 0) append(" - ")
                    // A line without "to" gives a single short day, e.g. "FRI".
                    append(getShortWeekDay(weekDayStringRange))
                }
            }
        )
    }
    return fullWeekDays
}

/** This function receive a working hours description and returns a list with the new representation
 * @param description Example: Monday to Thursday 7:30 am to 6:30 pm<br/>Friday 7:30 am to 6:30 pm
 */
fun getWorkingHours(description: String): List<String> {
    val weekDays = description.split(WEEK_DAYS_DELIMITER)
    val workingHours = mutableListOf<String>()
    weekDays.forEach { weekDay ->
        val weekDaysFromRange = weekDay.trim().split(WEEK_DAYS_RANGE_DELIMITER)
        if (weekDaysFromRange.size >= 2) {
            // Keeps the text after the first space of the part that holds the last day, which follows
            // the first "to" for a day range: "Monday to Thursday 7:30 am to 6:30 pm" gives "7:30 am",
            // "Friday 7:30 am to 6:30 pm" gives "7:30 am". A line without hours, "Monday to Thursday",
            // gives "", so each line's hours keep the index of its days in getWeekDaysRange.
            val startWeekDayRange = weekDaysFromRange[0].trim()
            val endWeekDayRange = if (startWeekDayRange.contains(FULL_WEEK_DAY_DELIMITER)) startWeekDayRange else weekDaysFromRange[1].trim()
            val spaceIndex = endWeekDayRange.indexOf(FULL_WEEK_DAY_DELIMITER)
            val endWeekDay = if (spaceIndex != -1) endWeekDayRange.substring(spaceIndex) else ""
            workingHours.add(endWeekDay.trim())
        }
    }
    return workingHours
}

/** This function receive a full week day and returns the day name in 3 characters UPPER case
 * @param fullWeekDay Example: Monday
 * @return String Example: MON
 */
fun getShortWeekDay(fullWeekDay: String): String {
    var weekDay = fullWeekDay.trim()
    val spaceIndex = weekDay.indexOf(FULL_WEEK_DAY_DELIMITER)
    // Input without a space is used whole.
    if (spaceIndex != -1) {
        // Remove some date info   ====> value = Monday 7:30 am
        weekDay = weekDay.substring(0, spaceIndex)
    }
    // Names shorter than three characters are kept whole, and empty input returns "".
    if (weekDay.length >= SHORT_WEEK_DAY_LENGTH) {
        weekDay = weekDay.substring(0, SHORT_WEEK_DAY_LENGTH)
    }
    return weekDay.uppercase()
}
