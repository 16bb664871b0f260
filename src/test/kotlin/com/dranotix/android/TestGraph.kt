package com.dranotix.android

import android.content.Context
import android.app.Application
import android.os.Bundle
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.dranotix.android.application.di.RetrofitModule
import com.dranotix.android.cart_common_data.storage.CartStorageImpl
import com.dranotix.android.common_data.repository_impls.CMSRepositoryImpl
import com.dranotix.android.common_data.repository_impls.SimpleRequestRepositoryImpl
import com.dranotix.android.common_data.storage.InMemoryStorage
import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.common_presentation.bases.SingleActivity
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.common_presentation.di.common.CommonModule
import com.dranotix.android.helpers.RootNavigatorImpl
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorageImpl
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReaderImpl
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl
import com.dranotix.android.library.feature_toggles.data.DataStoreProvider
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import com.dranotix.android.navigation.impl.WebViewNavigatorImpl
import com.dranotix.android.navigation.impl.gallery.GalleryNavigatorImpl
import com.dranotix.android.navigation.impl.landing_page.LandingPageNavigatorImpl
import com.dranotix.android.navigation.impl.notify_me.NotifyMeNavigatorImpl
import com.dranotix.android.navigation.impl.product.ProductListNavigatorImpl
import com.dranotix.android.navigation.impl.product.ProductNavigatorImpl
import com.dranotix.android.navigation.impl.product.size.SizeGuideNavigatorImpl
import com.dranotix.android.repositories.CartRepositoryImpl
import com.dranotix.android.repositories.UserRepositoryImpl
import com.dranotix.android.repositories.WishlistRepositoryImpl
import com.dranotix.android.repositories.product.ProductNotificationRepositoryImpl
import com.dranotix.android.repositories.product.ProductRepositoryImpl
import java.io.File
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment

/**
 * The CommonComponent that DaggerAppComponent (left out with the start's import loop) hands the screens' components:
 * each getter builds what CommonComponentImpl builds, against the backend replacement; other interfaces do nothing.
 * The NavController records where the navigators go (destination id and arguments).
 */
class TestGraph {
    val app = RuntimeEnvironment.getApplication()
    init { testBackend() }
    val navigated: MutableList<Pair<Int, Bundle?>> = java.util.Collections.synchronizedList(mutableListOf())
    private val navController = object : NavController(app) {
        override fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
            navigated += resId to args
        }
    }
    val navigation = object : NavigationProvider {
        override fun setSingleActivity(singleActivity: SingleActivity) = Unit
        override val navController: NavController get() = this@TestGraph.navController
    }
    val generator = RetrofitModule.provideHybrisServicesGenerator(RetrofitModule.provideHttpCache(app), testResponseHandler())
    val cart = CartRepositoryImpl(InMemoryStorage(16), CartStorageImpl(InMemoryStorage(16)))
    val wishlist = WishlistRepositoryImpl(cart, UserRepositoryImpl())
    val products = ProductRepositoryImpl(RetrofitModule.provideProductService(generator), UserDataStorageImpl(SharedPreferencesManager), wishlist)
    val resources = ResourceReaderImpl(app.resources)
    private val toggleStore = PreferenceDataStoreFactory.create { File.createTempFile("toggles", ".preferences_pb").apply { delete() } }
    /** The components' context: its application holds the feature toggles' DataStore, as MafApplication does. */
    val context: Context = object : Application(), DataStoreProvider {
        init { attachBaseContext(app) }
        override fun getApplicationContext(): Context = this
        override fun provideDataStore() = toggleStore
    }
    val toggleApi = FeatureTogglesApiImpl(FeatureTogglesRepositoryImpl(context as DataStoreProvider))
    val toggles = CheckIfFeatureIsEnabledUseCase(toggleApi)
    private val productNavigator = ProductNavigatorImpl(navigation)

    val common: CommonComponent = Proxy.newProxyInstance(CommonComponent::class.java.classLoader, arrayOf(CommonComponent::class.java)) { _, method, _ ->
        when (method.name) {
            "getContext" -> context
            "getResources" -> app.resources
            "getBaseUrl" -> System.getProperty("backend.url") + "/"
            "getHttpCache" -> RetrofitModule.provideHttpCache(app)
            "getHybrisServicesGenerator" -> generator
            "getCMSService" -> RetrofitModule.provideCMSService(generator)
            "getCMSRepository" -> CMSRepositoryImpl(RetrofitModule.provideCMSService(generator))
            "getProductService" -> RetrofitModule.provideProductService(generator)
            "getCategoryService" -> RetrofitModule.provideCategoryService(generator)
            "getAlgoliaService" -> RetrofitModule.provideAlgoliaService(generator)
            "getCartRepository" -> cart
            "getWishlistRepository" -> wishlist
            "getProductRepository" -> products
            "getProductNotificationRepository" -> ProductNotificationRepositoryImpl(resources)
            "getUserRepository" -> UserRepositoryImpl()
            "getUserDataStorage" -> UserDataStorageImpl(SharedPreferencesManager)
            "getResourceReader" -> resources
            "getSharedPreferencesRepository" -> CommonModule.provideSharedPreferencesRepository(app)
            "getGetAndroidIdUseCase" -> CommonModule.provideGetAndroidIdUseCase(app)
            "getSimpleRequestRepository" -> SimpleRequestRepositoryImpl()
            "getProductNavigator" -> productNavigator
            "getProductListNavigator" -> ProductListNavigatorImpl(navigation, toggles)
            "getRootNavigator" -> RootNavigatorImpl(navigation, WebViewNavigatorImpl(navigation), productNavigator, toggles)
            "getLandingPageNavigator" -> LandingPageNavigatorImpl(navigation)
            "getNotifyMeNavigator" -> NotifyMeNavigatorImpl(navigation)
            "getSizeGuideNavigator" -> SizeGuideNavigatorImpl(navigation)
            "getGalleryNavigator" -> GalleryNavigatorImpl(navigation)
            "getWebViewNavigator" -> WebViewNavigatorImpl(navigation)
            else -> method.returnType.takeIf { it.isInterface }?.let { type ->
                Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null }
            }
        }
    } as CommonComponent
}
