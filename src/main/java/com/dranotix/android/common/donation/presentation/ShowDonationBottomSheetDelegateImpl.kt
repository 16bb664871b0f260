/*
 * Loads charity data, turns it into bottom sheet arguments and passes them to the navigator. The
 * category is fetched on IO and its first subcategory's products are fetched by code. The variants
 * become parallel arrays. The progress flag stays true until the Main call returns or a failure is
 * thrown.
 */
package com.dranotix.android.common.donation.presentation

import com.dranotix.android.common.donation.domain.usecase.GetCharitiesUseCase
import com.dranotix.android.common.donation.domain.usecase.GetCharityProductsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class ShowDonationBottomSheetDelegateImpl @Inject constructor(
    private val getCharities: GetCharitiesUseCase,
    private val getCharityProducts: GetCharityProductsUseCase,
    private val localNavigator: ShowDonationBottomSheetNavigator
) : ShowDonationBottomSheetDelegate {
    override val isShowDonationBottomSheetInProgress = MutableStateFlow(false)
    override suspend fun showDonationBottomSheet() {
        try {
        // coroutineScope returns only after the IO job and its nested Main job finish, and
        // rethrows any failure from either into the catch below.
        coroutineScope {
            launch(Dispatchers.IO) {
                isShowDonationBottomSheetInProgress.value = true

                val category = getCharities()
                // first() throws when there are no subcategories, which ends the call through the
                // catch.
                val subCategory = category.subcategories.first()
                val productCode = category.subcategories.first().code
                val product = getCharityProducts(productCode)

                val variants = product.variants
                val title = subCategory.title
                val description = subCategory.description
                val charityDescription = category.description
                val imageUrl = subCategory.thumbnail.url
                // Index i of the amount, code and currency arrays describes the same variant, so
                // two variants give three arrays of length two.
                val donationAmounts = variants.map { it.price.value.toFloat() }.toFloatArray()
                val productCodes = variants.map { it.variantCode }.toTypedArray()
                val currencyIsoCodes = variants.map { it.price.currencyIso }.toTypedArray()
                // Falls back to an empty string when there are no variants.
                val currencyIso = variants.firstOrNull()?.price?.currencyIso ?: ""

                val destination = DonationBottomSheetFragmentArgs(
                    title,
                    description,
                    charityDescription,
                    imageUrl,
                    donationAmounts,
                    productCodes,
                    currencyIsoCodes,
                    currencyIso
                )

                // The flag clears only after the navigator call returns.
                launch(Dispatchers.Main) {
                    localNavigator.showDonationBottomSheet(destination)
                    isShowDonationBottomSheetInProgress.value = false
                }
            }
        }
        } catch (throwable: Throwable) {
            // Resets the progress flag before propagating the failure
            isShowDonationBottomSheetInProgress.value = false
            throw throwable
        }
    }
}
