/*
 * Holds one mutable set of analytics event inputs: screen and section context, user and locale
 * details, list and search data, and domain objects such as product, cart, order, banners and
 * promo code. Callers build it from constructor defaults and then fill fields by named arguments,
 * direct assignment or the five setter methods. The unset marker differs by field:
 * EmptyType.NOT_SET.emptyType, null or "", so a reader must compare each field against its own
 * default.
 */
package com.dranotix.android.legacy.analytics.entities

import com.dranotix.android.common.domain.entities.enums.PaymentMethod
import com.dranotix.android.common.domain.entities.enums.delivery.CollectorType
import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.cms.CMSPageWsDTO
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData
import com.dranotix.android.common.domain.entities.feature.product.FacetValue
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage
import com.dranotix.android.common.domain.entities.feature.promo.PromoCodeInfo
import com.dranotix.android.common.domain.entities.feature.search.Suggestion
import com.dranotix.android.legacy.enums.EmptyType

/**
 * Every field is a var and a constructor property, so equals, hashCode and copy cover all of them,
 * and copy shares the same Product, Cart and list references. pageType is the only non-null String
 * and defaults to PrefixListType.LIST.prefixType, while bannerSelectedPosition is nullable but
 * starts at 0.
 */
data class EventUniversalParameters(
    var screenName: String? = EmptyType.NOT_SET.emptyType,
    var previousScreenName: String? = EmptyType.NOT_SET.emptyType,
    var sectionName: String? = EmptyType.NOT_SET.emptyType,
    var eventLocation: String? = EmptyType.NOT_SET.emptyType,
    var _environment: String? = null,
    var _loggedInStatus: String? = null,
    var _userType: String? = null,
    var mafUserId: String? = EmptyType.NOT_SET.emptyType,
    var userEmail: String? = null,
    var itemName: String? = EmptyType.NOT_SET.emptyType,
    var searchTerm: String? = EmptyType.NOT_SET.emptyType,
    var productName: String? = EmptyType.NOT_SET.emptyType,
    var _language: String? = null,
    var _countryCode: String? = null,
    var product: Product? = null,
    var productSearchPage: ProductSearchPage? = null,
    var cmsPageWsDTO: CMSPageWsDTO? = null,
    var cart: Cart? = null,
    var order: Order? = null,
    var bannerItem: ComponentAdaptedData? = null,
    var bannerSelectedPosition: Int? = 0,
    var listOfBanners: List<ComponentAdaptedData>? = null,
    var addToCart: Boolean = false,
    var removeFromCart: Boolean = false,
    var cartViews: Int = 0,
    var paymentMethod: PaymentMethod? = null,
    var itemListId: String? = "",
    var itemListName: String? = "",
    var pageTitle: String? = "",
    var pageType: String = PrefixListType.LIST.prefixType,
    var filters: Map<String, FacetValue>? = null,
    var sortName: String? = "",
    var promoCode: PromoCodeInfo? = null,
    var collectorType: CollectorType? = null,
    var storeSelected: String? = null,
    var address: Address? = null,
    var categoryName: String? = null,
    var pageCategoryCode: String? = null,
    var subCategoryName: String? = null,
    var subSubCategoryName: String? = null,
    var searchResult: ProductSearchPage? = null,
    var searchQuery: String? = null,
    var suggestionList: List<Suggestion>? = null,
    var skipAddToCartTealiumEvent: Boolean? = null,
    var quantity: Long? = null,
    var orderEntryNumber: Int? = null
) {

    // Kotlin names the generated setter of _environment set_environment, so this method does not
    // clash with it on the JVM, and both write the same backing field.
    fun setEnvironment(environment: String?) {
        this._environment = environment
    }

    // Writes the same field as direct assignment to _loggedInStatus, so the last write wins.
    fun setLoggedInStatus(loggedInStatus: String?) {
        this._loggedInStatus = loggedInStatus
    }

    fun setUserType(userType: String?) {
        this._userType = userType
    }

    // Like the other setters, null is stored as given, replacing any earlier value.
    fun setLanguage(language: String?) {
        this._language = language
    }

    fun setCountryCode(countryCode: String?) {
        this._countryCode = countryCode
    }
}
