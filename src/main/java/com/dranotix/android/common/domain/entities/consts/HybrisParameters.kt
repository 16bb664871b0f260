/*
 * Parameter key names for requests. Each constant pairs a Kotlin identifier with the literal key
 * text. Most literals match their identifiers exactly. The exceptions are language, which maps to
 * "lang", currency, which maps to "curr", and sNew, which maps to "new". The three client and
 * grant keys also use snake_case, while the rest use camelCase. Because callers refer to the
 * constant, renaming a literal changes the key sent everywhere at once.
 */
package com.dranotix.android.common.domain.entities.consts

object HybrisParameters {
    const val clientId = "client_id"
    const val clientSecret = "client_secret"
    const val grantType = "grant_type"
    const val name = "name"
    /**
     * This shares its identifier with Constants.baseSiteId, which holds different text, so imports
     * must name the right object.
     */
    const val baseSiteId = "baseSiteId"
    const val timestamp = "timestamp"
    /**
     * The key text is "lang", not "language"; use the constant rather than the identifier's
     * spelling.
     */
    const val language = "lang"
    const val currency = "curr"
    const val componentIds = "componentIds"
    const val currentPage = "currentPage"
    const val maxCount = "maxCount"
    const val fields = "fields"
    const val categoryId = "categoryId"
    const val query = "query"
    const val pageSize = "pageSize"
    const val sort = "sort"

    const val email = "email"
    const val description = "description"
    const val catalog = "catalog"
    const val version = "version"
    const val location = "location"
    const val latitude = "latitude"
    const val longitude = "longitude"
    const val accuracy = "accuracy"
    const val type = "type"
    const val cartId = "cartId"
    const val oldCartId = "oldCartId"
    const val toMergeCartGuid = "toMergeCartGuid"
    const val old = "old"
    /**
     * The identifier sNew differs from its key text "new".
     */
    const val sNew = "new"
    const val newLogin = "newLogin"
    const val statuses = "statuses"
    const val radius = "radius"
    const val max = "max"
    const val addressId = "addressId"
    const val saved = "saved"
    const val password = "password"
    const val savedCartsOnly = "savedCartsOnly"
    const val saveCartName = "saveCartName"
    const val saveCartDescription = "saveCartDescription"
    const val voucherId = "voucherId"
    const val promotionGroup = "promotionGroup"
    const val paymentDetailsId = "paymentDetailsId"
    const val promotionId = "promotionId"
    const val deliveryModeId = "deliveryModeId"
    const val referenceType = "referenceType"
    const val consentTemplateId = "consentTemplateId"
    const val consentTemplateVersion = "consentTemplateVersion"
    const val searchQueryContext = "searchQueryContext"
    const val pageType = "pageType"
    const val term = "term"
}
