/*
 * Builds the dependency graph for the shopping bag screen and the go-to-bag bottom sheet from six
 * parent components plus one CartAnalyticsOperation supplied by the caller. The static factory()
 * returns a Factory whose create method null-checks every argument and constructs the component.
 * The constructor's initialize call then links a chain of lazy Provider objects, each capturing
 * the providers it depends on. No parent component is queried until some provider's get() runs,
 * and each such lookup throws a NullPointerException if the parent returns null. The inject
 * methods fill in base-screen delegates, analytics, navigation and a CoreViewModelFactory keyed by
 * view-model class, through which both view models are reached.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.address_common_presentation.di.AddressCommonComponent;
import com.dranotix.android.cart_common_domain.interactors.FetchCartUseCase;
import com.dranotix.android.cart_common_domain.repositories.ShoppingBagRepository;
import com.dranotix.android.cart_common_domain.repositories.StoreRepository;
import com.dranotix.android.cart_common_presentation.delegates.CartItemDelegate;
import com.dranotix.android.cart_common_presentation.delegates.ShippingMethodViewModelDelegate;
import com.dranotix.android.cart_common_presentation.di.CartCommonComponent;
import com.dranotix.android.cart_common_presentation.domain.usecases.GetProductInterestsUseCase;
import com.dranotix.android.cart_common_presentation.domain.usecases.GetProductInterestsUseCase_Factory;
import com.dranotix.android.cart_common_presentation.interactors.ShippingMethodInteractor;
import com.dranotix.android.cart_common_presentation.interactors.ShippingMethodInteractor_Factory;
import com.dranotix.android.checkout.LocalCheckoutNavigator;
import com.dranotix.android.checkout.LocalCheckoutNavigatorImpl;
import com.dranotix.android.checkout.LocalCheckoutNavigatorImpl_Factory;
import com.dranotix.android.checkout.checkout.di.CheckoutComponent;
import com.dranotix.android.checkout.shopping_bag_presentation.analytics.ShoppingBagAnalyticsSenderImpl;
import com.dranotix.android.checkout.shopping_bag_presentation.delegates.ShowSizeNotifyBottomSheetDelegateImpl;
import com.dranotix.android.checkout.shopping_bag_presentation.delegates.ShowSizeNotifyBottomSheetDelegateImpl_Factory;
import com.dranotix.android.checkout.shopping_bag_presentation.navigation.LocalShoppingBagNavigatorImpl;
import com.dranotix.android.checkout.shopping_bag_presentation.navigation.LocalShoppingBagNavigatorImpl_Factory;
import com.dranotix.android.checkout.shopping_bag_presentation.ui.GoToBagBottomSheet;
import com.dranotix.android.checkout.shopping_bag_presentation.ui.GoToBagBottomSheet_MembersInjector;
import com.dranotix.android.checkout.shopping_bag_presentation.ui.GoToBagViewModel;
import com.dranotix.android.checkout.shopping_bag_presentation.ui.GoToBagViewModel_Factory;
import com.dranotix.android.checkout.shopping_bag_presentation.ui.ShoppingBagFragment;
import com.dranotix.android.checkout.shopping_bag_presentation.ui.ShoppingBagFragment_MembersInjector;
import com.dranotix.android.checkout.shopping_bag_presentation.ui.ShoppingBagViewModel;
import com.dranotix.android.checkout.shopping_bag_presentation.ui.ShoppingBagViewModel_Factory;
import com.dranotix.android.common.donation.data.CharitiesRepositoryImpl;
import com.dranotix.android.common.donation.data.CharitiesRepositoryImpl_Factory;
import com.dranotix.android.common.donation.data.mapper.AddCharityToNetworkUpdateCharityMapper_Factory;
import com.dranotix.android.common.donation.data.mapper.NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper_Factory;
import com.dranotix.android.common.donation.data.mapper.NetworkCharityCategoryToCharitiesCategoryMapper;
import com.dranotix.android.common.donation.data.mapper.NetworkCharityCategoryToCharitiesCategoryMapper_Factory;
import com.dranotix.android.common.donation.data.mapper.ProductToCharitiesProductMapper;
import com.dranotix.android.common.donation.data.mapper.ProductToCharitiesProductMapper_Factory;
import com.dranotix.android.common.donation.data.mapper.RemoveCharityToNetworkUpdateCharityMapper_Factory;
import com.dranotix.android.common.donation.data.mapper.VariantOptionToCharitiesVariantMapper_Factory;
import com.dranotix.android.common.donation.domain.service.CharityService;
import com.dranotix.android.common.donation.domain.usecase.GetCharitiesUseCase;
import com.dranotix.android.common.donation.domain.usecase.GetCharitiesUseCase_Factory;
import com.dranotix.android.common.donation.domain.usecase.GetCharityProductsUseCase;
import com.dranotix.android.common.donation.domain.usecase.GetCharityProductsUseCase_Factory;
import com.dranotix.android.common.donation.domain.usecase.RemoveCharitiesFromCartUseCase;
import com.dranotix.android.common.donation.domain.usecase.RemoveCharitiesFromCartUseCase_Factory;
import com.dranotix.android.common.donation.presentation.ShowDonationBottomSheetDelegateImpl;
import com.dranotix.android.common.donation.presentation.ShowDonationBottomSheetDelegateImpl_Factory;
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase;
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase;
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase_Factory;
import com.dranotix.android.common_domain.repositories.BaseAuthRepository;
import com.dranotix.android.common_domain.repositories.CMSRepository;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.ProductNotificationRepository;
import com.dranotix.android.common_domain.repositories.ProductRepository;
import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.repositories.WishlistRepository;
import com.dranotix.android.common_domain.usecases.CMSInteractor;
import com.dranotix.android.common_domain.usecases.ClearPaymentModeUseCase;
import com.dranotix.android.common_domain.usecases.GetRemoteConfigsUseCase;
import com.dranotix.android.common_domain.usecases.GetRemoteConfigsUseCase_Factory;
import com.dranotix.android.common_domain.usecases.GetSortedComponentsUseCase;
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase;
import com.dranotix.android.common_domain.usecases.LogInUserUseCase;
import com.dranotix.android.common_domain.usecases.LogInUserUseCase_Factory;
import com.dranotix.android.common_domain.usecases.RegisterUserUserCase;
import com.dranotix.android.common_domain.usecases.RegisterUserUserCase_Factory;
import com.dranotix.android.common_domain.usecases.TriggerAlgonomyClickRequestUseCase;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.NavigationProvider;
import com.dranotix.android.common_presentation.delegates.UserAddressesDelegate;
import com.dranotix.android.common_presentation.delegates.algonomy.AlgonomyGridDelegate;
import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.legacy.analytics.EventUniversalRepository;
import com.dranotix.android.legacy.data.services.ServiceGenerator;
import com.dranotix.android.library.analytics_tracker.AnalyticsTrackerImp;
import com.dranotix.android.library.analytics_tracker.AnalyticsTrackerImp_Factory;
import com.dranotix.android.library.analytics_tracker.ProductParamsDelegateImpl;
import com.dranotix.android.library.analytics_tracker.ProductParamsDelegateImpl_Factory;
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory;
import com.dranotix.android.library.analytics_tracker.mapper.MafAnalyticsEventToFirebaseBundleMapper;
import com.dranotix.android.library.analytics_tracker.mapper.MafAnalyticsEventToFirebaseBundleMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.MafAnalyticsItemToFirebaseBundleMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper;
import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.ProductToAddToWishlistEvent;
import com.dranotix.android.library.analytics_tracker.mapper.ProductToAddToWishlistEvent_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.ProductToAnalyticsItemMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.VouchersToCouponMapper_Factory;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.product.guide.SizeGuideNavigator;
import com.dranotix.android.navigation.share_points.SharePointsNavigator;
import com.dranotix.android.product_common_presentation.delegates.LegacyWishlistDelegate;
import com.dranotix.android.product_common_presentation.delegates.ProductDelegate;
import com.dranotix.android.product_common_presentation.di.ProductCommonComponent;
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsOperation;
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsSenderImpl;
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsSenderImpl_Factory;
import com.dranotix.android.shopping_bag_domain.analytics.CartToAddPaymentInfoEventMapper;
import com.dranotix.android.shopping_bag_domain.analytics.CartToAddPaymentInfoEventMapper_Factory;
import com.dranotix.android.shopping_bag_domain.analytics.OrderEntryToRemoveFromCartEvent;
import com.dranotix.android.shopping_bag_domain.analytics.OrderEntryToRemoveFromCartEvent_Factory;
import com.dranotix.android.shopping_bag_domain.interactors.ShoppingBagInteractorImpl;
import com.dranotix.android.shopping_bag_domain.interactors.ShoppingBagInteractorImpl_Factory;
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase;
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase_Factory;
import com.dranotix.android.shopping_bag_domain.usecases.RemoveOrderEntriesFromCartUseCase;
import com.dranotix.android.shopping_bag_domain.usecases.RemoveOrderEntriesFromCartUseCase_Factory;
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase;
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase_Factory;
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor;
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked, rawtypes and cast suppressions cover the raw (Provider) casts in initialize and
 * in the view-model map. Those casts pass a provider of a concrete implementation where the
 * receiving factory or map expects a provider of another declared type, so the compiler does not
 * check them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerShoppingBagComponent {
  // The class holds no state and cannot be instantiated; the static factory() is the only way in.
  private DaggerShoppingBagComponent() {
  }

  // Each call returns a fresh, stateless Factory, so separate calls are interchangeable. Every
  // create call on any of them builds an independent component with its own provider graph.
  public static ShoppingBagComponent.Factory factory() {
    return new Factory();
  }

  // Its only work is to validate the seven inputs before the component is built; it keeps nothing
  // between calls.
  private static final class Factory implements ShoppingBagComponent.Factory {
    @Override
    public ShoppingBagComponent create(CommonComponent commonComponent,
        AddressCommonComponent addressCommonComponent, CartCommonComponent cartCommonComponent,
        ProductCommonComponent productCommonComponent, CheckoutComponent checkoutComponent,
        AlgonomyComponent algonomyComponent, CartAnalyticsOperation defaultOperation) {
      // All seven arguments are checked here, so a missing parent component fails at creation.
      // Without these checks the failure would surface later from inside some provider's get(),
      // far from the caller that passed null.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(addressCommonComponent);
      Preconditions.checkNotNull(cartCommonComponent);
      Preconditions.checkNotNull(productCommonComponent);
      Preconditions.checkNotNull(checkoutComponent);
      Preconditions.checkNotNull(algonomyComponent);
      // defaultOperation is the only plain value among the arguments. initialize wraps it
      // unchanged, so every consumer of defaultOperationProvider receives this same instance.
      Preconditions.checkNotNull(defaultOperation);
      // The seven parameter types are all distinct, so passing the arguments in the wrong order
      // would not compile.
      return new ShoppingBagComponentImpl(commonComponent, addressCommonComponent, cartCommonComponent, productCommonComponent, checkoutComponent, algonomyComponent, defaultOperation);
    }
  }

  // Provider objects are stored in fields; no dependency object is built until a provider is asked
  // for one. CommonComponent is the only parent kept in a field, because getCMSInteractor and the
  // two inject helpers read it after construction. The other parents survive only inside the
  // wrapper providers that capture them in initialize.
  private static final class ShoppingBagComponentImpl implements ShoppingBagComponent {
    private final CommonComponent commonComponent;

    private final ShoppingBagComponentImpl shoppingBagComponentImpl = this;

    /**
     * Every Provider field is assigned once, inside initialize, which is why none can be final.
     * shoppingBagViewModelProvider and goToBagViewModelProvider are read by the view-model map;
     * all the other fields are read only by later lines of initialize.
     */
    private Provider<UserAddressesDelegate> getUserAddressesDelegateProvider;

    private Provider<ProductRepository> getProductRepositoryProvider;

    private Provider<ProductNotificationRepository> getProductNotificationRepositoryProvider;

    private Provider<GetProductInterestsUseCase> getProductInterestsUseCaseProvider;

    private Provider<NavigationProvider> getNavigationProvider;

    private Provider<LocalShoppingBagNavigatorImpl> localShoppingBagNavigatorImplProvider;

    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<PersonalInfoInteractor> personalInfoInteractorProvider;

    private Provider<ShowSizeNotifyBottomSheetDelegateImpl> showSizeNotifyBottomSheetDelegateImplProvider;

    private Provider<ClearPaymentModeUseCase> getClearPaymentModeUseCaseProvider;

    private Provider<CartRepository> getCartRepositoryProvider;

    private Provider<EventUniversalRepository> getEventUniversalRepositoryProvider;

    private Provider<BaseAuthRepository> getBaseAuthRepositoryProvider;

    private Provider<GetRemoteConfigsUseCase> getRemoteConfigsUseCaseProvider;

    private Provider<SharedPreferencesRepository> getSharedPreferencesRepositoryProvider;

    private Provider<CartItemDelegate> getCartItemDelegateProvider;

    private Provider<ProductDelegate> getProductDelegateProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<IsUserLoggedInUseCase> getIsUserLoggedInUseCaseProvider;

    private Provider<AddProductInterestUseCase> addProductInterestUseCaseProvider;

    private Provider<RemoveProductInterestUseCase> removeProductInterestUseCaseProvider;

    private Provider<LogInUserUseCase> logInUserUseCaseProvider;

    private Provider<RegisterUserUserCase> registerUserUserCaseProvider;

    /**
     * This field is declared before getHybrisServicesGeneratorProvider but must be assigned after
     * it, because it is built from that provider. Field declaration order here carries no meaning;
     * only the assignment order in initialize does.
     */
    private Provider<CharityService> provideCharityServiceProvider;

    private Provider<ServiceGenerator> getHybrisServicesGeneratorProvider;

    private Provider<CharitiesRepositoryImpl> charitiesRepositoryImplProvider;

    private Provider<GetCharitiesUseCase> getCharitiesUseCaseProvider;

    private Provider<FetchCartUseCase> provideFetchCartUseCaseProvider;

    private Provider<RemoveCharitiesFromCartUseCase> removeCharitiesFromCartUseCaseProvider;

    private Provider<ShoppingBagRepository> getShoppingBagRepositoryProvider;

    private Provider<ShoppingBagInteractorImpl> shoppingBagInteractorImplProvider;

    private Provider<CMSRepository> getCMSRepositoryProvider;

    private Provider<StoreRepository> getStoreRepositoryProvider;

    private Provider<ShippingMethodInteractor> shippingMethodInteractorProvider;

    private Provider<LocalCheckoutNavigator> getLocalCheckoutNavigatorProvider;

    private Provider<RemoveOrderEntriesFromCartUseCase> removeOrderEntriesFromCartUseCaseProvider;

    private Provider<ShippingMethodViewModelDelegate> getShippingMethodViewModelDelegateProvider;

    private Provider<GetCharityProductsUseCase> getCharityProductsUseCaseProvider;

    private Provider<LocalCheckoutNavigatorImpl> localCheckoutNavigatorImplProvider;

    private Provider<ShowDonationBottomSheetDelegateImpl> showDonationBottomSheetDelegateImplProvider;

    private Provider<SharePointsNavigator> getSharePointsNavigatorProvider;

    private Provider<LegacyWishlistDelegate> getWishlistDelegateProvider;

    private Provider<SizeGuideNavigator> getSizeGuideNavigatorProvider;

    private Provider<CMSInteractor> provideCMSInteractorProvider;

    private Provider<AlgonomyGridDelegate> getAlgonomyGridDelegateProvider;

    private Provider<TriggerAlgonomyClickRequestUseCase> getTriggerAlgonomyClickRequestUseCaseProvider;

    private Provider<Context> getContextProvider;

    private Provider<MafAnalyticsEventToFirebaseBundleMapper> mafAnalyticsEventToFirebaseBundleMapperProvider;

    private Provider<ProductParamsDelegateImpl> productParamsDelegateImplProvider;

    private Provider<AnalyticsTrackerImp> analyticsTrackerImpProvider;

    private Provider<OrderEntryToAnalyticsItemMapper> orderEntryToAnalyticsItemMapperProvider;

    private Provider<CartToAddPaymentInfoEventMapper> cartToAddPaymentInfoEventMapperProvider;

    /**
     * Wraps the caller's CartAnalyticsOperation; its get() returns that one instance every time.
     * CartAnalyticsSenderImpl is its only consumer.
     */
    private Provider<CartAnalyticsOperation> defaultOperationProvider;

    private Provider<OrderEntryToRemoveFromCartEvent> orderEntryToRemoveFromCartEventProvider;

    private Provider<ProductToAddToWishlistEvent> productToAddToWishlistEventProvider;

    private Provider<CartAnalyticsSenderImpl> cartAnalyticsSenderImplProvider;

    private Provider<GetProductUseCase> getProductUseCaseProvider;

    private Provider<WishlistRepository> getWishlistRepositoryProvider;

    private Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider;

    private Provider<Resources> getResourcesProvider;

    private Provider<ShoppingBagViewModel> shoppingBagViewModelProvider;

    private Provider<GoToBagViewModel> goToBagViewModelProvider;

    /**
     * These two mapper providers are declared last, yet initialize assigns both before
     * charitiesRepositoryImplProvider, which is built from them.
     */
    private Provider<ProductToCharitiesProductMapper> productToCharitiesProductMapperProvider;

    private Provider<NetworkCharityCategoryToCharitiesCategoryMapper> networkCharityCategoryToCharitiesCategoryMapperProvider;

    private ShoppingBagComponentImpl(CommonComponent commonComponentParam,
        AddressCommonComponent addressCommonComponentParam,
        CartCommonComponent cartCommonComponentParam,
        ProductCommonComponent productCommonComponentParam,
        CheckoutComponent checkoutComponentParam, AlgonomyComponent algonomyComponentParam,
        CartAnalyticsOperation defaultOperationParam) {
      // Stored before initialize runs. initialize itself reads the parameter and not this field.
      this.commonComponent = commonComponentParam;
      // initialize must complete inside the constructor, because the inject helpers and the
      // view-model map read provider fields that only it assigns.
      initialize(commonComponentParam, addressCommonComponentParam, cartCommonComponentParam, productCommonComponentParam, checkoutComponentParam, algonomyComponentParam, defaultOperationParam);
    }

    /**
     * Assigns providers in dependency order. Each create call receives the current value of the
     * fields passed to it, so a provider must be assigned on an earlier line than anything built
     * from it. For example, getProductInterestsUseCaseProvider is built from
     * getProductNotificationRepositoryProvider, assigned on the line before; swapping those two
     * lines would hand that factory a null field value. Only wrappers and factory objects are
     * created here, and no parent-component method is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam,
        final AddressCommonComponent addressCommonComponentParam,
        final CartCommonComponent cartCommonComponentParam,
        final ProductCommonComponent productCommonComponentParam,
        final CheckoutComponent checkoutComponentParam, final AlgonomyComponent algonomyComponentParam,
        final CartAnalyticsOperation defaultOperationParam) {
      // The Get...Provider wrappers created here and below call through to their parent component
      // on each get(); this component caches nothing they return.
      this.getUserAddressesDelegateProvider = new GetUserAddressesDelegateProvider(commonComponentParam);
      this.getProductRepositoryProvider = new GetProductRepositoryProvider(commonComponentParam);
      this.getProductNotificationRepositoryProvider = new GetProductNotificationRepositoryProvider(commonComponentParam);
      // getProductNotificationRepositoryProvider is shared by three use cases: this one and the
      // add and remove product-interest use cases assigned further down.
      this.getProductInterestsUseCaseProvider = GetProductInterestsUseCase_Factory.create(getProductNotificationRepositoryProvider);
      // The navigation provider feeds two navigator implementations: the local shopping-bag
      // navigator on the next line, and LocalCheckoutNavigatorImpl further down.
      this.getNavigationProvider = new GetNavigationProviderProvider(commonComponentParam);
      this.localShoppingBagNavigatorImplProvider = LocalShoppingBagNavigatorImpl_Factory.create(getNavigationProvider);
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(commonComponentParam);
      this.personalInfoInteractorProvider = PersonalInfoInteractor_Factory.create(getUserRepositoryProvider);
      // The size-notify delegate combines the product repository, product interests, the local
      // shopping-bag navigator and personal info. The raw cast lets the provider of the concrete
      // navigator class be passed where the delegate's factory declares a different provider type,
      // so those two lines must stay in step by hand.
      this.showSizeNotifyBottomSheetDelegateImplProvider = ShowSizeNotifyBottomSheetDelegateImpl_Factory.create(getProductRepositoryProvider, getProductInterestsUseCaseProvider, (Provider) localShoppingBagNavigatorImplProvider, personalInfoInteractorProvider);
      // The use cases from here through the next several lines come straight from CommonComponent
      // or CartCommonComponent and go to ShoppingBagViewModel without being combined with anything
      // here.
      this.getClearPaymentModeUseCaseProvider = new GetClearPaymentModeUseCaseProvider(commonComponentParam);
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(commonComponentParam);
      this.getEventUniversalRepositoryProvider = new GetEventUniversalRepositoryProvider(commonComponentParam);
      this.getBaseAuthRepositoryProvider = new GetBaseAuthRepositoryProvider(commonComponentParam);
      // The remote-configs use case is built from the user repository alone, which makes it one of
      // seven consumers of getUserRepositoryProvider wired in this method.
      this.getRemoteConfigsUseCaseProvider = GetRemoteConfigsUseCase_Factory.create(getUserRepositoryProvider);
      this.getSharedPreferencesRepositoryProvider = new GetSharedPreferencesRepositoryProvider(commonComponentParam);
      // The cart item delegate is fetched from CartCommonComponent rather than CommonComponent.
      this.getCartItemDelegateProvider = new GetCartItemDelegateProvider(cartCommonComponentParam);
      // The product delegate comes from ProductCommonComponent.
      this.getProductDelegateProvider = new GetProductDelegateProvider(productCommonComponentParam);
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      this.getIsUserLoggedInUseCaseProvider = new GetIsUserLoggedInUseCaseProvider(commonComponentParam);
      this.addProductInterestUseCaseProvider = AddProductInterestUseCase_Factory.create(getProductNotificationRepositoryProvider);
      this.removeProductInterestUseCaseProvider = RemoveProductInterestUseCase_Factory.create(getProductNotificationRepositoryProvider);
      // Login and registration use cases are both built here from the user repository provider,
      // not taken from a parent component.
      this.logInUserUseCaseProvider = LogInUserUseCase_Factory.create(getUserRepositoryProvider);
      this.registerUserUserCaseProvider = RegisterUserUserCase_Factory.create(getUserRepositoryProvider);
      // Must be assigned before the next line, which builds the charity service from it.
      this.getHybrisServicesGeneratorProvider = new GetHybrisServicesGeneratorProvider(commonComponentParam);
      // The charity service comes from a ShoppingBagModule factory fed by the ServiceGenerator
      // provider.
      this.provideCharityServiceProvider = ShoppingBagModule_Companion_ProvideCharityServiceFactory.create(getHybrisServicesGeneratorProvider);
      // Mapper factories with no arguments (subcategory, variant, and add and remove charity) are
      // created inline and not kept in fields, since no other line here needs to share them.
      this.networkCharityCategoryToCharitiesCategoryMapperProvider = NetworkCharityCategoryToCharitiesCategoryMapper_Factory.create(NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper_Factory.create());
      this.productToCharitiesProductMapperProvider = ProductToCharitiesProductMapper_Factory.create(VariantOptionToCharitiesVariantMapper_Factory.create());
      // The charities repository combines the charity service, the user and cart repositories, the
      // add and remove charity mappers, and the two mappers assigned just above. Its seven
      // arguments are positional.
      this.charitiesRepositoryImplProvider = CharitiesRepositoryImpl_Factory.create(provideCharityServiceProvider, getUserRepositoryProvider, getCartRepositoryProvider, AddCharityToNetworkUpdateCharityMapper_Factory.create(), RemoveCharityToNetworkUpdateCharityMapper_Factory.create(), networkCharityCategoryToCharitiesCategoryMapperProvider, productToCharitiesProductMapperProvider);
      // charitiesRepositoryImplProvider is shared by three use cases: get charities, remove
      // charities from cart, and get charity products. Each receives it through a raw cast.
      this.getCharitiesUseCaseProvider = GetCharitiesUseCase_Factory.create((Provider) charitiesRepositoryImplProvider);
      // The fetch-cart use case comes from a ShoppingBagModule factory over the cart repository
      // provider.
      this.provideFetchCartUseCaseProvider = ShoppingBagModule_Companion_ProvideFetchCartUseCaseFactory.create(getCartRepositoryProvider);
      this.removeCharitiesFromCartUseCaseProvider = RemoveCharitiesFromCartUseCase_Factory.create((Provider) charitiesRepositoryImplProvider);
      // The shopping bag repository comes from CartCommonComponent; the interactor on the next
      // line is its only consumer here.
      this.getShoppingBagRepositoryProvider = new GetShoppingBagRepositoryProvider(cartCommonComponentParam);
      this.shoppingBagInteractorImplProvider = ShoppingBagInteractorImpl_Factory.create(getShoppingBagRepositoryProvider);
      this.getCMSRepositoryProvider = new GetCMSRepositoryProvider(commonComponentParam);
      this.getStoreRepositoryProvider = new GetStoreRepositoryProvider(commonComponentParam);
      // The shipping-method interactor is built from the CMS, user and store repositories.
      this.shippingMethodInteractorProvider = ShippingMethodInteractor_Factory.create(getCMSRepositoryProvider, getUserRepositoryProvider, getStoreRepositoryProvider);
      // This navigator comes from CheckoutComponent and goes straight to ShoppingBagViewModel. By
      // contrast, localCheckoutNavigatorImplProvider is built in this method from the navigation
      // provider and is used only by the donation bottom-sheet delegate.
      this.getLocalCheckoutNavigatorProvider = new GetLocalCheckoutNavigatorProvider(checkoutComponentParam);
      // Removing order entries works on the cart repository, which is shared with fetch-cart, the
      // charities repository and the view model.
      this.removeOrderEntriesFromCartUseCaseProvider = RemoveOrderEntriesFromCartUseCase_Factory.create(getCartRepositoryProvider);
      this.getShippingMethodViewModelDelegateProvider = new GetShippingMethodViewModelDelegateProvider(cartCommonComponentParam);
      this.getCharityProductsUseCaseProvider = GetCharityProductsUseCase_Factory.create((Provider) charitiesRepositoryImplProvider);
      // Built from the same navigation provider as the local shopping-bag navigator, so both local
      // navigators share one NavigationProvider source.
      this.localCheckoutNavigatorImplProvider = LocalCheckoutNavigatorImpl_Factory.create(getNavigationProvider);
      // The donation delegate combines the charities and charity-products use cases with the local
      // checkout navigator. Both use cases must be assigned above this line.
      this.showDonationBottomSheetDelegateImplProvider = ShowDonationBottomSheetDelegateImpl_Factory.create(getCharitiesUseCaseProvider, getCharityProductsUseCaseProvider, (Provider) localCheckoutNavigatorImplProvider);
      this.getSharePointsNavigatorProvider = new GetSharePointsNavigatorProvider(commonComponentParam);
      this.getWishlistDelegateProvider = new GetWishlistDelegateProvider(productCommonComponentParam);
      this.getSizeGuideNavigatorProvider = new GetSizeGuideNavigatorProvider(commonComponentParam);
      // The CMS interactor provider pairs the CMS repository provider with a sorted-components
      // use-case factory. getCMSInteractor below builds its result directly and does not go
      // through this provider.
      this.provideCMSInteractorProvider = ShoppingBagModule_Companion_ProvideCMSInteractorFactory.create(getCMSRepositoryProvider, ShoppingBagModule_Companion_ProvideGetSortedComponentsUseCaseFactory.create());
      // Both Algonomy dependencies come from AlgonomyComponent and are passed unchanged to
      // ShoppingBagViewModel.
      this.getAlgonomyGridDelegateProvider = new GetAlgonomyGridDelegateProvider(algonomyComponentParam);
      this.getTriggerAlgonomyClickRequestUseCaseProvider = new GetTriggerAlgonomyClickRequestUseCaseProvider(algonomyComponentParam);
      // The context is used only by the analytics tracker two lines down.
      this.getContextProvider = new GetContextProvider(commonComponentParam);
      // Analytics chain: the Firebase bundle mapper wraps an item mapper. The product-params
      // delegate wraps an analytics-params repository factory. The tracker then combines the
      // context, the bundle mapper and the params delegate.
      this.mafAnalyticsEventToFirebaseBundleMapperProvider = MafAnalyticsEventToFirebaseBundleMapper_Factory.create(MafAnalyticsItemToFirebaseBundleMapper_Factory.create());
      this.productParamsDelegateImplProvider = ProductParamsDelegateImpl_Factory.create(AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory.create());
      this.analyticsTrackerImpProvider = AnalyticsTrackerImp_Factory.create(getContextProvider, mafAnalyticsEventToFirebaseBundleMapperProvider, (Provider) productParamsDelegateImplProvider);
      // orderEntryToAnalyticsItemMapperProvider has three consumers: the payment-info event
      // mapper, the remove-from-cart event mapper, and the cart analytics sender.
      this.orderEntryToAnalyticsItemMapperProvider = OrderEntryToAnalyticsItemMapper_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      // VouchersToCouponMapper_Factory.create() is called here and again for the analytics sender,
      // so the two consumers get separate factory objects.
      this.cartToAddPaymentInfoEventMapperProvider = CartToAddPaymentInfoEventMapper_Factory.create(orderEntryToAnalyticsItemMapperProvider, VouchersToCouponMapper_Factory.create());
      // Must be assigned before cartAnalyticsSenderImplProvider, which receives it as its fifth
      // argument.
      this.defaultOperationProvider = InstanceFactory.create(defaultOperationParam);
      this.orderEntryToRemoveFromCartEventProvider = OrderEntryToRemoveFromCartEvent_Factory.create(orderEntryToAnalyticsItemMapperProvider);
      // ProductToAnalyticsItemMapper_Factory.create() is also called inline inside the order-entry
      // mapper, so each consumer again gets its own factory object.
      this.productToAddToWishlistEventProvider = ProductToAddToWishlistEvent_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      // The sender combines seven positional arguments: the tracker, the item mapper, a voucher
      // mapper, the payment-info mapper, the default operation, and the remove-from-cart and
      // add-to-wishlist event mappers. The tracker goes in through a raw cast.
      this.cartAnalyticsSenderImplProvider = CartAnalyticsSenderImpl_Factory.create((Provider) analyticsTrackerImpProvider, orderEntryToAnalyticsItemMapperProvider, VouchersToCouponMapper_Factory.create(), cartToAddPaymentInfoEventMapperProvider, defaultOperationProvider, orderEntryToRemoveFromCartEventProvider, productToAddToWishlistEventProvider);
      this.getProductUseCaseProvider = GetProductUseCase_Factory.create(getProductRepositoryProvider);
      this.getWishlistRepositoryProvider = new GetWishlistRepositoryProvider(commonComponentParam);
      // Adding to the wishlist uses the product use case together with the wishlist repository
      // from CommonComponent.
      this.addToWishlistUseCaseProvider = AddToWishlistUseCase_Factory.create(getProductUseCaseProvider, getWishlistRepositoryProvider);
      this.getResourcesProvider = new GetResourcesProvider(commonComponentParam);
      // This call receives 35 providers, all assigned above, so it must stay near the end of
      // initialize. The arguments are positional and must match the order the view model's factory
      // declares. Five of them pass through raw casts, which the compiler does not check, so
      // reordering those could still compile while wiring the wrong dependency.
      this.shoppingBagViewModelProvider = ShoppingBagViewModel_Factory.create(getUserAddressesDelegateProvider, (Provider) showSizeNotifyBottomSheetDelegateImplProvider, getClearPaymentModeUseCaseProvider, getCartRepositoryProvider, getEventUniversalRepositoryProvider, getBaseAuthRepositoryProvider, getUserRepositoryProvider, getRemoteConfigsUseCaseProvider, getSharedPreferencesRepositoryProvider, getCartItemDelegateProvider, getProductDelegateProvider, getRootNavigatorProvider, getIsUserLoggedInUseCaseProvider, addProductInterestUseCaseProvider, removeProductInterestUseCaseProvider, logInUserUseCaseProvider, registerUserUserCaseProvider, getCharitiesUseCaseProvider, provideFetchCartUseCaseProvider, removeCharitiesFromCartUseCaseProvider, (Provider) shoppingBagInteractorImplProvider, shippingMethodInteractorProvider, getLocalCheckoutNavigatorProvider, removeOrderEntriesFromCartUseCaseProvider, getShippingMethodViewModelDelegateProvider, (Provider) showDonationBottomSheetDelegateImplProvider, getSharePointsNavigatorProvider, getWishlistDelegateProvider, getSizeGuideNavigatorProvider, provideCMSInteractorProvider, getAlgonomyGridDelegateProvider, getTriggerAlgonomyClickRequestUseCaseProvider, (Provider) cartAnalyticsSenderImplProvider, addToWishlistUseCaseProvider, getResourcesProvider);
      // GoToBagViewModel needs only the root navigator, and it shares getRootNavigatorProvider
      // with ShoppingBagViewModel.
      this.goToBagViewModelProvider = GoToBagViewModel_Factory.create(getRootNavigatorProvider);
    }

    /**
     * Delegates to the private helper; the instance that helper returns is not used here.
     */
    @Override
    public void inject(ShoppingBagFragment fragment) {
      injectShoppingBagFragment(fragment);
    }

    /**
     * Same pattern as the fragment overload, with a smaller set of members.
     */
    @Override
    public void inject(GoToBagBottomSheet sheet) {
      injectGoToBagBottomSheet(sheet);
    }

    /**
     * Builds a new CMSInteractor on every call from a CMS repository fetched directly from
     * commonComponent, throwing a NullPointerException if that repository is null. It bypasses
     * provideCMSInteractorProvider, so no result is shared between calls.
     */
    @Override
    public CMSInteractor getCMSInteractor() {
      return ShoppingBagModule_Companion_ProvideCMSInteractorFactory.provideCMSInteractor(Preconditions.checkNotNullFromComponent(
          commonComponent.getCMSRepository()), ShoppingBagModule_Companion_ProvideGetSortedComponentsUseCaseFactory.provideGetSortedComponentsUseCase());
    }

    /**
     * Each call invokes the module's provide method again with no parent dependency; nothing is
     * cached in this component.
     */
    @Override
    public GetSortedComponentsUseCase getSortedComponentsUseCase() {
      return ShoppingBagModule_Companion_ProvideGetSortedComponentsUseCaseFactory.provideGetSortedComponentsUseCase();
    }

    /**
     * Keys are the two view-model classes, and values are their providers adapted to
     * Provider<BaseViewModel> by raw casts. Guava's ImmutableMap.of throws
     * IllegalArgumentException on equal keys and NullPointerException on a null value, so both
     * provider fields must already be assigned when this runs.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(ShoppingBagViewModel.class, (Provider) shoppingBagViewModelProvider, GoToBagViewModel.class, (Provider) goToBagViewModelProvider);
    }

    /**
     * Builds a new map and a new factory on each call. Each injected screen therefore gets its own
     * factory object, while every factory draws on the same provider fields of this component.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Base members are set first, then the fragment's own. Each parent lookup throws a
     * NullPointerException if CommonComponent returns null.
     */
    private ShoppingBagFragment injectShoppingBagFragment(ShoppingBagFragment instance) {
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(
          commonComponent.getBaseFragmentDelegate()));
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(
          commonComponent.getAnalyticsDelegate()));
      // A fresh ShoppingBagAnalyticsSenderImpl is created with new for every injection, outside
      // the provider graph, so it is never shared between fragments.
      ShoppingBagFragment_MembersInjector.injectAnalyticsSender(instance, new ShoppingBagAnalyticsSenderImpl());
      // Read straight from commonComponent rather than through getRootNavigatorProvider, although
      // both reach the same getter.
      ShoppingBagFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(
          commonComponent.getRootNavigator()));
      // The fragment reaches ShoppingBagViewModel only through this factory, which can also create
      // GoToBagViewModel.
      ShoppingBagFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * The sheet gets the base delegates and a view-model factory, but no analytics sender or root
     * navigator of its own. Its navigation reaches GoToBagViewModel through
     * goToBagViewModelProvider instead.
     */
    private GoToBagBottomSheet injectGoToBagBottomSheet(GoToBagBottomSheet instance) {
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(
          commonComponent.getBaseFragmentDelegate()));
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(
          commonComponent.getAnalyticsDelegate()));
      GoToBagBottomSheet_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * These wrapper classes are static, so each holds one parent component and no reference to
     * this component. Each get() calls the parent again, and a null result raises a
     * NullPointerException through checkNotNullFromComponent. This one supplies
     * ShoppingBagViewModel only.
     */
    private static final class GetUserAddressesDelegateProvider implements Provider<UserAddressesDelegate> {
      private final CommonComponent commonComponent;

      GetUserAddressesDelegateProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public UserAddressesDelegate get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getUserAddressesDelegate());
      }
    }

    /**
     * The product repository feeds the size-notify delegate and GetProductUseCase; the latter in
     * turn feeds AddToWishlistUseCase.
     */
    private static final class GetProductRepositoryProvider implements Provider<ProductRepository> {
      private final CommonComponent commonComponent;

      GetProductRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ProductRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getProductRepository());
      }
    }

    /**
     * The product notification repository feeds the get, add and remove product-interest use
     * cases.
     */
    private static final class GetProductNotificationRepositoryProvider implements Provider<ProductNotificationRepository> {
      private final CommonComponent commonComponent;

      GetProductNotificationRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ProductNotificationRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getProductNotificationRepository());
      }
    }

    /**
     * The navigation provider feeds both LocalShoppingBagNavigatorImpl and
     * LocalCheckoutNavigatorImpl.
     */
    private static final class GetNavigationProviderProvider implements Provider<NavigationProvider> {
      private final CommonComponent commonComponent;

      GetNavigationProviderProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public NavigationProvider get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getNavigationProvider());
      }
    }

    /**
     * The user repository has the widest reach here. It feeds personal info, remote configs,
     * login, registration, the charities repository, the shipping-method interactor, and
     * ShoppingBagViewModel directly.
     */
    private static final class GetUserRepositoryProvider implements Provider<UserRepository> {
      private final CommonComponent commonComponent;

      GetUserRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getUserRepository());
      }
    }

    /**
     * The clear-payment-mode use case goes to ShoppingBagViewModel only.
     */
    private static final class GetClearPaymentModeUseCaseProvider implements Provider<ClearPaymentModeUseCase> {
      private final CommonComponent commonComponent;

      GetClearPaymentModeUseCaseProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ClearPaymentModeUseCase get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getClearPaymentModeUseCase());
      }
    }

    /**
     * The cart repository feeds the charities repository, fetch-cart, remove-order-entries, and
     * ShoppingBagViewModel directly.
     */
    private static final class GetCartRepositoryProvider implements Provider<CartRepository> {
      private final CommonComponent commonComponent;

      GetCartRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CartRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getCartRepository());
      }
    }

    /**
     * The event repository goes to ShoppingBagViewModel only.
     */
    private static final class GetEventUniversalRepositoryProvider implements Provider<EventUniversalRepository> {
      private final CommonComponent commonComponent;

      GetEventUniversalRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public EventUniversalRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getEventUniversalRepository());
      }
    }

    /**
     * The auth repository goes to ShoppingBagViewModel only.
     */
    private static final class GetBaseAuthRepositoryProvider implements Provider<BaseAuthRepository> {
      private final CommonComponent commonComponent;

      GetBaseAuthRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public BaseAuthRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getBaseAuthRepository());
      }
    }

    /**
     * The shared-preferences repository goes to ShoppingBagViewModel only.
     */
    private static final class GetSharedPreferencesRepositoryProvider implements Provider<SharedPreferencesRepository> {
      private final CommonComponent commonComponent;

      GetSharedPreferencesRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public SharedPreferencesRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getSharedPreferencesRepository());
      }
    }

    /**
     * Reads from CartCommonComponent, not CommonComponent; a null there fails only when
     * ShoppingBagViewModel is being built.
     */
    private static final class GetCartItemDelegateProvider implements Provider<CartItemDelegate> {
      private final CartCommonComponent cartCommonComponent;

      GetCartItemDelegateProvider(CartCommonComponent cartCommonComponent) {
        this.cartCommonComponent = cartCommonComponent;
      }

      @Override
      public CartItemDelegate get() {
        return Preconditions.checkNotNullFromComponent(cartCommonComponent.getCartItemDelegate());
      }
    }

    /**
     * Reads from ProductCommonComponent; the result goes to ShoppingBagViewModel.
     */
    private static final class GetProductDelegateProvider implements Provider<ProductDelegate> {
      private final ProductCommonComponent productCommonComponent;

      GetProductDelegateProvider(ProductCommonComponent productCommonComponent) {
        this.productCommonComponent = productCommonComponent;
      }

      @Override
      public ProductDelegate get() {
        return Preconditions.checkNotNullFromComponent(productCommonComponent.getProductDelegate());
      }
    }

    /**
     * Shared by ShoppingBagViewModel and GoToBagViewModel. The fragment injection reads the same
     * getter directly instead.
     */
    private static final class GetRootNavigatorProvider implements Provider<RootNavigator> {
      private final CommonComponent commonComponent;

      GetRootNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public RootNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator());
      }
    }

    /**
     * Calls isUserLoggedInUseCase(), whose name does not follow the get-prefix pattern of the
     * other parent getters.
     */
    private static final class GetIsUserLoggedInUseCaseProvider implements Provider<IsUserLoggedInUseCase> {
      private final CommonComponent commonComponent;

      GetIsUserLoggedInUseCaseProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public IsUserLoggedInUseCase get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.isUserLoggedInUseCase());
      }
    }

    /**
     * The ServiceGenerator is consumed only by the module factory that builds the charity service.
     */
    private static final class GetHybrisServicesGeneratorProvider implements Provider<ServiceGenerator> {
      private final CommonComponent commonComponent;

      GetHybrisServicesGeneratorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ServiceGenerator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getHybrisServicesGenerator());
      }
    }

    /**
     * Reads from CartCommonComponent; it feeds ShoppingBagInteractorImpl only.
     */
    private static final class GetShoppingBagRepositoryProvider implements Provider<ShoppingBagRepository> {
      private final CartCommonComponent cartCommonComponent;

      GetShoppingBagRepositoryProvider(CartCommonComponent cartCommonComponent) {
        this.cartCommonComponent = cartCommonComponent;
      }

      @Override
      public ShoppingBagRepository get() {
        return Preconditions.checkNotNullFromComponent(cartCommonComponent.getShoppingBagRepository());
      }
    }

    /**
     * The CMS repository feeds the shipping-method interactor and the CMS interactor provider.
     * getCMSInteractor reads the same getter without going through this wrapper.
     */
    private static final class GetCMSRepositoryProvider implements Provider<CMSRepository> {
      private final CommonComponent commonComponent;

      GetCMSRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CMSRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getCMSRepository());
      }
    }

    /**
     * The store repository feeds the shipping-method interactor only.
     */
    private static final class GetStoreRepositoryProvider implements Provider<StoreRepository> {
      private final CommonComponent commonComponent;

      GetStoreRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public StoreRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getStoreRepository());
      }
    }

    /**
     * The only wrapper reading from CheckoutComponent; its navigator goes straight to
     * ShoppingBagViewModel.
     */
    private static final class GetLocalCheckoutNavigatorProvider implements Provider<LocalCheckoutNavigator> {
      private final CheckoutComponent checkoutComponent;

      GetLocalCheckoutNavigatorProvider(CheckoutComponent checkoutComponent) {
        this.checkoutComponent = checkoutComponent;
      }

      @Override
      public LocalCheckoutNavigator get() {
        return Preconditions.checkNotNullFromComponent(checkoutComponent.getLocalCheckoutNavigator());
      }
    }

    /**
     * Reads from CartCommonComponent; the delegate goes to ShoppingBagViewModel.
     */
    private static final class GetShippingMethodViewModelDelegateProvider implements Provider<ShippingMethodViewModelDelegate> {
      private final CartCommonComponent cartCommonComponent;

      GetShippingMethodViewModelDelegateProvider(CartCommonComponent cartCommonComponent) {
        this.cartCommonComponent = cartCommonComponent;
      }

      @Override
      public ShippingMethodViewModelDelegate get() {
        return Preconditions.checkNotNullFromComponent(cartCommonComponent.getShippingMethodViewModelDelegate());
      }
    }

    /**
     * Supplies the share-points navigator to ShoppingBagViewModel only.
     */
    private static final class GetSharePointsNavigatorProvider implements Provider<SharePointsNavigator> {
      private final CommonComponent commonComponent;

      GetSharePointsNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public SharePointsNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getSharePointsNavigator());
      }
    }

    /**
     * Calls getWishlistDelegate() on ProductCommonComponent and exposes the result typed as
     * LegacyWishlistDelegate.
     */
    private static final class GetWishlistDelegateProvider implements Provider<LegacyWishlistDelegate> {
      private final ProductCommonComponent productCommonComponent;

      GetWishlistDelegateProvider(ProductCommonComponent productCommonComponent) {
        this.productCommonComponent = productCommonComponent;
      }

      @Override
      public LegacyWishlistDelegate get() {
        return Preconditions.checkNotNullFromComponent(productCommonComponent.getWishlistDelegate());
      }
    }

    /**
     * Supplies the size-guide navigator to ShoppingBagViewModel only.
     */
    private static final class GetSizeGuideNavigatorProvider implements Provider<SizeGuideNavigator> {
      private final CommonComponent commonComponent;

      GetSizeGuideNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public SizeGuideNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getSizeGuideNavigator());
      }
    }

    /**
     * One of the two wrappers reading from AlgonomyComponent.
     */
    private static final class GetAlgonomyGridDelegateProvider implements Provider<AlgonomyGridDelegate> {
      private final AlgonomyComponent algonomyComponent;

      GetAlgonomyGridDelegateProvider(AlgonomyComponent algonomyComponent) {
        this.algonomyComponent = algonomyComponent;
      }

      @Override
      public AlgonomyGridDelegate get() {
        return Preconditions.checkNotNullFromComponent(algonomyComponent.getAlgonomyGridDelegate());
      }
    }

    /**
     * The other AlgonomyComponent wrapper; its use case goes to ShoppingBagViewModel.
     */
    private static final class GetTriggerAlgonomyClickRequestUseCaseProvider implements Provider<TriggerAlgonomyClickRequestUseCase> {
      private final AlgonomyComponent algonomyComponent;

      GetTriggerAlgonomyClickRequestUseCaseProvider(AlgonomyComponent algonomyComponent) {
        this.algonomyComponent = algonomyComponent;
      }

      @Override
      public TriggerAlgonomyClickRequestUseCase get() {
        return Preconditions.checkNotNullFromComponent(algonomyComponent.getTriggerAlgonomyClickRequestUseCase());
      }
    }

    /**
     * The context is consumed only by AnalyticsTrackerImp's factory.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CommonComponent commonComponent;

      GetContextProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
      }
    }

    /**
     * The wishlist repository is consumed only by AddToWishlistUseCase.
     */
    private static final class GetWishlistRepositoryProvider implements Provider<WishlistRepository> {
      private final CommonComponent commonComponent;

      GetWishlistRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public WishlistRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getWishlistRepository());
      }
    }

    /**
     * Resources are the last of ShoppingBagViewModel's 35 arguments and have no other consumer
     * here.
     */
    private static final class GetResourcesProvider implements Provider<Resources> {
      private final CommonComponent commonComponent;

      GetResourcesProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Resources get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getResources());
      }
    }
  }
}
