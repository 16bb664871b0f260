/*
 * Four plain constants, each naming a bag or wishlist flow.
 */
package com.dranotix.android.common_domain.entities.enums

enum class BottomSheetVariantPageType {
    ADD_TO_BAG_FROM_WISHLIST, ADD_TO_BAG_FROM_PRODUCT_LIST, UPDATE_WISHLIST, UPDATE_BAG
}
