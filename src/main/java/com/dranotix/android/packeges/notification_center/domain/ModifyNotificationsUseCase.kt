/*
 * Turns cards into a display list grouped by day: cards are sorted newest first, grouped by
 * formatted creation date, and each group is preceded by a freshly built date card.
 */
package com.dranotix.android.packeges.notification_center.domain

import com.braze.enums.CardKey
import com.braze.models.cards.Card
import com.dranotix.android.legacy.presentation.date.DateFormatPattern
import com.dranotix.android.legacy.presentation.date.formattedDate
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import org.json.JSONObject

class ModifyNotificationsUseCase @Inject constructor() {

    operator fun invoke(cards: List<Card>): List<Card> {
        // An empty list throws IllegalArgumentException rather than yielding an empty result.
        require(cards.isNotEmpty()) { "Cards should be not empty" }
        val sortedCards = cards.sortedByDescending { it.created }
        // groupBy keeps first-seen key order, so days stay newest first; cards at days 5, 5, 4
        // give [date, c1, c2, date, c3].
        val groupedCards = sortedCards.groupBy { it.mapToDay() }
        val cardWithDateLabels = mutableListOf<Card>()

        groupedCards.entries.forEach { entry ->
            cardWithDateLabels.add(createDateCard())
            cardWithDateLabels.addAll(entry.value)
        }

        return cardWithDateLabels
    }

    private fun Card.mapToDay(): String {
        // A null formatted date becomes the empty key, so every such card lands in one shared
        // group.
        return Date(created).formattedDate(DateFormatPattern.YEAR_MONTH_DAY).orEmpty()
    }

    // Synthetic card that marks the start of a day group
    private fun createDateCard(): Card {
        val cardJson = JSONObject().apply {
            // A random UUID gives each date card its own id, so the cards of different groups
            // never share one.
            put("id", UUID.randomUUID().toString())
            put("isDateCard", true)
            put("created", Date().time)
        }

        return Card(cardJson, CardKey.Provider(false))
    }
}
