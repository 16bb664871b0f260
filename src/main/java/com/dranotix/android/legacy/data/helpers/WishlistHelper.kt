/*
 * Keeps the wishlist's product codes in memory as a StateFlow, and keeps its cart code and guid in
 * SharedPreferencesManager. save copies both from a Cart, and clear wipes both. id picks the code
 * for a logged-in user and the guid otherwise. Only the code and guid persist, so the product list
 * starts empty in each process until save runs.
 */
package com.dranotix.android.legacy.data.helpers

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import kotlinx.coroutines.flow.MutableStateFlow

@Deprecated(message = "")
object WishlistHelper {
    object Keys {
        const val guid = "wish_list_guid"
        const val code = "wish_list_id"
        const val wishlistName = "wishlist"
    }

    /**
     * Every assignment to productCodes replaces the list here, and collectors then get the new
     * list.
     */
    val productCodesFlow : MutableStateFlow<List<String>> = MutableStateFlow(listOf())

    var productCodes: List<String>
        get() = productCodesFlow.value
        set(value) {
            productCodesFlow.value = value
        }

    val countOfProducts: Int
        get() = productCodesFlow.value.count()

    val id: String
        get() = if (UserHelper.isLoggedIn()) code else guid

    val guid: String
        get() = SharedPreferencesManager.getString(Keys.guid)

    val code: String
        get() = SharedPreferencesManager.getString(Keys.code)

    fun isProductExist(productCode: String): Boolean {
        return productCodes.contains(productCode)
    }

    fun addEntry(productCode: String) {
        // A code already present is appended again. removeEntry's minus drops only the first
        // match, so a duplicate stays listed.
        productCodes = productCodes + productCode
    }

    fun removeEntry(productCode: String) {
        productCodes = productCodes - productCode
    }

    fun save(cart: Cart) {
        SharedPreferencesManager.put(Keys.code, cart.code)
        SharedPreferencesManager.put(Keys.guid, cart.guid)

        // The last cart entry comes first, and entries with a null product code are dropped.
        // Example: entries A, B, C give [C, B, A].
        productCodes = cart.entries.orEmpty().reversed().mapNotNull { it.product.code }
    }

    fun clear() {
        SharedPreferencesManager.remove(Keys.code)
        SharedPreferencesManager.remove(Keys.guid)

        productCodes = emptyList()
    }
}
