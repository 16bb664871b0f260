/*
 * Loads a product and opens the size-notify bottom sheet for one bag entry. showSizeBottomSheet
 * sets the in-progress flag, fetches the product by its code and gets its variant interests. It
 * then builds the sheet's arguments from the product, the entry's number and quantity, and the
 * user's email. Last, it switches to the main dispatcher to navigate and clear the flag. If no
 * product is found, it clears the flag and shows nothing.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.delegates

import com.dranotix.android.cart_common_presentation.delegates.ShowSizeBottomSheetDelegate
import com.dranotix.android.cart_common_presentation.domain.ShowSizeBottomSheetUi
import com.dranotix.android.cart_common_presentation.domain.usecases.GetProductInterestsUseCase
import com.dranotix.android.checkout.shopping_bag_presentation.navigation.LocalShoppingBagNavigator
import com.dranotix.android.checkout.size_pullup.SizeNotifyBottomSheetFragmentArgs
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.repositories.ProductRepository
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class ShowSizeNotifyBottomSheetDelegateImpl @Inject constructor(
    private val productRepository: ProductRepository,
    private val getProductInterests: GetProductInterestsUseCase,
    val localNavigator: LocalShoppingBagNavigator,

    private val personalInfoInteractor: PersonalInfoInteractor

) : ShowSizeBottomSheetDelegate {

    /**
     * False when idle; true from the start of showSizeBottomSheet until navigation is done or the
     * product lookup comes back empty.
     */
    override val isShowSizeBottomSheetInProgress = MutableStateFlow(false)

    override suspend fun showSizeBottomSheet(showSizeBottomSheetUi: ShowSizeBottomSheetUi) {
        isShowSizeBottomSheetInProgress.value = true

        val product: Product =
            productRepository.getProduct(showSizeBottomSheetUi.productCode) ?: run {
                isShowSizeBottomSheetInProgress.value = false
                return
            }
        val productInterests = getProductInterests(product)

        val args = SizeNotifyBottomSheetFragmentArgs(
            variantOptions = productInterests.toTypedArray(),
            productCode = showSizeBottomSheetUi.productCode,
            baseOptions = product.baseOptions?.toTypedArray() ?: arrayOf(),
            orderEntryNumber = showSizeBottomSheetUi.orderEntryNumber,
            orderEntryQuantity = showSizeBottomSheetUi.orderEntryQuantity,
            hasSizeGuide = product.hasSizeGuide,
            userEmail = personalInfoInteractor.getUserEmail() ?: ""
        )

        // Navigation runs on the main dispatcher. The flag is cleared only after
        // showSizeNotifyBottomSheet returns.
        withContext(Dispatchers.Main) {
            localNavigator.showSizeNotifyBottomSheet(args)
            isShowSizeBottomSheetInProgress.value = false
        }
    }

}
