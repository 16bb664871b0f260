/*
 * Maps readable Kotlin names to the parameter key strings that callers put on requests. Several
 * keys are short literals, such as "pp", "q", "o" and "atcid", so the constant name is the only
 * readable clue. Changing a literal changes the key that every caller sends.
 */
package com.dranotix.android.common.domain.entities.consts

object AlgonomyParameters {
    const val API_KEY = "apiKey"
    const val USER_ID = "userId"
    const val API_CLIENT_KEY = "apiClientKey"
    const val SESSION_ID = "sessionId"
    const val PRODUCT_PRICES = "pp"
    const val PRODUCT_QUANTITIES = "q"
    const val RCS = "rcs"
    const val PRODUCT_ID = "productId"
    /**
     * The order id travels under the one-letter key "o", not "orderId".
     */
    const val ORDER_ID = "o"
    const val EXCLUDE_HTML = "excludeHtml"
    const val INCLUDE_STRATEGY_DATA = "includeStrategyData"
    const val PLACEMENTS = "placements"
    const val ADD_TO_CART_ID = "atcid"
    const val SEARCH_TERM = "searchTerm"
    const val RID = "rid"
}
