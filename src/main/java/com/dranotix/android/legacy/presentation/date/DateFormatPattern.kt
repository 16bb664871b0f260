/*
 * Names SimpleDateFormat pattern strings for the date helpers. Full includes a numeric zone
 * offset, ZenotiFull omits it, and ZenotiSummaryDateAndTime ends with a newline.
 */
package com.dranotix.android.legacy.presentation.date

enum class DateFormatPattern(val value: String) {
    Full("yyyy-MM-dd'T'HH:mm:ssZ"),
    HH("HH"),
    OnlyTime24h("HH:mm"),
    Day("E dd"),
    Month("MMMM"),
    ZenotiOnlyDateForRequests("MM.dd.yyyy"),
    ZenotiOnlyDateForRequests2("yyyy/MM/dd"),
    ZenotiFull("yyyy-MM-dd'T'HH:mm:ss"),
    ZenotiSummaryDate("EEEE, d MMMM yyyy"),
    ZenotiSummaryDateAndTime("dd MMM yyyy HH:mm\n"),
    ZenotiSummaryTime("h:mm a"),
    DAY_OF_WEEK_MONTH_DAY("E, MMMM dd"),
    YEAR_MONTH_DAY("yyyy MMMM dd"),
    Empty("")
}
