package com.dranotix.android.legacy.analytics.tealium

import android.util.Base64

import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.product.Facet
import com.dranotix.android.common.domain.entities.feature.product.FacetValue
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage
import com.dranotix.android.legacy.analytics.entities.EventUniversalParameters
import com.dranotix.android.legacy.data.helpers.UserHelper

import java.security.MessageDigest

fun MutableMap<String, Any>.addFilterData(
    pageResult: ProductSearchPage?,
    filters: Map<String, FacetValue>,
): MutableMap<String, Any> {
    val brandData = mutableListOf<String>()
    val colorData = mutableListOf<String>()
    val categoryData = mutableListOf<String>()
    val sizeData = mutableListOf<String>()

    pageResult?.facets?.forEach { facet ->
        when (facet.code) {
            Facet.CREATOR.BRAND_CODE -> brandData.addAll(findSelected(facet.values.orEmpty(), filters))
            Facet.CREATOR.CATEGORY_CODE -> categoryData.addAll(findSelected(facet.values.orEmpty(), filters))
            Facet.CREATOR.SIZE_CODE -> sizeData.addAll(findSelected(facet.values.orEmpty(), filters))
            // Any other facet is reported as a color filter
            else -> colorData.addAll(findSelected(facet.values.orEmpty(), filters))
        }
    }

    if (brandData.isNotEmpty()) put("filter_brand", brandData)
    if (categoryData.isNotEmpty()) put("filter_category", categoryData)
    if (colorData.isNotEmpty()) put("filter_color", colorData)
    if (sizeData.isNotEmpty()) put("filter_size", sizeData)

    return this
}

private fun findSelected(values: List<FacetValue>, selectedFilters: Map<String, FacetValue>): List<String> {
    val result = mutableListOf<String>()

    values.forEach { facetValue ->
        if (selectedFilters.containsKey(facetValue.code)) {
            // The reported name comes from the selected filter entry, not from the facet value.
            selectedFilters[facetValue.code]?.name?.let { result.add(it) }
        }

        // Nested values are searched whether or not their parent is selected, so a selected child
        // is found under an unselected parent; parent names come before their children's.
        result.addAll(findSelected(facetValue.values, selectedFilters))
    }

    return result
}

fun MutableMap<String, Any>.addUserData(params: EventUniversalParameters? = null): MutableMap<String, Any> {
    // With no user the map is returned unchanged, so the category fields below are not added
    // either.
    val user = UserHelper.getUser() ?: return this

    user.uid?.let { put("customer_maf_id", it) }
    user.customerId?.let { put("customer_id", it) }
    user.lastName?.let { put("customer_last_name", it) }
    user.firstName?.let { put("customer_first_name", it) }
    user.shareMemberId?.let { put("share_id", it) }
    UserHelper.getUserType()?.let { put("customer_type", it) }
    user.country?.ifEmpty { null }?.let { put("customer_country", it) }
    // hashedEmail gives null for an empty id, which is stored as an empty string.
    UserHelper.getUserId()?.let { put("sha256_hash_email", hashedEmail(it) ?: "") }

    put("category_id", params?.pageCategoryCode ?: "")
    put("category_name", params?.categoryName ?: "")
    put("phone_number", user.mobileNumber ?: "")
    put("customer_email", UserHelper.getUserId() ?: "")
    put("customer_city", user.city?.name ?: "")

    return this
}

fun MutableMap<String, Any>.addProductInfo(
    product: Product,
    isAction: Boolean = false,
): MutableMap<String, Any> {
    put("product_brand", listOf(product.brandName))
    product.categories?.map { it.name }?.let { put("product_category", it) }
    product.baseOptions?.firstOrNull()?.selected?.variantOptionQualifiers?.firstOrNull { qualifier -> qualifier?.qualifier == "Color" }?.let { put("product_color", listOf(it.value)) }
    put("product_original_price", listOf(product.price?.doubleValue ?: 0))
    put("product_price", listOf((product.crossedPrice ?: product.price)?.doubleValue ?: 0))
    // With price 100.0 and crossedPrice 80.0 this is 20.0; with no crossedPrice, or one of zero,
    // it is 0.0.
    put("product_discount_amount", listOf(if ((product.crossedPrice?.doubleValue ?: 0.0) > 0.0) (product.price?.doubleValue ?: 0.0) - (product.crossedPrice?.doubleValue ?: 0.0) else 0.0))
    put("product_image_url", listOf("https://api-prod.shop.example/" + product.thumbnailImageUrl))
    put("product_id", listOf(product.code ?: ""))
    put("product_name", listOf(product.name ?: ""))
    product.charityCode?.let { put("product_promo_code", listOf(it)) }
    if (isAction) {
        // Action events always report one unit, whatever product.quantity holds.
        put("product_quantity", listOf(1))
    } else {
        put("product_quantity", listOf(product.quantity ?: 0L))
    }
    put("product_size", listOf(product.baseOptions?.firstOrNull()?.selected?.variantOptionQualifiers?.firstOrNull { qualifier -> qualifier?.qualifier == "Size" }?.value ?: ""))
    // Stored as a plain string, unlike the list-wrapped product fields.
    put("product_sku", product.baseProduct ?: "")
    put("product_url", listOf(product.url ?: ""))
    // This replaces the value from the charityCode line above, so the key is always present,
    // holding an empty string when charityCode is null.
    put("product_promo_code", listOf(product.charityCode ?: ""))
    put("product_subcategory", product.categories?.flatMap { it.subCategories }?.map { it.name } ?: listOf())

    return this
}

fun MutableMap<String, Any>.addAddressInfo(
    address: Address,
): MutableMap<String, Any> {
    put("customer_area", address.district ?: "")
    put("customer_building", address.building ?: "")
    // customer_city and customer_country share keys with addUserData; whichever runs later wins.
    put("customer_city", address.town ?: "")
    put("customer_country", address.country?.name ?: "")
    put("customer_flat_no", address.appartment ?: "")
    put("customer_floor_no", address.floorNumber ?: "")
    put("customer_street", address.streetname ?: "")

    return this
}

fun hashedEmail(value: String?, algorithm: String = "SHA-256"): String? {
    if (value.isNullOrEmpty()) return null
    // The algorithm name must be one MessageDigest supports, or getInstance throws.
    val md = MessageDigest.getInstance(algorithm)
    md.update(value.toByteArray())
    // URL-safe, unpadded Base64 with a fixed "==" suffix appended
    return Base64.encodeToString(md.digest(), Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE) + "=="
}
