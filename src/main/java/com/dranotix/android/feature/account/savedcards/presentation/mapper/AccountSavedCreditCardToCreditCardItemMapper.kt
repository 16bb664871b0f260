/*
 * Turns a domain saved card into the item this screen shows. It copies the id, builds the number
 * label from the card's last four digits through a string resource, and maps each domain scheme to
 * exactly one item scheme.
 */
package com.dranotix.android.feature.account.savedcards.presentation.mapper

import com.dranotix.android.feature.account.savedcards.R
import com.dranotix.android.feature.account.savedcards.presentation.entity.CreditCardItem
import com.dranotix.android.feature.cart.domain.entity.AccountSavedCreditCard
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import javax.inject.Inject

class AccountSavedCreditCardToCreditCardItemMapper @Inject constructor(
    private val resourceReader: ResourceReader
) {
    fun map(accountSavedCreditCard: AccountSavedCreditCard) =
        CreditCardItem(
            cardId = accountSavedCreditCard.id,
            cardNumber = getFormattedCardName(accountSavedCreditCard),
            scheme = mapScheme(accountSavedCreditCard.scheme)
        )

    /**
     * The when covers all three domain schemes with no else branch, so adding a domain scheme
     * stops this from compiling until a matching item scheme is added.
     */
    private fun mapScheme(accountSavedCreditCardScheme: AccountSavedCreditCard.CreditCardScheme): CreditCardItem.CreditCardScheme =
        when (accountSavedCreditCardScheme) {
            AccountSavedCreditCard.CreditCardScheme.AmericanExpress -> CreditCardItem.CreditCardScheme.AmericanExpress
            AccountSavedCreditCard.CreditCardScheme.MasterCard -> CreditCardItem.CreditCardScheme.MasterCard
            AccountSavedCreditCard.CreditCardScheme.Visa -> CreditCardItem.CreditCardScheme.Visa
        }

    /**
     * The label text comes from a format string resource filled with last4, so the shown text
     * depends on that resource, not on this code.
     */
    private fun getFormattedCardName(creditCardItem: AccountSavedCreditCard) =
        resourceReader.getString(R.string.order_summary_payment_method_card_number, creditCardItem.last4)
}
