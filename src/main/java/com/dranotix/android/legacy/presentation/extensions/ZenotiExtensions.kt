/*
 * Extension properties and functions that turn Zenoti booking models' timestamp strings into
 * display text and request dates. Each timestamp is parsed with the ZenotiFull pattern through
 * date(), then either reformatted with formattedDate or turned into a Calendar, and a null
 * anywhere in that chain gives null. Slot lists are split into morning, afternoon and evening by
 * hour of day. The two request models get their date field from a Date, or from a Calendar moved
 * one day forward.
 */
package com.dranotix.android.legacy.presentation.extensions

import com.dranotix.android.common.domain.entities.feature.zenoti.CreateBookingRequestModel
import com.dranotix.android.common.domain.entities.feature.zenoti.RescheduleBookingRequestModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiCustomDayModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiFutureDayModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiInvoiceItemModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiSlotListModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiSlotModel
import com.dranotix.android.common.domain.entities.feature.zenoti.a.AppointmentServiceModel
import com.dranotix.android.legacy.presentation.date.DateFormatPattern
import com.dranotix.android.legacy.presentation.date.calendar
import com.dranotix.android.legacy.presentation.date.date
import com.dranotix.android.legacy.presentation.date.formattedDate
import java.util.Calendar
import java.util.Date

val AppointmentServiceModel.formattedDate: String?
    get() {
        return this.start_time?.date(DateFormatPattern.ZenotiFull)?.formattedDate(DateFormatPattern.ZenotiSummaryDate)
    }

val AppointmentServiceModel.formattedTime: String?
    get() {
        return this.start_time?.date(DateFormatPattern.ZenotiFull)?.formattedDate(DateFormatPattern.ZenotiSummaryTime)
    }

/**
 * Falls back to 0 when time is null or the parse chain yields null, so such slots are counted as
 * morning slots.
 */
val ZenotiSlotModel.hour: Int
    get() {
        return this.time?.date(DateFormatPattern.ZenotiFull)?.calendar()?.get(Calendar.HOUR_OF_DAY) ?: 0
    }

val ZenotiSlotModel.slotTime: String?
    get() {
        return this.time?.date(DateFormatPattern.ZenotiFull)?.formattedDate(DateFormatPattern.OnlyTime24h)
    }

/**
 * Only exposes createBookingModel under another name; the next property does the same for
 * rescheduleBookingModel.
 */
val ZenotiSlotListModel.newBookingModel: CreateBookingRequestModel?
    get() {
        return this.createBookingModel
    }

val ZenotiSlotListModel.updateBookingModel: RescheduleBookingRequestModel?
    get() {
        return this.rescheduleBookingModel
    }

/**
 * The three filters cover hours 0–11, 12–17 and 18–23 with no overlap, so each slot lands in
 * exactly one list; a slot at 17:45 has hour 17 and goes to afternoonSlots.
 */
val ZenotiSlotListModel.morningSlots: List<ZenotiSlotModel>?
    get() {
        return this.slots?.filter { it.hour < 12 }
    }

val ZenotiSlotListModel.afternoonSlots: List<ZenotiSlotModel>?
    get() {
        return this.slots?.filter { it.hour in 12..17 } // from noon until 6 pm
    }

val ZenotiSlotListModel.eveningSlots: List<ZenotiSlotModel>?
    get() {
        return this.slots?.filter { it.hour >= 18 }
    }

private val ZenotiCustomDayModel.dateFormatted: String?
    get() {
        return this.date?.formattedDate(DateFormatPattern.Day)
    }

/**
 * dayName takes the first space-separated token of the Day-formatted date, and dayNumber takes the
 * last; if the formatted text holds no space, both return the whole string.
 */
val ZenotiCustomDayModel.dayName: String?
    get() {
        return this.dateFormatted?.split(" ")?.firstOrNull()
    }

val ZenotiCustomDayModel.dayNumber: String?
    get() {
        return this.dateFormatted?.split(" ")?.lastOrNull()
    }

val ZenotiFutureDayModel.slotDate : Date?
    get() {
        return this.day?.date(DateFormatPattern.ZenotiFull)
    }

val ZenotiFutureDayModel.slotCalendar : Calendar?
    get() {
        return this.slotDate?.calendar()
    }

/**
 * Same first-and-last token split as the custom-day properties, applied to the parsed day string.
 */
val ZenotiFutureDayModel.dayName: String?
    get() {
        return this.slotDate?.formattedDate(DateFormatPattern.Day)?.split(" ")?.firstOrNull()
    }

val ZenotiFutureDayModel.dayNumber: String?
    get() {
        return this.slotDate?.formattedDate(DateFormatPattern.Day)?.split(" ")?.lastOrNull()
    }

val ZenotiFutureDayModel.monthName: String?
    get() {
        return this.slotDate?.formattedDate(DateFormatPattern.Month)
    }

val ZenotiInvoiceItemModel.formattedDate: String?
    get() {
        return this.start_time?.date(DateFormatPattern.ZenotiFull)?.formattedDate(DateFormatPattern.ZenotiSummaryDate)
    }

val ZenotiInvoiceItemModel.formattedTime: String?
    get() {
        return this.start_time?.date(DateFormatPattern.ZenotiFull)?.let {
            // shown four hours later than the parsed start time
            Calendar.getInstance().apply {
                time = it
                set(Calendar.HOUR, get(Calendar.HOUR) + 4)
            }.time.formattedDate(DateFormatPattern.ZenotiSummaryTime)
        }
    }

fun RescheduleBookingRequestModel.updateDate(date: Date?) {
    // A null date clears the field to null instead of leaving the old value.
    this.date = date?.formattedDate(DateFormatPattern.ZenotiOnlyDateForRequests)
}

fun RescheduleBookingRequestModel.updateCalendar(calendar: Calendar?) {
    // Mutates the caller's Calendar in place, so calling twice with the same instance moves it two
    // days; lenient rollover turns 31 January into 1 February.
    calendar?.set(Calendar.DAY_OF_MONTH, (calendar.get(Calendar.DAY_OF_MONTH) + 1))
    updateDate(calendar?.time)
}

fun CreateBookingRequestModel.updateDate(date: Date?) {
    this.date = date?.formattedDate(DateFormatPattern.ZenotiOnlyDateForRequests)
}

fun CreateBookingRequestModel.updateCalendar(calendar: Calendar?) {
    // Same one-day shift and in-place mutation as the reschedule version.
    calendar?.set(Calendar.DAY_OF_MONTH, (calendar.get(Calendar.DAY_OF_MONTH) + 1))
    updateDate(calendar?.time)
}

/**
 * Same parse and format steps as the appointment service properties, applied to
 * ServiceModel.start_time.
 */
val ServiceModel.formattedDate: String?
    get() {
        return this.start_time?.date(DateFormatPattern.ZenotiFull)?.formattedDate(DateFormatPattern.ZenotiSummaryDate)
    }

val ServiceModel.formattedTime: String?
    get() {
        return this.start_time?.date(DateFormatPattern.ZenotiFull)?.formattedDate(DateFormatPattern.ZenotiSummaryTime)
    }
