package com.dranotix.android.common.domain.entities.feature.payment

import android.os.Parcelable
import com.dranotix.android.common.domain.entities.enums.PaymentMethods
import com.dranotix.android.common.domain.entities.feature.card.CardTokenDetails
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethod(
    val cardId: String = "",
    val icon: Int?,
    val displayName: String,
    val type: PaymentMethods,
    val code: String
) : Parcelable {

    // Only set through the card token constructor; not part of the parcel or equality.
    @IgnoredOnParcel
    private var _cardToken: CardTokenDetails? = null

    val cardToken get() = _cardToken

    companion object {

        /**
         * Placeholder for no choice: empty code and, with no token, an empty cardId.
         */
        val NOT_SELECTED = PaymentMethod(
            icon = null,
            displayName = "Choose Payment Method",
            type = PaymentMethods.NOT_SELECTED,
            code = "",
            cardToken = null
        )

        const val NOT_SELECTED_RESET_NAME = "notSelectedReset"
    }

    constructor(
        icon: Int?,
        displayName: String,
        type: PaymentMethods,
        code: String,
        cardToken: CardTokenDetails? = null
    ) : this(
        // A blank token falls back to the instrument id; a missing token gives an empty id.
        cardId = cardToken?.token?.ifBlank { cardToken.instrumentId } ?: "",
        icon = icon,
        displayName = displayName,
        type = type,
        code = code
    ) {
        // Assigned after delegation because the primary constructor has no token parameter; copy()
        // and unparceling both go through it, so they yield a null cardToken.
        _cardToken = cardToken
    }
}
