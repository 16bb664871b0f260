/*
 * Builds the installment payment options shown for a product price: one entry for Tabby and one
 * for Tamara, each with a provider page URL, a page title and an availability flag. The injected
 * base URLs get a provider-specific query string, and Tamara also takes country and language from
 * UserRepository. A null price gives no options at all.
 */
package com.dranotix.android.feature.product.details.presentation.mapper

import com.dranotix.android.common.domain.entities.feature.money.Price
import com.dranotix.android.common_domain.entities.enums.PaymentModeType
import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.common_presentation.helpers.formatMoney
import com.dranotix.android.feature.product.details.presentation.R
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import com.dranotix.android.legacy.presentation.extensions.Utils.capitalizeWords
import com.dranotix.android.library.compose.components.installments.InstallmentViewState
import com.dranotix.android.library.compose.components.installments.PayInstallmentItem
import javax.inject.Inject
import javax.inject.Named

private const val KEY_AMOUNT = "amount"

private const val KEY_CURRENCY = "currency"

private const val KEY_PRICE = "price"

private const val KEY_COUNTRY = "country"

private const val KEY_LANGUAGE = "lang"

/**
 * Inclusive upper limit on price.value for Tabby to be available; the Tamara limit below works the
 * same way.
 */
private const val TABBY_MAX_AMOUNT = 6000

private const val TAMARA_MAX_AMOUNT = 5000

class InstallmentsViewStateMapper @Inject constructor(
    @Named("TABBY_URL_KEY") private val tabbyUrl: String,
    @Named("TAMARA_URL_KEY") private val tamaraUrl: String,
    private val resourceReader: ResourceReader,
    private val userRepository: UserRepository
) {

    fun map(price: Price?): List<InstallmentViewState> {
        if (price == null) return emptyList()

        // price.value must be non-null here. For example, a value of 5500 enables Tabby but not
        // Tamara, while 5000 enables both.
        val isTabbyEnabled = price.value!! <= TABBY_MAX_AMOUNT
        val isTamaraEnabled = price.value!! <= TAMARA_MAX_AMOUNT

        val tabbyViewState = InstallmentViewState(
            item = PayInstallmentItem.TABBY,
            code = PaymentModeType.TABBY.code,
            url = generateUrl(tabbyUrl, PayInstallmentItem.TABBY, price),
            webPageTitle = getPageTitle(PayInstallmentItem.TABBY),
            isAvailable = isTabbyEnabled
        )

        val tamaraViewState = InstallmentViewState(
            item = PayInstallmentItem.TAMARA,
            code = PaymentModeType.TAMARA.code,
            url = generateUrl(tamaraUrl, PayInstallmentItem.TAMARA, price),
            webPageTitle = getPageTitle(PayInstallmentItem.TAMARA),
            isAvailable = isTamaraEnabled
        )
        // Tabby always comes first, and an unavailable option stays in the list with isAvailable
        // set to false.
        return listOf(tabbyViewState, tamaraViewState)
    }

    private fun generateUrl(
        mainUrl: String,
        payInstallmentItem: PayInstallmentItem,
        productPrice: Price
    ): String {
        val amount = (productPrice.value ?: 0.0).formatMoney()
        val currencyIso = productPrice.currencyIso ?: ""

        // No separator is added between mainUrl and this query, so the injected URL must already
        // end where the parameters begin. Tamara sends amount, country and lang; Tabby sends price
        // and currency, with an empty currency when currencyIso is null.
        val queryString = when (payInstallmentItem) {
            PayInstallmentItem.TAMARA -> (KEY_AMOUNT +
                    "=" + amount) + "&" + KEY_COUNTRY + "=" +
                    userRepository.getCountryCode() + "&" + KEY_LANGUAGE +
                    "=" + userRepository.getLanguage()
            PayInstallmentItem.TABBY -> (KEY_PRICE +
                    "=" + amount) + "&" + KEY_CURRENCY +
                    "=" + currencyIso
        }
        return mainUrl + queryString
    }

    private fun getPageTitle(payInstallmentItem: PayInstallmentItem): String {
        val titleRes = when (payInstallmentItem) {
            PayInstallmentItem.TAMARA -> R.string.installments_with_tamara_title
            PayInstallmentItem.TABBY -> R.string.installments_with_tabby_title
        }
        // A null result from capitalizeWords becomes an empty title.
        return capitalizeWords(resourceReader.getString(titleRes)).orEmpty()
    }
}
