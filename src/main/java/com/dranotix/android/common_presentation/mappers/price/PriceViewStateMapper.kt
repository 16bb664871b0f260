/*
 * Builds PriceViewState values, a current price plus an optional crossed-out old price, from
 * either a Product or an AlgoliaProduct. Product prices go through MoneyViewStateMapper. Algolia
 * prices are raw numbers, formatted here with formatMoney and paired with the product's currency.
 * Every method returns null when the product has no current price.
 */
package com.dranotix.android.common_presentation.mappers.price

import com.dranotix.android.common.domain.entities.feature.product.AlgoliaProduct
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_presentation.helpers.formatMoney
import com.dranotix.android.common_presentation.mappers.money.MoneyViewStateMapper
import com.dranotix.android.library.compose.components.money.MoneyViewState
import com.dranotix.android.library.compose.components.price.PriceViewState
import javax.inject.Inject

/**
 * Maps product for [PriceViewState].
 */
class PriceViewStateMapper @Inject constructor(
    private val moneyMapper: MoneyViewStateMapper
) {

    /**
     * Maps [Product] for [PriceViewState].
     */
    fun mapFromProduct(product: Product): PriceViewState? {
        // Without a current price the method returns null, even if a crossed price exists.
        val price = product.price ?: return null
        val priceViewState = moneyMapper.mapFromPrice(price)
        // oldPrice stays null when the product has no crossed price.
        val crossedPriceViewState = product.crossedPrice?.let { moneyMapper.mapFromPrice(it) }

        return PriceViewState(
            currentPrice = priceViewState,
            oldPrice = crossedPriceViewState,
            showIncVatLabel = false
        )
    }

    /**
     * The Algolia price is a plain number rather than a Price, so the money states are built here
     * instead of through moneyMapper.
     */
    fun mapFromAlgoliaProduct(product: AlgoliaProduct): PriceViewState? {
        val price = product.price ?: return null

        // value holds only the formatted number; formattedValue is the currency code, one space,
        // then that same formatted number.
        val priceViewState = MoneyViewState(
            value = formatMoney(price),
            currency = product.currency ?: "",
            formattedValue = "${product.currency} ${formatMoney(price)}"
        )

        val crossedPriceViewState = product.crossedPrice?.let {
            MoneyViewState(
                value = formatMoney(it),
                currency = product.currency ?: "",
                formattedValue = "${product.currency} ${formatMoney(it)}"
            )
        }

        return PriceViewState(
            currentPrice = priceViewState,
            oldPrice = crossedPriceViewState,
            showIncVatLabel = false
        )
    }

    /**
     * Maps product to PriceViewState.
     *
     * @param product [Product].
     * @param isShowIncVatLabel show 'Inc. VAT' string.
     * @return [PriceViewState] or null if no price data found.
     */
    fun mapToPriceViewState(
        product: Product,
        isShowIncVatLabel: Boolean = false
    ): PriceViewState? {

        // Gives the same result as mapFromProduct, except that the VAT label flag comes from the
        // caller instead of being fixed to false.
        val price = product.price ?: return null

        val priceViewState = moneyMapper.mapFromPrice(price)
        val crossedPriceViewState = product.crossedPrice?.let {
            moneyMapper.mapFromPrice(it)
        }

        return PriceViewState(
            currentPrice = priceViewState,
            oldPrice = crossedPriceViewState,
            showIncVatLabel = isShowIncVatLabel
        )
    }
}
