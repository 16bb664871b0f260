/*
 * Sends a screen, section and item triple to Firebase through EventUniversalHandler's chained
 * setters, replacing null or empty values first; the three-argument overload fixes the location to
 * EventLocation.PAGE_BODY.
 */
package com.dranotix.android.helpers.utils

import android.content.Context

import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.entities.EventLocation
import com.dranotix.android.legacy.enums.EmptyType

fun sendEventUniversal(screenName: String, sectionName: String, itemName: String) {
    sendEventUniversalToFirebase(screenName, sectionName, itemName, EventLocation.PAGE_BODY)
}

fun sendEventUniversal(context: Context, screenName: String, sectionName: String, itemName: String, eventLocation: EventLocation) {
    sendEventUniversalToFirebase(screenName, sectionName, itemName, eventLocation)
}

fun sendEventUniversalToFirebase(
    screenName: String,
    sectionName: String,
    itemName: String,
    eventLocation: EventLocation
) {
    EventUniversalHandler.setScreen(checkEventParamIsNullOrEmpty(screenName))
        .setSectionName(checkEventParamIsNullOrEmpty(sectionName))
        .setItemName(checkEventParamIsNullOrEmpty(itemName))
        .setEventLocation(eventLocation)
        .sendEventForFirebase()
}

/**
 * An empty section name is sent as EmptyType.NOT_SET.emptyType, never blank; any non-empty text,
 * whitespace included, passes unchanged because isNullOrEmpty does not trim.
 */
private fun checkEventParamIsNullOrEmpty(key: String?): String {
    return if (key.isNullOrEmpty()) EmptyType.NOT_SET.emptyType else key
}
