package com.dranotix.android.packeges.notification_center.utils

import com.braze.models.cards.Card
import org.json.JSONException

internal const val CARD_ID_KEY = "id"
internal const val CREATED_DATE_KEY = "created"
internal const val IS_DATE_CARD_KEY = "isDateCard"

// False for a null card or when the flag is missing or unreadable.
fun Card?.isDateCard(): Boolean = try {
    // Comparing with true turns a null result from a null card into false.
    this?.forJsonPut()?.getBoolean(IS_DATE_CARD_KEY) == true
} catch (ex: JSONException) {
    false
}
