/*
 * Lists the objects the app-level graph hands to downstream graphs. Each member is a provision
 * method that Dagger implements in the generated component. CommonComponent extends this
 * interface, so components that depend on CommonComponent, such as AlgonomyComponent, can use each
 * of these types. A type missing from this list cannot be injected by such dependent components,
 * even when the parent graph binds it.
 */
package com.dranotix.android.common_presentation.di.app

import android.content.Context
import android.content.res.Resources
import com.dranotix.android.cart_common_domain.repositories.StoreRepository
import com.dranotix.android.common_domain.repositories.BaseAuthRepository
import com.dranotix.android.common_domain.repositories.PaymentModeRepository
import com.dranotix.android.common_domain.repositories.PaymentRepository
import com.dranotix.android.common_domain.repositories.ProductNotificationRepository
import com.dranotix.android.common_domain.repositories.ProductRepository
import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.common_domain.repositories.WishlistRepository
import com.dranotix.android.common_domain.services.AlgoliaService
import com.dranotix.android.common_domain.services.CategoryService
import com.dranotix.android.common_domain.services.ProductService
import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate
import com.dranotix.android.common_presentation.delegates.IBottomSheetVariantFragment
import com.dranotix.android.common_presentation.delegates.UserAddressesDelegate
import com.dranotix.android.common_presentation.delegates.ViewBagButtonDelegate
import com.dranotix.android.common_presentation.delegates.ViewNotificationDelegate
import com.dranotix.android.common_presentation.delegates.base.BaseActivityDelegate
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate
import com.dranotix.android.legacy.analytics.EventUniversalRepository
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage
import com.dranotix.android.legacy.data.services.CMSServices
import com.dranotix.android.legacy.data.services.ServiceGenerator
import javax.inject.Named
import okhttp3.Cache

interface AppComponentApi {

    val resources: Resources
    val context: Context

    /**
     * The property name sets the generated getter name only. Dagger matches each provision by its
     * type and qualifier.
     */
    val cMSService: CMSServices

    @get:Named("HYBRIS_SERVICE_NAME")
    val hybrisServicesGenerator: ServiceGenerator

    /**
     * AlgonomyGridModule's generator provider takes this Cache, so removing it here would break
     * the Algonomy graph.
     */
    val httpCache: Cache

    val productService: ProductService
    val algoliaService: AlgoliaService
    val categoryService: CategoryService

    val paymentModeRepository: PaymentModeRepository
    val userRepository: UserRepository
    val productRepository: ProductRepository
    val storeRepository: StoreRepository
    val productNotificationRepository: ProductNotificationRepository

    val userDataStorage: UserDataStorage
    val paymentRepository: PaymentRepository

    /**
     * These delegates are exposed as interfaces, so callers never depend on the implementation
     * bound in the parent graph.
     */
    val userAddressesDelegate: UserAddressesDelegate
    val viewNotificationDelegate: ViewNotificationDelegate
    val viewBagButtonDelegate: ViewBagButtonDelegate
    val navigationProvider: NavigationProvider
    val analyticsDelegate: AnalyticsDelegate
    val baseFragmentDelegate: BaseScreenDelegate
    val baseActivityDelegate: BaseActivityDelegate
    val bottomSheetVariantFragment: IBottomSheetVariantFragment

    /**
     * EventUniversalRepository sits with the legacy analytics types, while the other repositories
     * belong to the domain layer.
     */
    val eventUniversalRepository: EventUniversalRepository
    val baseAuthRepository: BaseAuthRepository
    val wishlistRepository: WishlistRepository
}
