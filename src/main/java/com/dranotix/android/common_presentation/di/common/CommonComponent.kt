/*
 * Holds the shared presentation-layer graph. It installs CommonModule and extends AppComponentApi,
 * so it exposes both its own bindings and the app-level provisions inherited from the parent
 * graph. As a subcomponent it can only be created through its parent. ComponentProvider hands it
 * to screens and views for members injection, and AlgonomyComponent uses it as a dependency.
 */
package com.dranotix.android.common_presentation.di.common

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.dranotix.android.common_domain.repositories.CMSRepository
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository
import com.dranotix.android.common_domain.repositories.SimpleRequestRepository
import com.dranotix.android.common_domain.usecases.ClearPaymentModeUseCase
import com.dranotix.android.common_domain.usecases.GetAndroidIdUseCase
import com.dranotix.android.common_domain.usecases.GetUserUseCase
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase
import com.dranotix.android.common_order_domain.repositories.OrderRepository
import com.dranotix.android.common_presentation.bases.BaseActivity
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.delegates.BottomNavigationDelegate
import com.dranotix.android.common_presentation.delegates.VideoGalleryAdapterDelegate
import com.dranotix.android.common_presentation.delegates.video_gallery.VideoGalleryFragmentDelegate
import com.dranotix.android.common_presentation.di.app.AppComponentApi
import com.dranotix.android.common_presentation.views.ViewBagButton
import com.dranotix.android.common_presentation.views.ViewNotificationButton
import com.dranotix.android.common_presentation.views.gallery_view.GalleryView
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import com.dranotix.android.legacy.domain.maintenance.ErrorHandler
import com.dranotix.android.legacy.domain.maintenance.MaintenanceRepository
import com.dranotix.android.legacy.domain.maintenance.ResponseHandler
import com.dranotix.android.legacy.domain.useCases.LogEntryUseCase
import com.dranotix.android.navigation.FindLastNotBottomSheetFragmentIdUseCase
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.navigation.WebViewNavigator
import com.dranotix.android.navigation.address.AddressNavigator
import com.dranotix.android.navigation.card.CardNavigator
import com.dranotix.android.navigation.cms.CMSNavigator
import com.dranotix.android.navigation.gallary.GalleryNavigator
import com.dranotix.android.navigation.landing_page.LandingPageNavigator
import com.dranotix.android.navigation.notify_me.NotifyMeNavigator
import com.dranotix.android.navigation.product.ProductListNavigator
import com.dranotix.android.navigation.product.ProductNavigator
import com.dranotix.android.navigation.product.guide.SizeGuideNavigator
import com.dranotix.android.navigation.share_points.SharePointsNavigator
import dagger.Subcomponent
import javax.inject.Named

@Subcomponent(modules = [CommonModule::class])
interface CommonComponent : AppComponentApi {
    /**
     * Each val below is a provision that dependent components can see, and the same holds for
     * every AppComponentApi member.
     */
    val resourceReader: ResourceReader
    fun inject(fragment: BaseFragment)
    /**
     * An overload per base type lets fragments, bottom sheets, activities and views each call
     * inject on their own base class.
     */
    fun inject(fragment: IBaseBottomSheetFragment)
    fun inject(activity: BaseActivity)
    fun inject(view: ViewBagButton)

    /**
     * The navigators are bound in the parent graph or in modules not listed here, since
     * CommonModule binds none of them.
     */
    val rootNavigator: RootNavigator

    val errorHandler: ErrorHandler
    val responseHandler: ResponseHandler
    val logEntryUseCase: LogEntryUseCase
    /**
     * inject must run before the injected fields of the view are read, for example before the view
     * first uses them after inflation.
     */
    fun inject(view: ViewNotificationButton)

    val maintenanceRepository: MaintenanceRepository
    val getUserUseCase: GetUserUseCase

    val bottomNavigationDelegate: BottomNavigationDelegate
    val getAndroidIdUseCase: GetAndroidIdUseCase
    @get:Named("BASE_URL")
    val baseUrl: String

    val isUserLoggedInUseCase: IsUserLoggedInUseCase

    val findLastNotBottomSheetFragmentIdUseCase: FindLastNotBottomSheetFragmentIdUseCase


    val clearPaymentModeUseCase: ClearPaymentModeUseCase

    val sharedPreferencesRepository: SharedPreferencesRepository
    /**
     * AlgonomyGridModule's use-case provider depends on this exposure, since AlgonomyComponent
     * sees only provisions listed here.
     */
    val simpleRequestRepository: SimpleRequestRepository

    /**
     * The binding comes from CommonModule, which maps CMSRepositoryImpl to this interface.
     */
    val cMSRepository: CMSRepository
    val cartRepository: CartRepository
    val orderRepository: OrderRepository

    val productListNavigator: ProductListNavigator
    val productNavigator: ProductNavigator
    val cartNavigator: CardNavigator
    val landingPageNavigator: LandingPageNavigator
    val notifyMeNavigator: NotifyMeNavigator
    val addressNavigator: AddressNavigator
    val sharePointsNavigator: SharePointsNavigator
    val cMSNavigator: CMSNavigator
    val sizeGuideNavigator: SizeGuideNavigator
    val galleryNavigator: GalleryNavigator
    val webViewNavigator: WebViewNavigator
    fun inject(galleryView: GalleryView)
    /**
     * The preferences DataStore is exposed so dependents can share one instance when the parent
     * binds it as a single instance.
     */
    val dataStore: DataStore<Preferences>

    val videoGalleryAdapterDelegate: VideoGalleryAdapterDelegate
    val videoGalleryFragmentDelegate: VideoGalleryFragmentDelegate
}
