/*
 * Three placement names, one each for the cart page, the purchase-complete page and the search
 * page.
 */
package com.dranotix.android.common.domain.entities.consts

object AlgonomyPlacement {
    const val ALGONOMY_CART_PLACEMENT = "add_to_cart_page"
    const val ALGONOMY_PURCHASE_PLACEMENT = "purchase_complete_page"
    const val ALGONOMY_SEARCH_PLACEMENT = "search_page"
}
