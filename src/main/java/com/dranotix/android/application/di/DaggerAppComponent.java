/*
 * Wires the application's object graph: a builder collects a navigation provider and two parent
 * components, and the resulting component hands out services, repositories, navigators and
 * delegates, either directly or through a child component. A few network objects are held in
 * double-checked providers, so each component instance keeps one of each. Those are the HTTP
 * cache, the log entry service, the services generator and the four services made from it. Every
 * other object is built anew on each request by a private factory method. Context, resources, the
 * in-memory cache and preferences are read from the parent components at each use rather than
 * stored. The child component reaches into the parent's fields and factory methods, so both share
 * the cached network objects while each builds its own repositories, navigators and delegates.
 */
package com.dranotix.android.application.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dranotix.android.base.BaseActivityDelegateImpl;
import com.dranotix.android.base.BaseScreenDelegateImpl;
import com.dranotix.android.cart_common_data.storage.CartStorageImpl;
import com.dranotix.android.cart_common_data.storage.CartStorageImpl_Factory;
import com.dranotix.android.cart_common_domain.interactors.FetchCartUseCase;
import com.dranotix.android.cart_common_domain.interactors.GetCartUseCase;
import com.dranotix.android.cart_common_domain.repositories.StoreRepository;
import com.dranotix.android.common_data.repository_impls.CMSRepositoryImpl;
import com.dranotix.android.common_data.repository_impls.LogEntryRepositoryImpl;
import com.dranotix.android.common_data.repository_impls.LogEntryRepositoryImpl_Factory;
import com.dranotix.android.common_data.repository_impls.SimpleRequestRepositoryImpl;
import com.dranotix.android.common_domain.repositories.BaseAuthRepository;
import com.dranotix.android.common_domain.repositories.CMSRepository;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.PaymentModeRepository;
import com.dranotix.android.common_domain.repositories.PaymentRepository;
import com.dranotix.android.common_domain.repositories.ProductNotificationRepository;
import com.dranotix.android.common_domain.repositories.ProductRepository;
import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository;
import com.dranotix.android.common_domain.repositories.SimpleRequestRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.repositories.WishlistRepository;
import com.dranotix.android.common_domain.services.AlgoliaService;
import com.dranotix.android.common_domain.services.BaseService;
import com.dranotix.android.common_domain.services.CategoryService;
import com.dranotix.android.common_domain.services.LogEntryService;
import com.dranotix.android.common_domain.services.PaymentService;
import com.dranotix.android.common_domain.services.ProductService;
import com.dranotix.android.common_domain.storage.Storage;
import com.dranotix.android.common_domain.usecases.ClearPaymentModeUseCase;
import com.dranotix.android.common_domain.usecases.GetAndroidIdUseCase;
import com.dranotix.android.common_domain.usecases.GetUserUseCase;
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase;
import com.dranotix.android.common_domain.usecases.LogEntryUseCaseImpl;
import com.dranotix.android.common_domain.usecases.LogEntryUseCaseImpl_Factory;
import com.dranotix.android.common_order_domain.repositories.OrderRepository;
import com.dranotix.android.common_presentation.bases.BaseActivity;
import com.dranotix.android.common_presentation.bases.BaseActivity_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseFragment;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.NavigationProvider;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.BottomNavigationDelegate;
import com.dranotix.android.common_presentation.delegates.IBottomSheetVariantFragment;
import com.dranotix.android.common_presentation.delegates.UserAddressesDelegate;
import com.dranotix.android.common_presentation.delegates.VideoGalleryAdapterDelegate;
import com.dranotix.android.common_presentation.delegates.VideoGalleryAdapterDelegateImpl;
import com.dranotix.android.common_presentation.delegates.VideoGalleryFragmentDelegateImpl;
import com.dranotix.android.common_presentation.delegates.ViewBagButtonDelegate;
import com.dranotix.android.common_presentation.delegates.ViewNotificationDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseActivityDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.delegates.video_gallery.VideoGalleryFragmentDelegate;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.common.CommonModule_Companion_ProvideClearPaymentModeUseCaseFactory;
import com.dranotix.android.common_presentation.di.common.CommonModule_Companion_ProvideGetAndroidIdUseCaseFactory;
import com.dranotix.android.common_presentation.di.common.CommonModule_Companion_ProvideGetUserUseCaseFactory;
import com.dranotix.android.common_presentation.di.common.CommonModule_Companion_ProvideIsUserLoggedInUseCaseFactory;
import com.dranotix.android.common_presentation.di.common.CommonModule_Companion_ProvideSharedPreferencesRepositoryFactory;
import com.dranotix.android.common_presentation.di.common.storage.StorageComponent;
import com.dranotix.android.common_presentation.di.core.CoreComponent;
import com.dranotix.android.common_presentation.views.ViewBagButton;
import com.dranotix.android.common_presentation.views.ViewBagButton_MembersInjector;
import com.dranotix.android.common_presentation.views.ViewNotificationButton;
import com.dranotix.android.common_presentation.views.ViewNotificationButton_MembersInjector;
import com.dranotix.android.common_presentation.views.gallery_view.GalleryView;
import com.dranotix.android.common_presentation.views.gallery_view.GalleryView_MembersInjector;
import com.dranotix.android.delegates.AnalyticsDelegateImpl;
import com.dranotix.android.delegates.BottomNavigationDelegateImpl;
import com.dranotix.android.feature.maintenance.data.storage.MaintenanceStorageImpl;
import com.dranotix.android.feature.maintenance.data.storage.MaintenanceStorageImpl_Factory;
import com.dranotix.android.feature_address_presentation.ui.UserAddressesDelegateImpl;
import com.dranotix.android.helpers.CMSNavigatorImpl;
import com.dranotix.android.helpers.RootNavigatorImpl;
import com.dranotix.android.legacy.analytics.ECommerceRepository;
import com.dranotix.android.legacy.analytics.EventUniversalRepository;
import com.dranotix.android.legacy.analytics.FirebaseECommerceRepository;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReaderImpl;
import com.dranotix.android.legacy.data.services.CMSServices;
import com.dranotix.android.legacy.data.services.ServiceGenerator;
import com.dranotix.android.legacy.domain.maintenance.ErrorHandler;
import com.dranotix.android.legacy.domain.maintenance.ErrorHandlerImpl;
import com.dranotix.android.legacy.domain.maintenance.ErrorHandlerImpl_Factory;
import com.dranotix.android.legacy.domain.maintenance.MaintenanceRepository;
import com.dranotix.android.legacy.domain.maintenance.ResponseHandler;
import com.dranotix.android.legacy.domain.maintenance.ResponseHandlerImpl;
import com.dranotix.android.legacy.domain.maintenance.ResponseHandlerImpl_Factory;
import com.dranotix.android.legacy.domain.useCases.LogEntryUseCase;
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl;
import com.dranotix.android.library.feature_toggles.data.DataStoreProvider;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesModule_Companion_ProvideDataStoreFactory;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.mapper.CheckoutComPaymentCheckResponseToPaymentCheckMapper;
import com.dranotix.android.navigation.FindLastNotBottomSheetFragmentIdUseCase;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.WebViewNavigator;
import com.dranotix.android.navigation.address.AddressNavigator;
import com.dranotix.android.navigation.card.CardNavigator;
import com.dranotix.android.navigation.cms.CMSNavigator;
import com.dranotix.android.navigation.gallary.GalleryNavigator;
import com.dranotix.android.navigation.impl.FindLastNotBottomSheetFragmentIdInteractor;
import com.dranotix.android.navigation.impl.WebViewNavigatorImpl;
import com.dranotix.android.navigation.impl.address.AddressNavigatorImpl;
import com.dranotix.android.navigation.impl.card.CardNavigatorImpl;
import com.dranotix.android.navigation.impl.gallery.GalleryNavigatorImpl;
import com.dranotix.android.navigation.impl.landing_page.LandingPageNavigatorImpl;
import com.dranotix.android.navigation.impl.maintenance.MaintenanceNavigatorImpl;
import com.dranotix.android.navigation.impl.maintenance.MaintenanceNavigatorImpl_Factory;
import com.dranotix.android.navigation.impl.notify_me.NotifyMeNavigatorImpl;
import com.dranotix.android.navigation.impl.product.ProductListNavigatorImpl;
import com.dranotix.android.navigation.impl.product.ProductNavigatorImpl;
import com.dranotix.android.navigation.impl.product.size.SizeGuideNavigatorImpl;
import com.dranotix.android.navigation.impl.share_points.SharePointsNavigatorImpl;
import com.dranotix.android.navigation.landing_page.LandingPageNavigator;
import com.dranotix.android.navigation.notify_me.NotifyMeNavigator;
import com.dranotix.android.navigation.product.ProductListNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;
import com.dranotix.android.navigation.product.guide.SizeGuideNavigator;
import com.dranotix.android.navigation.share_points.SharePointsNavigator;
import com.dranotix.android.packeges.account.navigation.LocalAccountNavigatorImpl;
import com.dranotix.android.packeges.secureCheckout.shipping_method.di.ShippingMethodModule_Companion_ProvideBaseServiceFactory;
import com.dranotix.android.packeges.secureCheckout.shipping_method.di.ShippingMethodModule_Companion_ProvidePaymentServiceFactory;
import com.dranotix.android.repositories.BaseAuthRepositoryImpl;
import com.dranotix.android.repositories.CartRepositoryImpl;
import com.dranotix.android.repositories.CartRepositoryImpl_Factory;
import com.dranotix.android.repositories.EventUniversalRepositoryImpl;
import com.dranotix.android.repositories.MaintenanceRepositoryImpl;
import com.dranotix.android.repositories.MaintenanceRepositoryImpl_Factory;
import com.dranotix.android.repositories.OrderRepositoryImpl;
import com.dranotix.android.repositories.StoreRepositoryImpl;
import com.dranotix.android.repositories.UserRepositoryImpl;
import com.dranotix.android.repositories.UserRepositoryImpl_Factory;
import com.dranotix.android.repositories.WishlistRepositoryImpl;
import com.dranotix.android.repositories.payments.PaymentModeRepositoryImpl;
import com.dranotix.android.repositories.payments.PaymentRepositoryImpl;
import com.dranotix.android.repositories.product.ProductNotificationRepositoryImpl;
import com.dranotix.android.repositories.product.ProductRepositoryImpl;
import com.dranotix.android.views.ViewBagButtonDelegateImpl;
import com.dranotix.android.views.ViewNotificationDelegateImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * The suppressions cover the raw Provider casts in initialize and the provider fields, which are
 * assigned in initialize rather than in the constructor body itself.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerAppComponent {
  // Private, so a component can only be obtained through builder().
  private DaggerAppComponent() {
  }

  // Each call returns a fresh builder with nothing set, so callers must supply all three bindings
  // before calling build().
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Mutable holder for the three required inputs. Setters return the same builder so calls can be
  // chained in any order, and a second call to the same setter replaces the earlier value.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until bindNavigationProvider is called; build() refuses to proceed while it is
     * null.
     */
    private NavigationProvider bindNavigationProvider;

    private CoreComponent coreComponent;

    private StorageComponent storageComponent;

    @Override
    public Builder bindNavigationProvider(NavigationProvider navigationProvider) {
      // Rejects a null argument at bind time with a NullPointerException, so a null never reaches
      // build().
      this.bindNavigationProvider = Preconditions.checkNotNull(navigationProvider);
      return this;
    }

    /**
     * Stores the core component, which later supplies the context, resources, data store and base
     * URL on demand.
     */
    @Override
    public Builder bindCoreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Stores the storage component, the later source of the in-memory cache and the shared
     * preferences manager.
     */
    @Override
    public Builder bindStorageComponent(StorageComponent storageComponent) {
      this.storageComponent = Preconditions.checkNotNull(storageComponent);
      return this;
    }

    @Override
    public AppComponent build() {
      // Each check throws IllegalStateException naming the missing type if its setter was never
      // called. The checks run before the component is created, so a partly configured builder
      // never yields a component.
      Preconditions.checkBuilderRequirement(bindNavigationProvider, NavigationProvider.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(storageComponent, StorageComponent.class);
      // The constructor takes core, storage, then navigation, in a different order from the
      // setters. Calling build() twice gives two independent components, each with its own cached
      // network objects.
      return new AppComponentImpl(coreComponent, storageComponent, bindNavigationProvider);
    }
  }

  // Root component: holds the three inputs, a set of providers created once in initialize, and
  // private factory methods that build unscoped objects on each call.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self reference handed to each child component, which reads this instance's fields and calls
     * its factory methods.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final CoreComponent coreComponent;

    private final StorageComponent storageComponent;

    /**
     * The raw navigation provider, passed straight into every navigator constructor. The field
     * bindNavigationProvider wraps this same instance in a Provider for factory use.
     */
    private final NavigationProvider bindNavigationProvider2;

    /**
     * Wrapped by DoubleCheck in initialize, so the cache is created once per component and shared
     * by the log entry service and the services generator.
     */
    private Provider<Cache> provideHttpCacheProvider;

    private Provider<MaintenanceStorageImpl> maintenanceStorageImplProvider;

    private Provider<MaintenanceRepositoryImpl> maintenanceRepositoryImplProvider;

    /**
     * InstanceFactory wrapper of bindNavigationProvider2 that always returns that same object; it
     * feeds only the maintenance navigator factory.
     */
    private Provider<NavigationProvider> bindNavigationProvider;

    private Provider<MaintenanceNavigatorImpl> maintenanceNavigatorImplProvider;

    private Provider<Context> getContextProvider;

    private Provider<Storage<String, Object>> getInMemoryCacheProvider;

    private Provider<LogEntryRepositoryImpl> logEntryRepositoryImplProvider;

    private Provider<CartStorageImpl> cartStorageImplProvider;

    private Provider<CartRepositoryImpl> cartRepositoryImplProvider;

    private Provider<LogEntryUseCaseImpl> logEntryUseCaseImplProvider;

    private Provider<ErrorHandlerImpl> errorHandlerImplProvider;

    private Provider<ResponseHandlerImpl> responseHandlerImplProvider;

    /**
     * One services generator per component. It depends on the response handler chain, so creating
     * it pulls in the maintenance, error handling and logging providers built in initialize.
     */
    private Provider<ServiceGenerator> provideHybrisServicesGeneratorProvider;

    private Provider<ProductService> provideProductServiceProvider;

    private Provider<CategoryService> provideCategoryServiceProvider;

    private Provider<AlgoliaService> provideAlgoliaServiceProvider;

    private Provider<CMSServices> provideCMSServiceProvider;

    /**
     * Scoped log entry service built from the HTTP cache alone, not from the services generator.
     * That keeps the error-handling chain the generator depends on free of any dependency on the
     * generator itself.
     */
    private Provider<LogEntryService> provideLogEntryServiceProvider;

    private AppComponentImpl(CoreComponent coreComponentParam,
        StorageComponent storageComponentParam, NavigationProvider bindNavigationProviderParam) {
      // Stored before initialize runs: initialize uses its parameters, but the factory methods
      // below read these fields later.
      this.coreComponent = coreComponentParam;
      this.storageComponent = storageComponentParam;
      this.bindNavigationProvider2 = bindNavigationProviderParam;
      // Runs inside the constructor so every provider field is set before any getter can be
      // called.
      initialize(coreComponentParam, storageComponentParam, bindNavigationProviderParam);

    }

    /**
     * Fresh cart storage per call, backed by whatever in-memory cache the storage component
     * returns at that moment; a null from the storage component throws NullPointerException here.
     */
    private CartStorageImpl cartStorageImpl() {
      return new CartStorageImpl(Preconditions.checkNotNullFromComponent(storageComponent.getInMemoryCache()));
    }

    private CartRepositoryImpl cartRepositoryImpl() {
      // The repository receives the in-memory cache twice: directly, and through a new cart
      // storage that looks it up again.
      return new CartRepositoryImpl(Preconditions.checkNotNullFromComponent(storageComponent.getInMemoryCache()), cartStorageImpl());
    }

    private WishlistRepositoryImpl wishlistRepositoryImpl() {
      // Each call builds a new cart repository and a new no-argument user repository, so two
      // wishlist repositories never share those collaborators.
      return new WishlistRepositoryImpl(cartRepositoryImpl(), new UserRepositoryImpl());
    }

    private BaseAuthRepositoryImpl baseAuthRepositoryImpl() {
      // Both the cache and the context are looked up from the parent components on every call and
      // null-checked.
      return new BaseAuthRepositoryImpl(Preconditions.checkNotNullFromComponent(storageComponent.getInMemoryCache()), Preconditions.checkNotNullFromComponent(coreComponent.getContext()));
    }

    private ProductRepositoryImpl productRepositoryImpl() {
      // Mixes scopes: the product service is the component-wide singleton, while the user data
      // storage and wishlist repository are built fresh on every call.
      return new ProductRepositoryImpl(provideProductServiceProvider.get(), getUserDataStorage(), wishlistRepositoryImpl());
    }

    private ResourceReaderImpl resourceReaderImpl() {
      // Resources come from the core component at call time; the reader is rebuilt for each
      // caller.
      return new ResourceReaderImpl(Preconditions.checkNotNullFromComponent(coreComponent.getResources()));
    }

    private ProductNotificationRepositoryImpl productNotificationRepositoryImpl(
        ) {
      return new ProductNotificationRepositoryImpl(resourceReaderImpl());
    }

    private PaymentService paymentService() {
      // The payment service is not cached: each call asks the module factory to create one from
      // the single shared services generator.
      return ShippingMethodModule_Companion_ProvidePaymentServiceFactory.providePaymentService(provideHybrisServicesGeneratorProvider.get());
    }

    private BaseService baseService() {
      // Like paymentService, this creates a new base service from the single services generator on
      // every call.
      return ShippingMethodModule_Companion_ProvideBaseServiceFactory.provideBaseService(provideHybrisServicesGeneratorProvider.get());
    }

    private PaymentModeRepositoryImpl paymentModeRepositoryImpl() {
      // One call builds two fresh services and a fresh user repository. paymentRepositoryImpl
      // builds its own separate payment service.
      return new PaymentModeRepositoryImpl(paymentService(), baseService(), new UserRepositoryImpl());
    }

    private PaymentRepositoryImpl paymentRepositoryImpl() {
      return new PaymentRepositoryImpl(paymentService(), new UserRepositoryImpl(), new CheckoutComPaymentCheckResponseToPaymentCheckMapper());
    }

    private FirebaseAnalytics firebaseAnalytics() {
      // Analytics is obtained from the module factory using the core component's context; no
      // instance is kept here.
      return AnalyticsModule_Companion_ProvidesFirebaseAnalyticsFactory.providesFirebaseAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.getContext()));
    }

    private ECommerceRepository eCommerceRepository() {
      // The ECommerce repository is produced by a module factory from a newly requested analytics
      // object.
      return AnalyticsModule_Companion_ProvidesFirebaseECommerceFactory.providesFirebaseECommerce(firebaseAnalytics());
    }

    private BaseActivityDelegateImpl baseActivityDelegateImpl() {
      // The activity delegate gets its own ECommerce repository chain, built at call time.
      return new BaseActivityDelegateImpl(eCommerceRepository());
    }

    private GetCartUseCase getCartUseCase() {
      // This and fetchCartUseCase each create their own cart repository instance.
      return new GetCartUseCase(cartRepositoryImpl());
    }

    private FetchCartUseCase fetchCartUseCase() {
      return new FetchCartUseCase(cartRepositoryImpl());
    }

    private ViewBagButtonDelegateImpl viewBagButtonDelegateImpl() {
      // The bag button delegate therefore holds two distinct cart repositories, one per use case.
      // Both read the storage component's in-memory cache.
      return new ViewBagButtonDelegateImpl(getCartUseCase(), fetchCartUseCase());
    }

    private LocalAccountNavigatorImpl localAccountNavigatorImpl() {
      // Navigators take the raw navigation provider, so every navigator built here shares that one
      // provider instance.
      return new LocalAccountNavigatorImpl(bindNavigationProvider2);
    }

    private ViewNotificationDelegateImpl viewNotificationDelegateImpl() {
      return new ViewNotificationDelegateImpl(localAccountNavigatorImpl());
    }

    private FirebaseECommerceRepository firebaseECommerceRepository() {
      // Built directly with the constructor, unlike eCommerceRepository, which goes through the
      // analytics module factory.
      return new FirebaseECommerceRepository(firebaseAnalytics());
    }

    private AnalyticsDelegateImpl analyticsDelegateImpl() {
      // Needs both a context and its own Firebase ECommerce repository, so each injection target
      // gets a separate delegate and repository.
      return new AnalyticsDelegateImpl(Preconditions.checkNotNullFromComponent(coreComponent.getContext()), firebaseECommerceRepository());
    }

    private WebViewNavigatorImpl webViewNavigatorImpl() {
      return new WebViewNavigatorImpl(bindNavigationProvider2);
    }

    private ProductNavigatorImpl productNavigatorImpl() {
      return new ProductNavigatorImpl(bindNavigationProvider2);
    }

    private DataStoreProvider dataStoreProvider() {
      // The feature toggle data store provider comes from a module factory fed with the context.
      // The chain up to checkIfFeatureIsEnabledUseCase rebuilds all four layers on every call.
      return FeatureTogglesModule_Companion_ProvideDataStoreFactory.provideDataStore(Preconditions.checkNotNullFromComponent(coreComponent.getContext()));
    }

    private FeatureTogglesRepositoryImpl featureTogglesRepositoryImpl() {
      return new FeatureTogglesRepositoryImpl(dataStoreProvider());
    }

    private FeatureTogglesApiImpl featureTogglesApiImpl() {
      return new FeatureTogglesApiImpl(featureTogglesRepositoryImpl());
    }

    private CheckIfFeatureIsEnabledUseCase checkIfFeatureIsEnabledUseCase(
        ) {
      return new CheckIfFeatureIsEnabledUseCase(featureTogglesApiImpl());
    }

    private RootNavigatorImpl rootNavigatorImpl() {
      // Building the root navigator also creates a web view navigator, a product navigator and a
      // full feature toggle chain, so every BaseFragment injection triggers that work.
      return new RootNavigatorImpl(bindNavigationProvider2, webViewNavigatorImpl(), productNavigatorImpl(), checkIfFeatureIsEnabledUseCase());
    }

    private AddressNavigatorImpl addressNavigatorImpl() {
      return new AddressNavigatorImpl(bindNavigationProvider2);
    }

    private SharePointsNavigatorImpl sharePointsNavigatorImpl() {
      return new SharePointsNavigatorImpl(bindNavigationProvider2);
    }

    private CardNavigatorImpl cardNavigatorImpl() {
      return new CardNavigatorImpl(bindNavigationProvider2);
    }

    private ProductListNavigatorImpl productListNavigatorImpl() {
      // The product list navigator gets its own feature toggle chain, separate from the one inside
      // the root navigator.
      return new ProductListNavigatorImpl(bindNavigationProvider2, checkIfFeatureIsEnabledUseCase());
    }

    private LandingPageNavigatorImpl landingPageNavigatorImpl() {
      return new LandingPageNavigatorImpl(bindNavigationProvider2);
    }

    private CMSNavigatorImpl cMSNavigatorImpl() {
      // Composes five collaborators. Its product list navigator builds yet another feature toggle
      // chain, so one call here creates many objects.
      return new CMSNavigatorImpl(bindNavigationProvider2, productListNavigatorImpl(), resourceReaderImpl(), productNavigatorImpl(), landingPageNavigatorImpl());
    }

    private SizeGuideNavigatorImpl sizeGuideNavigatorImpl() {
      return new SizeGuideNavigatorImpl(bindNavigationProvider2);
    }

    private NotifyMeNavigatorImpl notifyMeNavigatorImpl() {
      return new NotifyMeNavigatorImpl(bindNavigationProvider2);
    }

    private GalleryNavigatorImpl galleryNavigatorImpl() {
      return new GalleryNavigatorImpl(bindNavigationProvider2);
    }

    private FindLastNotBottomSheetFragmentIdInteractor findLastNotBottomSheetFragmentIdInteractor(
        ) {
      // Takes only the navigation provider, like the other navigators.
      return new FindLastNotBottomSheetFragmentIdInteractor(bindNavigationProvider2);
    }

    private LogEntryRepositoryImpl logEntryRepositoryImpl() {
      // The repository is new per call, but the log entry service it wraps is the scoped instance.
      return new LogEntryRepositoryImpl(provideLogEntryServiceProvider.get());
    }

    private LogEntryUseCaseImpl logEntryUseCaseImpl() {
      // Combines the log entry repository with a fresh user repository and a fresh cart repository
      // on every call.
      return new LogEntryUseCaseImpl(logEntryRepositoryImpl(), new UserRepositoryImpl(), cartRepositoryImpl());
    }

    private MaintenanceNavigatorImpl maintenanceNavigatorImpl() {
      return new MaintenanceNavigatorImpl(bindNavigationProvider2);
    }

    private ErrorHandlerImpl errorHandlerImpl() {
      // Pairs the maintenance navigator with logging. This method serves getErrorHandler, while
      // errorHandlerImplProvider serves the services generator.
      return new ErrorHandlerImpl(maintenanceNavigatorImpl(), logEntryUseCaseImpl());
    }

    private MaintenanceStorageImpl maintenanceStorageImpl() {
      // Like cart storage, maintenance storage reads the storage component's in-memory cache at
      // call time.
      return new MaintenanceStorageImpl(Preconditions.checkNotNullFromComponent(storageComponent.getInMemoryCache()));
    }

    private MaintenanceRepositoryImpl maintenanceRepositoryImpl() {
      return new MaintenanceRepositoryImpl(maintenanceStorageImpl());
    }

    private ResponseHandlerImpl responseHandlerImpl() {
      // The response handler built here is a separate instance from the one the services generator
      // obtained through responseHandlerImplProvider.
      return new ResponseHandlerImpl(maintenanceRepositoryImpl(), errorHandlerImpl());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam,
        final StorageComponent storageComponentParam,
        final NavigationProvider bindNavigationProviderParam) {
      // Context and cache are exposed as Providers that query the parent components on every
      // get(), so each new object receives whatever the parent returns at that time.
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      // DoubleCheck memoizes the cache. It must be assigned before the log entry service and
      // services generator providers below capture it.
      this.provideHttpCacheProvider = DoubleCheck.provider(RetrofitModule_Companion_ProvideHttpCacheFactory.create(getContextProvider));
      this.getInMemoryCacheProvider = new GetInMemoryCacheProvider(storageComponentParam);
      // Unscoped factories: each get() yields a new instance. Assignment order matters because
      // each factory captures the provider references passed at creation, so a provider used
      // before it is assigned would be captured as null.
      this.maintenanceStorageImplProvider = MaintenanceStorageImpl_Factory.create(getInMemoryCacheProvider);
      // The raw cast passes this provider where the factory's declared type argument differs; the
      // cast is unchecked.
      this.maintenanceRepositoryImplProvider = MaintenanceRepositoryImpl_Factory.create((Provider) maintenanceStorageImplProvider);
      // Wraps the already non-null navigation provider so factories that expect a Provider can
      // take it.
      this.bindNavigationProvider = InstanceFactory.create(bindNavigationProviderParam);
      this.maintenanceNavigatorImplProvider = MaintenanceNavigatorImpl_Factory.create(bindNavigationProvider);
      this.provideLogEntryServiceProvider = DoubleCheck.provider(RetrofitModule_Companion_ProvideLogEntryServiceFactory.create(provideHttpCacheProvider));
      this.logEntryRepositoryImplProvider = LogEntryRepositoryImpl_Factory.create(provideLogEntryServiceProvider);
      this.cartStorageImplProvider = CartStorageImpl_Factory.create(getInMemoryCacheProvider);
      this.cartRepositoryImplProvider = CartRepositoryImpl_Factory.create(getInMemoryCacheProvider, (Provider) cartStorageImplProvider);
      // The user repository factory is created inline and not kept, since nothing else here needs
      // it as a Provider.
      this.logEntryUseCaseImplProvider = LogEntryUseCaseImpl_Factory.create((Provider) logEntryRepositoryImplProvider, (Provider) UserRepositoryImpl_Factory.create(), (Provider) cartRepositoryImplProvider);
      // The error handler provider reuses the maintenance navigator and log entry use case
      // providers assigned just above, so each get() builds a fresh navigator and logging chain.
      this.errorHandlerImplProvider = ErrorHandlerImpl_Factory.create((Provider) maintenanceNavigatorImplProvider, (Provider) logEntryUseCaseImplProvider);
      this.responseHandlerImplProvider = ResponseHandlerImpl_Factory.create((Provider) maintenanceRepositoryImplProvider, (Provider) errorHandlerImplProvider);
      // The services generator is created once, from the cache and the unscoped response handler
      // provider. The first request for it builds a response handler and, behind it, a maintenance
      // repository, error handler and logging chain.
      this.provideHybrisServicesGeneratorProvider = DoubleCheck.provider(RetrofitModule_Companion_ProvideHybrisServicesGeneratorFactory.create(provideHttpCacheProvider, responseHandlerImplProvider));
      // All four service providers derive from the same generator, so the first call to any of
      // them also creates the generator and the cache if they do not yet exist.
      this.provideProductServiceProvider = DoubleCheck.provider(RetrofitModule_Companion_ProvideProductServiceFactory.create(provideHybrisServicesGeneratorProvider));
      this.provideCategoryServiceProvider = DoubleCheck.provider(RetrofitModule_Companion_ProvideCategoryServiceFactory.create(provideHybrisServicesGeneratorProvider));
      this.provideAlgoliaServiceProvider = DoubleCheck.provider(RetrofitModule_Companion_ProvideAlgoliaServiceFactory.create(provideHybrisServicesGeneratorProvider));
      this.provideCMSServiceProvider = DoubleCheck.provider(RetrofitModule_Companion_ProvideCMSServiceFactory.create(provideHybrisServicesGeneratorProvider));
    }

    @Override
    public ProductService getProductService() {
      // Returns the same product service on every call for the life of this component.
      return provideProductServiceProvider.get();
    }

    @Override
    public CategoryService getCategoryService() {
      return provideCategoryServiceProvider.get();
    }

    @Override
    public AlgoliaService getAlgoliaService() {
      return provideAlgoliaServiceProvider.get();
    }

    @Override
    public Context getContext() {
      // Not cached: the core component is asked each time, and a null result throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
    }

    @Override
    public Resources getResources() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getResources());
    }

    @Override
    public UserRepository getUserRepository() {
      // Unscoped: every call constructs a new user repository.
      return new UserRepositoryImpl();
    }

    @Override
    public WishlistRepository getWishlistRepository() {
      // Each returned repository carries its own new cart and user repositories.
      return wishlistRepositoryImpl();
    }

    @Override
    public EventUniversalRepository getEventUniversalRepository() {
      return new EventUniversalRepositoryImpl();
    }

    @Override
    public UserAddressesDelegate getUserAddressesDelegate() {
      return new UserAddressesDelegateImpl();
    }

    @Override
    public BaseAuthRepository getBaseAuthRepository() {
      return baseAuthRepositoryImpl();
    }

    @Override
    public ProductRepository getProductRepository() {
      return productRepositoryImpl();
    }

    @Override
    public ProductNotificationRepository getProductNotificationRepository() {
      return productNotificationRepositoryImpl();
    }

    @Override
    public PaymentModeRepository getPaymentModeRepository() {
      return paymentModeRepositoryImpl();
    }

    @Override
    public PaymentRepository getPaymentRepository() {
      return paymentRepositoryImpl();
    }

    @Override
    public BaseScreenDelegate getBaseFragmentDelegate() {
      // Not scoped: every call returns a new screen delegate.
      return new BaseScreenDelegateImpl();
    }

    @Override
    public BaseActivityDelegate getBaseActivityDelegate() {
      return baseActivityDelegateImpl();
    }

    @Override
    public ViewBagButtonDelegate getViewBagButtonDelegate() {
      return viewBagButtonDelegateImpl();
    }

    @Override
    public ViewNotificationDelegate getViewNotificationDelegate() {
      return viewNotificationDelegateImpl();
    }

    @Override
    public AnalyticsDelegate getAnalyticsDelegate() {
      return analyticsDelegateImpl();
    }

    @Override
    public CMSServices getCMSService() {
      return provideCMSServiceProvider.get();
    }

    @Override
    public IBottomSheetVariantFragment getBottomSheetVariantFragment() {
      // A module factory with no inputs; nothing is cached here.
      return AppModule_Companion_GetBottomSheetVariantFragmentFactory.getBottomSheetVariantFragment();
    }

    @Override
    public UserDataStorage getUserDataStorage() {
      // Reads the shared preferences manager from the storage component and passes it through a
      // module factory. productRepositoryImpl and the child component also use this path.
      return AppModule_Companion_BindUserDataStorageFactory.bindUserDataStorage(Preconditions.checkNotNullFromComponent(storageComponent.getSharedPreferencesManager()));
    }

    @Override
    public StoreRepository getStoreRepository() {
      return new StoreRepositoryImpl();
    }

    @Override
    public NavigationProvider getNavigationProvider() {
      // Returns the instance given to the builder, unchanged.
      return bindNavigationProvider2;
    }

    @Override
    public ServiceGenerator getHybrisServicesGenerator() {
      // Requesting the generator here may trigger its first creation, along with the whole
      // response handling chain behind it.
      return provideHybrisServicesGeneratorProvider.get();
    }

    @Override
    public Cache getHttpCache() {
      return provideHttpCacheProvider.get();
    }

    @Override
    public StorageComponent getStorageComponent() {
      // Exposes the parent storage component itself rather than anything built from it.
      return storageComponent;
    }

    @Override
    public CommonComponent getCommonComponent() {
      // Each call creates a new child component. Children share this component's scoped network
      // objects but build their own unscoped objects.
      return new CommonComponentImpl(appComponentImpl);
    }

    /**
     * Turns the core component's context getter into a Provider. It stores the component, not the
     * context, and null-checks on each get().
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      GetContextProvider(CoreComponent coreComponentParam) {
        this.coreComponent = coreComponentParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
      }
    }

    /**
     * The same adapter pattern for the in-memory cache. The cart and maintenance storage factories
     * call get() once for each instance they build.
     */
    private static final class GetInMemoryCacheProvider implements Provider<Storage<String, Object>> {
      private final StorageComponent storageComponent;

      GetInMemoryCacheProvider(StorageComponent storageComponentParam) {
        this.storageComponent = storageComponentParam;
      }

      @Override
      public Storage<String, Object> get() {
        return Preconditions.checkNotNullFromComponent(storageComponent.getInMemoryCache());
      }
    }
  }

  // Child component: forwards most getters to the parent's factory methods and providers. It adds
  // video gallery delegates, a CMS repository, module-provided use cases and member injection for
  // the base UI classes.
  private static final class CommonComponentImpl implements CommonComponent {
    private final CommonComponentImpl commonComponentImpl = this;

    /**
     * Parent reference through which this class reads private fields such as coreComponent and the
     * scoped providers; nesting in the same outer class permits that access.
     */
    private final AppComponentImpl appComponentImpl;

    private CommonComponentImpl(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;


    }

    private VideoGalleryAdapterDelegateImpl videoGalleryAdapterDelegateImpl() {
      // The adapter and fragment video delegates each take the context at call time, giving a
      // fresh delegate per call.
      return new VideoGalleryAdapterDelegateImpl(Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.getContext()));
    }

    private VideoGalleryFragmentDelegateImpl videoGalleryFragmentDelegateImpl() {
      return new VideoGalleryFragmentDelegateImpl(Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.getContext()));
    }

    private CMSRepositoryImpl cMSRepositoryImpl() {
      // The CMS repository is new per call but wraps the parent's single CMS service.
      return new CMSRepositoryImpl(appComponentImpl.provideCMSServiceProvider.get());
    }

    @Override
    public ProductService getProductService() {
      // Forwarding to the parent's scoped provider means every child component hands out the same
      // product service.
      return appComponentImpl.provideProductServiceProvider.get();
    }

    @Override
    public CategoryService getCategoryService() {
      return appComponentImpl.provideCategoryServiceProvider.get();
    }

    @Override
    public AlgoliaService getAlgoliaService() {
      return appComponentImpl.provideAlgoliaServiceProvider.get();
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.getContext());
    }

    @Override
    public Resources getResources() {
      return Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.getResources());
    }

    @Override
    public UserRepository getUserRepository() {
      return new UserRepositoryImpl();
    }

    @Override
    public WishlistRepository getWishlistRepository() {
      return appComponentImpl.wishlistRepositoryImpl();
    }

    @Override
    public EventUniversalRepository getEventUniversalRepository() {
      return new EventUniversalRepositoryImpl();
    }

    @Override
    public UserAddressesDelegate getUserAddressesDelegate() {
      return new UserAddressesDelegateImpl();
    }

    @Override
    public BaseAuthRepository getBaseAuthRepository() {
      return appComponentImpl.baseAuthRepositoryImpl();
    }

    @Override
    public ProductRepository getProductRepository() {
      return appComponentImpl.productRepositoryImpl();
    }

    @Override
    public ProductNotificationRepository getProductNotificationRepository() {
      return appComponentImpl.productNotificationRepositoryImpl();
    }

    @Override
    public PaymentModeRepository getPaymentModeRepository() {
      return appComponentImpl.paymentModeRepositoryImpl();
    }

    @Override
    public PaymentRepository getPaymentRepository() {
      return appComponentImpl.paymentRepositoryImpl();
    }

    @Override
    public BaseScreenDelegate getBaseFragmentDelegate() {
      return new BaseScreenDelegateImpl();
    }

    @Override
    public BaseActivityDelegate getBaseActivityDelegate() {
      return appComponentImpl.baseActivityDelegateImpl();
    }

    @Override
    public ViewBagButtonDelegate getViewBagButtonDelegate() {
      return appComponentImpl.viewBagButtonDelegateImpl();
    }

    @Override
    public ViewNotificationDelegate getViewNotificationDelegate() {
      return appComponentImpl.viewNotificationDelegateImpl();
    }

    @Override
    public AnalyticsDelegate getAnalyticsDelegate() {
      return appComponentImpl.analyticsDelegateImpl();
    }

    @Override
    public CMSServices getCMSService() {
      return appComponentImpl.provideCMSServiceProvider.get();
    }

    @Override
    public IBottomSheetVariantFragment getBottomSheetVariantFragment() {
      return AppModule_Companion_GetBottomSheetVariantFragmentFactory.getBottomSheetVariantFragment();
    }

    @Override
    public UserDataStorage getUserDataStorage() {
      return appComponentImpl.getUserDataStorage();
    }

    @Override
    public StoreRepository getStoreRepository() {
      return new StoreRepositoryImpl();
    }

    @Override
    public NavigationProvider getNavigationProvider() {
      // Reads the parent's raw field directly, so this is exactly the navigation provider given to
      // the builder.
      return appComponentImpl.bindNavigationProvider2;
    }

    @Override
    public ServiceGenerator getHybrisServicesGenerator() {
      return appComponentImpl.provideHybrisServicesGeneratorProvider.get();
    }

    @Override
    public Cache getHttpCache() {
      return appComponentImpl.provideHttpCacheProvider.get();
    }

    @Override
    public void inject(BaseFragment fragment) {
      // Each public inject overload forwards to a private helper that sets fields and returns the
      // instance; the returned value is discarded here.
      injectBaseFragment(fragment);
    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(ViewBagButton view) {
      injectViewBagButton(view);
    }

    @Override
    public void inject(ViewNotificationButton view) {
      injectViewNotificationButton(view);
    }

    @Override
    public void inject(GalleryView view) {
      injectGalleryView(view);
    }

    @Override
    public void inject(IBaseBottomSheetFragment fragment) {
      injectIBaseBottomSheetFragment(fragment);
    }

    @Override
    public VideoGalleryFragmentDelegate getVideoGalleryFragmentDelegate() {
      return videoGalleryFragmentDelegateImpl();
    }

    @Override
    public VideoGalleryAdapterDelegate getVideoGalleryAdapterDelegate() {
      return videoGalleryAdapterDelegateImpl();
    }

    @Override
    public SharedPreferencesRepository getSharedPreferencesRepository() {
      // The shared preferences repository is built from the context through a module factory on
      // each call.
      return CommonModule_Companion_ProvideSharedPreferencesRepositoryFactory.provideSharedPreferencesRepository(Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.getContext()));
    }

    @Override
    public ClearPaymentModeUseCase getClearPaymentModeUseCase() {
      // The clear-payment-mode use case gets a newly built payment mode repository with its own
      // payment and base services.
      return CommonModule_Companion_ProvideClearPaymentModeUseCaseFactory.provideClearPaymentModeUseCase(appComponentImpl.paymentModeRepositoryImpl());
    }

    @Override
    public GetUserUseCase getGetUserUseCase() {
      // This use case and the logged-in check each get their own fresh user repository.
      return CommonModule_Companion_ProvideGetUserUseCaseFactory.provideGetUserUseCase(new UserRepositoryImpl());
    }

    @Override
    public IsUserLoggedInUseCase isUserLoggedInUseCase() {
      return CommonModule_Companion_ProvideIsUserLoggedInUseCaseFactory.provideIsUserLoggedInUseCase(new UserRepositoryImpl());
    }

    @Override
    public AddressNavigator getAddressNavigator() {
      return appComponentImpl.addressNavigatorImpl();
    }

    @Override
    public SharePointsNavigator getSharePointsNavigator() {
      return appComponentImpl.sharePointsNavigatorImpl();
    }

    @Override
    public CardNavigator getCartNavigator() {
      // Returns a new card navigator bound to the builder's navigation provider.
      return appComponentImpl.cardNavigatorImpl();
    }

    @Override
    public ResourceReader getResourceReader() {
      return appComponentImpl.resourceReaderImpl();
    }

    @Override
    public CMSRepository getCMSRepository() {
      return cMSRepositoryImpl();
    }

    @Override
    public DataStore<Preferences> getDataStore() {
      // The data store comes straight from the core component, null-checked, not from the feature
      // toggle data store provider used by the navigators.
      return Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.getDataStore());
    }

    @Override
    public OrderRepository getOrderRepository() {
      return new OrderRepositoryImpl();
    }

    @Override
    public CartRepository getCartRepository() {
      // Returns a new cart repository that reads the storage component's in-memory cache.
      return appComponentImpl.cartRepositoryImpl();
    }

    @Override
    public RootNavigator getRootNavigator() {
      return appComponentImpl.rootNavigatorImpl();
    }

    @Override
    public WebViewNavigator getWebViewNavigator() {
      return appComponentImpl.webViewNavigatorImpl();
    }

    @Override
    public CMSNavigator getCMSNavigator() {
      return appComponentImpl.cMSNavigatorImpl();
    }

    @Override
    public SizeGuideNavigator getSizeGuideNavigator() {
      return appComponentImpl.sizeGuideNavigatorImpl();
    }

    @Override
    public NotifyMeNavigator getNotifyMeNavigator() {
      return appComponentImpl.notifyMeNavigatorImpl();
    }

    @Override
    public ProductNavigator getProductNavigator() {
      return appComponentImpl.productNavigatorImpl();
    }

    @Override
    public GalleryNavigator getGalleryNavigator() {
      return appComponentImpl.galleryNavigatorImpl();
    }

    @Override
    public LandingPageNavigator getLandingPageNavigator() {
      return appComponentImpl.landingPageNavigatorImpl();
    }

    @Override
    public ProductListNavigator getProductListNavigator() {
      return appComponentImpl.productListNavigatorImpl();
    }

    @Override
    public FindLastNotBottomSheetFragmentIdUseCase getFindLastNotBottomSheetFragmentIdUseCase(
        ) {
      // The interactor is returned where the use case type is expected.
      return appComponentImpl.findLastNotBottomSheetFragmentIdInteractor();
    }

    @Override
    public GetAndroidIdUseCase getGetAndroidIdUseCase() {
      return CommonModule_Companion_ProvideGetAndroidIdUseCaseFactory.provideGetAndroidIdUseCase(Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.getContext()));
    }

    @Override
    public SimpleRequestRepository getSimpleRequestRepository() {
      return new SimpleRequestRepositoryImpl();
    }

    @Override
    public BottomNavigationDelegate getBottomNavigationDelegate() {
      return new BottomNavigationDelegateImpl();
    }

    @Override
    public LogEntryUseCase getLogEntryUseCase() {
      // The parent builds the logging use case per call, with its own repository, user repository
      // and cart repository.
      return appComponentImpl.logEntryUseCaseImpl();
    }

    @Override
    public ErrorHandler getErrorHandler() {
      return appComponentImpl.errorHandlerImpl();
    }

    @Override
    public ResponseHandler getResponseHandler() {
      // The response handler returned here is independent of the one inside the services
      // generator.
      return appComponentImpl.responseHandlerImpl();
    }

    @Override
    public MaintenanceRepository getMaintenanceRepository() {
      return appComponentImpl.maintenanceRepositoryImpl();
    }

    @Override
    public String getBaseUrl() {
      // The base URL is read from the core component on each call; a null value throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.getBaseUrl());
    }

    /**
     * Sets four members, each a freshly built object, so two fragments never share a root
     * navigator or delegates.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectRootNavigator(instance, appComponentImpl.rootNavigatorImpl());
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, new BaseScreenDelegateImpl());
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, appComponentImpl.analyticsDelegateImpl());
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, new BottomNavigationDelegateImpl());
      return instance;
    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      // Activities get a base activity delegate, a screen delegate and an analytics delegate, but
      // no root navigator or bottom navigation delegate, unlike fragments.
      BaseActivity_MembersInjector.injectBaseActivityDelegate(instance, appComponentImpl.baseActivityDelegateImpl());
      BaseActivity_MembersInjector.injectBaseScreenDelegate(instance, new BaseScreenDelegateImpl());
      BaseActivity_MembersInjector.injectAnalyticsDelegate(instance, appComponentImpl.analyticsDelegateImpl());
      return instance;
    }

    private ViewBagButton injectViewBagButton(ViewBagButton instance) {
      ViewBagButton_MembersInjector.injectViewBagButtonDelegate(instance, appComponentImpl.viewBagButtonDelegateImpl());
      return instance;
    }

    private ViewNotificationButton injectViewNotificationButton(ViewNotificationButton instance) {
      ViewNotificationButton_MembersInjector.injectNotificationDelegate(instance, appComponentImpl.viewNotificationDelegateImpl());
      return instance;
    }

    private GalleryView injectGalleryView(GalleryView instance) {
      // The gallery view gets a video adapter delegate from this child component's own factory
      // method, not from the parent.
      GalleryView_MembersInjector.injectVideoGalleryAdapterDelegate(instance, videoGalleryAdapterDelegateImpl());
      return instance;
    }

    private IBaseBottomSheetFragment injectIBaseBottomSheetFragment(
        IBaseBottomSheetFragment instance) {
      // Bottom sheet fragments receive only a screen delegate and an analytics delegate, each
      // newly built.
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, new BaseScreenDelegateImpl());
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, appComponentImpl.analyticsDelegateImpl());
      return instance;
    }
  }
}
