/*
 * Braze content-card binding handler that gives date marker cards their own view type and layout
 * and passes every other card to the default handler. getItemViewType picks the special type,
 * onCreateViewHolder inflates the date row for it, and onBindViewHolder fills that row with a day.
 * The handler must be Parcelable but holds no fields, so writeToParcel writes nothing and CREATOR
 * just builds a new one.
 */
package com.dranotix.android.packeges.notification_center.ui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braze.models.cards.Card
import com.braze.ui.contentcards.handlers.DefaultContentCardsViewBindingHandler
import com.braze.ui.contentcards.view.ContentCardViewHolder
import com.dranotix.android.databinding.ItemNotificationsDateBinding
import com.dranotix.android.legacy.presentation.date.DateFormatPattern
import com.dranotix.android.legacy.presentation.date.formattedDate
import com.dranotix.android.packeges.notification_center.utils.isDateCard
import java.util.Date

/**
 * Any value works as long as it differs from every type the default handler returns, because
 * onCreateViewHolder branches on it alone.
 */
private const val DATE_CARD_VIEW_TYPE = -100

/**
 * Draws the synthetic date cards (see ModifyNotificationsUseCase) as day headers and leaves every
 * other card to Braze's default views.
 */
class DateContentCardsViewBindingHandler : DefaultContentCardsViewBindingHandler() {

    /**
     * getOrNull turns an out-of-range position into null, and that null goes to isDateCard. The
     * call compiles only because isDateCard is an extension on a nullable Card.
     */
    override fun getItemViewType(context: Context, cards: List<Card>, adapterPosition: Int): Int =
        if (cards.getOrNull(adapterPosition).isDateCard()) DATE_CARD_VIEW_TYPE
        else super.getItemViewType(context, cards, adapterPosition)

    override fun onCreateViewHolder(
        context: Context,
        cards: List<Card>,
        viewGroup: ViewGroup,
        viewType: Int
    ): ContentCardViewHolder {
        if (viewType != DATE_CARD_VIEW_TYPE) return super.onCreateViewHolder(context, cards, viewGroup, viewType)
        val binding = ItemNotificationsDateBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return DateViewHolder(binding)
    }

    override fun onBindViewHolder(
        context: Context,
        cards: List<Card>,
        viewHolder: ContentCardViewHolder,
        adapterPosition: Int
    ) {
        // The check is on the holder's type rather than the card, which matches how
        // onCreateViewHolder chose the holder.
        if (viewHolder !is DateViewHolder) {
            super.onBindViewHolder(context, cards, viewHolder, adapterPosition)
            return
        }
        // The header shows the day of the group it leads, that is of the card right after it.
        val groupCard = cards.getOrNull(adapterPosition + 1)?.takeUnless { it.isDateCard() }
            ?: cards[adapterPosition]
        // For cards [date, A, B] at position 0, the row uses A.created. If the date card is last,
        // or the next card is another date card, it falls back to the date card's own created
        // value.
        viewHolder.binding.textDate.text =
            Date(groupCard.created).formattedDate(DateFormatPattern.DAY_OF_WEEK_MONTH_DAY)
    }

    /**
     * There is nothing to write, and CREATOR rebuilds the handler without reading the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun describeContents(): Int = 0

    /**
     * Keeps the binding so onBindViewHolder can reach textDate, and its type marks a row as a date
     * row.
     */
    private class DateViewHolder(val binding: ItemNotificationsDateBinding) :
        ContentCardViewHolder(binding.root, false)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DateContentCardsViewBindingHandler> {
            override fun createFromParcel(source: Parcel) = DateContentCardsViewBindingHandler()
            override fun newArray(size: Int) = arrayOfNulls<DateContentCardsViewBindingHandler>(size)
        }
    }
}
