/*
 * Product extensions that check whether the product or any of its variants is in the current cart
 * entries. They also store an item-list id and name in SharedPreferencesKt, keyed by the product
 * code.
 */
package com.dranotix.android.legacy.data.helpers

import com.dranotix.android.common.domain.entities.feature.product.Product

fun Product.checkInBagProduct() : Boolean {
    val allBagEntry = CartHelper.entries
    val baseProductCode = code
    allBagEntry?.forEach { bagProduct ->

        val bagProductCode = bagProduct.product?.code
        // A bag entry matches on the base code or on any variant option code.
        if (bagProductCode != null && bagProductCode == baseProductCode) {
            return true
        }

        variantOptions.orEmpty().forEach {
            if (bagProductCode != null && it.code == bagProductCode) {
                return true
            }
        }
    }
    return false
}

fun Product.getItemListId(): String {
    // With a null code this reads the key "", while setItemListId writes nothing.
    return SharedPreferencesKt.getString(this.code ?: "")
}

fun Product.setItemListId(listId: String?) {
    code?.let {
        SharedPreferencesKt.put(it, listId ?: "")
    }
}

fun Product.getItemListName(): String? {
    // A null code becomes the key "Anull" through string concatenation.
    return SharedPreferencesKt.getString("A" + this.code)
}

fun Product.setItemListName(itemListName: String?) {
    SharedPreferencesKt.put("A" + this.code, itemListName ?: "")
}
