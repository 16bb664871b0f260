/*
 * Fetches a product, builds its colour-group variant options and opens the size bottom sheet
 * through the navigator, while exposing an in-progress flag. showSizeBottomSheet sets the flag,
 * loads the product, derives options with getVariantOptions, then navigates on the main
 * dispatcher.
 */
package com.dranotix.android.cart_common_presentation.delegates

import com.dranotix.android.cart_common_presentation.domain.ShowSizeBottomSheetUi
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common_domain.repositories.ProductRepository
import com.dranotix.android.common_presentation.bottomsheets.checkout.SizeBottomSheetFragmentArgs
import com.dranotix.android.common_presentation.mappers.product.ProductToVariantOptionMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ShowSizeBottomSheetDelegateImpl @Inject constructor(
    private val productRepository: ProductRepository,
    private val localNavigator: ShowSizeBottomSheetNavigator,
    private val productToVariantOptionMapper: ProductToVariantOptionMapper
) : ShowSizeBottomSheetDelegate {

    override val isShowSizeBottomSheetInProgress = MutableStateFlow(false)

    /**
     * coroutineScope waits for the launched navigation child. The finally block therefore runs
     * only after navigation finishes, or after any step fails or is cancelled, so the flag always
     * ends false.
     */
    override suspend fun showSizeBottomSheet(showSizeBottomSheetUi: ShowSizeBottomSheetUi): Unit = try { coroutineScope<Unit> {
        isShowSizeBottomSheetInProgress.value = true
        val product = productRepository.getProduct(showSizeBottomSheetUi.productCode)
        val options = getVariantOptions(product)
        val showBottomSheetArgs = SizeBottomSheetFragmentArgs(
            options.toTypedArray(),
            showSizeBottomSheetUi.orderEntryNumber,
            showSizeBottomSheetUi.orderEntryQuantity,
            product.hasSizeGuide,
        )
        // Navigation runs on Main; on success the flag is reset after the navigator call returns.
        launch(Dispatchers.Main) {
            localNavigator.showSizeBottomSheet(showBottomSheetArgs)
            isShowSizeBottomSheetInProgress.value = false
        }
    } } finally {
        isShowSizeBottomSheetInProgress.value = false
    }

    // Variants of the colour group containing the product, with the product's own variant marked selected
    private fun getVariantOptions(product: Product): MutableList<out VariantOption> {
        // Uses the options of the first base option group whose selected field is non-null, or an
        // empty list when there is none.
        val baseOptions = product.baseOptions?.firstOrNull { it.selected != null }?.options.orEmpty()
        val selectedOption = baseOptions.find { product.code == it.code }
        // The mapper groups options by colour. The group holding the product's own option is kept,
        // and the result is empty when no group contains it.
        val colorVariant = productToVariantOptionMapper.mapToVariantOptionsWithColor(baseOptions)
            .values.firstOrNull {
                it.contains(selectedOption)
            }.orEmpty()

        // Marks matches in place, mutating the option objects. For example, a group with codes A
        // and B for product B returns [A, B] with B selected.
        return colorVariant.onEach {
            if (product.code == it.code) {
                it.selected = true
            }
        }.toMutableList()
    }
}
