/*
 * Builds the object graph behind the your-order bottom sheet and injects its fragment. A caller
 * gets a Factory from factory() and passes six non-null parents to create(): five components plus
 * one CartAnalyticsOperation. The resulting component wires every Provider field once, in
 * initialize(), during construction. Objects owned by the parents are reached through small
 * Provider wrappers that call a parent getter on each get(); the rest come from chaining factory
 * create() calls over those wrappers. inject() then fills the fragment's fields, including a
 * CoreViewModelFactory whose map has exactly three view-model providers: YourOrderViewModel,
 * ShoppingBagViewModel and GoToBagViewModel.
 */
package com.dranotix.android.checkout.your_order.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.cart_common_domain.interactors.FetchCartUseCase;
import com.dranotix.android.cart_common_domain.repositories.ShoppingBagRepository;
import com.dranotix.android.cart_common_domain.repositories.StoreRepository;
import com.dranotix.android.cart_common_presentation.delegates.CartItemDelegate;
import com.dranotix.android.cart_common_presentation.delegates.ShippingMethodViewModelDelegate;
import com.dranotix.android.cart_common_presentation.delegates.ShowSizeBottomSheetDelegateImpl;
import com.dranotix.android.cart_common_presentation.delegates.ShowSizeBottomSheetDelegateImpl_Factory;
import com.dranotix.android.cart_common_presentation.di.CartCommonComponent;
import com.dranotix.android.cart_common_presentation.domain.usecases.GetProductInterestsUseCase;
import com.dranotix.android.cart_common_presentation.domain.usecases.GetProductInterestsUseCase_Factory;
import com.dranotix.android.cart_common_presentation.interactors.ShippingMethodInteractor;
import com.dranotix.android.cart_common_presentation.interactors.ShippingMethodInteractor_Factory;
import com.dranotix.android.checkout.LocalCheckoutNavigator;
import com.dranotix.android.checkout.LocalCheckoutNavigatorImpl;
import com.dranotix.android.checkout.LocalCheckoutNavigatorImpl_Factory;
import com.dranotix.android.checkout.checkout.di.CheckoutComponent;
import com.dranotix.android.checkout.shopping_bag_presentation.delegates.ShowSizeNotifyBottomSheetDelegateImpl;
import com.dranotix.android.checkout.shopping_bag_presentation.delegates.ShowSizeNotifyBottomSheetDelegateImpl_Factory;
import com.dranotix.android.checkout.shopping_bag_presentation.di.ShoppingBagModule_Companion_ProvideCMSInteractorFactory;
import com.dranotix.android.checkout.shopping_bag_presentation.di.ShoppingBagModule_Companion_ProvideCharityServiceFactory;
import com.dranotix.android.checkout.shopping_bag_presentation.di.ShoppingBagModule_Companion_ProvideFetchCartUseCaseFactory;
import com.dranotix.android.checkout.shopping_bag_presentation.di.ShoppingBagModule_Companion_ProvideGetSortedComponentsUseCaseFactory;
import com.dranotix.android.checkout.shopping_bag_presentation.navigation.LocalShoppingBagNavigatorImpl;
import com.dranotix.android.checkout.shopping_bag_presentation.navigation.LocalShoppingBagNavigatorImpl_Factory;
import com.dranotix.android.checkout.shopping_bag_presentation.ui.GoToBagViewModel;
import com.dranotix.android.checkout.shopping_bag_presentation.ui.GoToBagViewModel_Factory;
import com.dranotix.android.checkout.shopping_bag_presentation.ui.ShoppingBagViewModel;
import com.dranotix.android.checkout.shopping_bag_presentation.ui.ShoppingBagViewModel_Factory;
import com.dranotix.android.checkout.your_order.navigation.LocalYourOrderNavigatorImpl;
import com.dranotix.android.checkout.your_order.navigation.LocalYourOrderNavigatorImpl_Factory;
import com.dranotix.android.checkout.your_order.ui.YourOrderBottomSheetFragment;
import com.dranotix.android.checkout.your_order.ui.YourOrderBottomSheetFragment_MembersInjector;
import com.dranotix.android.checkout.your_order.ui.YourOrderViewModel;
import com.dranotix.android.checkout.your_order.ui.YourOrderViewModel_Factory;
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
import com.dranotix.android.common_presentation.mappers.product.ProductToVariantOptionMapper_Factory;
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
import com.dranotix.android.navigation.FindLastNotBottomSheetFragmentIdUseCase;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;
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
 * The raw Provider casts in initialize() and in the map builder need the unchecked and rawtypes
 * suppressions. The two Kotlin entries silence inspections about Java code using Kotlin internal
 * declarations.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerYourOrderComponent {
  // Private, so the class is never instantiated; factory() is its only entry point.
  private DaggerYourOrderComponent() {
  }

  // Returns a new Factory on each call. A Factory holds no fields, so all state lives in the
  // component that create() builds.
  public static YourOrderComponent.Factory factory() {
    return new Factory();
  }

  // Gathers every outside dependency in one create() call, so no component can exist with some of
  // its parents missing.
  private static final class Factory implements YourOrderComponent.Factory {
    /**
     * Returns a separate component for each call, with its own set of Provider fields. Two
     * components built from the same parents still share whatever those parents' getters hand out.
     */
    @Override
    public YourOrderComponent create(CommonComponent commonComponent,
        CartCommonComponent cartCommonComponent, ProductCommonComponent productCommonComponent,
        CheckoutComponent checkoutComponent, AlgonomyComponent algonomyComponent,
        CartAnalyticsOperation cartAnalyticsOperation) {
      // Every argument is checked before anything is built, so a null fails here with a
      // NullPointerException rather than later inside some Provider.get(). For example, a null
      // AlgonomyComponent is rejected at this point, even though the two wrappers that read it
      // feed only ShoppingBagViewModel.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(cartCommonComponent);
      Preconditions.checkNotNull(productCommonComponent);
      Preconditions.checkNotNull(checkoutComponent);
      Preconditions.checkNotNull(algonomyComponent);
      Preconditions.checkNotNull(cartAnalyticsOperation);
      // Construction wires the whole Provider graph before the reference is returned, so the
      // caller can call inject() at once.
      return new YourOrderComponentImpl(commonComponent, cartCommonComponent, productCommonComponent, checkoutComponent, algonomyComponent, cartAnalyticsOperation);
    }
  }

  // Holds the wired Provider graph. Each Provider field is assigned once, in initialize(), and
  // only read afterwards. The three view-model providers are the roots; every other Provider field
  // feeds them, either directly or through an intermediate factory.
  private static final class YourOrderComponentImpl implements YourOrderComponent {
    /**
     * The only parent kept as a field, because the fragment injection reads the base fragment
     * delegate, the analytics delegate and the root navigator straight from it. The other parents
     * are reachable only through the wrappers built in initialize().
     */
    private final CommonComponent commonComponent;

    private final YourOrderComponentImpl yourOrderComponentImpl = this;

    /**
     * One of the three root providers exposed to the fragment through the class-keyed map. It is
     * assigned inside the constructor, so it is always set by the time inject() can be called.
     */
    private Provider<YourOrderViewModel> yourOrderViewModelProvider;

    /**
     * Root provider with the widest set of inputs; its factory call near the end of initialize()
     * takes thirty-five providers.
     */
    private Provider<ShoppingBagViewModel> shoppingBagViewModelProvider;

    /**
     * Root provider that depends only on the root navigator wrapper.
     */
    private Provider<GoToBagViewModel> goToBagViewModelProvider;

    private Provider<AddProductInterestUseCase> addProductInterestUseCaseProvider;

    private Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider;

    private Provider<AnalyticsTrackerImp> analyticsTrackerImpProvider;

    private Provider<CartAnalyticsSenderImpl> cartAnalyticsSenderImplProvider;

    private Provider<CartToAddPaymentInfoEventMapper> cartToAddPaymentInfoEventMapperProvider;

    private Provider<CharitiesRepositoryImpl> charitiesRepositoryImplProvider;

    /**
     * Wraps the CartAnalyticsOperation given to create(); every get() returns that same object.
     * Its only consumer is the cart analytics sender, so the operation reaches the view models
     * only through that sender.
     */
    private Provider<CartAnalyticsOperation> defaultOperationProvider;

    private Provider<AlgonomyGridDelegate> getAlgonomyGridDelegateProvider;

    private Provider<BaseAuthRepository> getBaseAuthRepositoryProvider;

    private Provider<CMSRepository> getCMSRepositoryProvider;

    private Provider<CartItemDelegate> getCartItemDelegateProvider;

    private Provider<CartRepository> getCartRepositoryProvider;

    private Provider<GetCharitiesUseCase> getCharitiesUseCaseProvider;

    private Provider<GetCharityProductsUseCase> getCharityProductsUseCaseProvider;

    private Provider<ClearPaymentModeUseCase> getClearPaymentModeUseCaseProvider;

    private Provider<Context> getContextProvider;

    private Provider<EventUniversalRepository> getEventUniversalRepositoryProvider;

    private Provider<FindLastNotBottomSheetFragmentIdUseCase> getFindLastNotBottomSheetFragmentIdUseCaseProvider;

    private Provider<ServiceGenerator> getHybrisServicesGeneratorProvider;

    private Provider<IsUserLoggedInUseCase> getIsUserLoggedInUseCaseProvider;

    /**
     * Navigator supplied by the CheckoutComponent. It is separate from
     * localCheckoutNavigatorImplProvider, which builds a LocalCheckoutNavigatorImpl here from the
     * NavigationProvider. ShoppingBagViewModel receives this one; the size and donation
     * bottom-sheet delegates receive the locally built one.
     */
    private Provider<LocalCheckoutNavigator> getLocalCheckoutNavigatorProvider;

    /**
     * Single source of the NavigationProvider for all three local navigator implementations:
     * checkout, your order and shopping bag.
     */
    private Provider<NavigationProvider> getNavigationProvider;

    private Provider<ProductDelegate> getProductDelegateProvider;

    private Provider<GetProductInterestsUseCase> getProductInterestsUseCaseProvider;

    private Provider<ProductNavigator> getProductNavigatorProvider;

    private Provider<ProductNotificationRepository> getProductNotificationRepositoryProvider;

    private Provider<ProductRepository> getProductRepositoryProvider;

    private Provider<GetProductUseCase> getProductUseCaseProvider;

    private Provider<GetRemoteConfigsUseCase> getRemoteConfigsUseCaseProvider;

    private Provider<Resources> getResourcesProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<SharePointsNavigator> getSharePointsNavigatorProvider;

    private Provider<SharedPreferencesRepository> getSharedPreferencesRepositoryProvider;

    private Provider<ShippingMethodViewModelDelegate> getShippingMethodViewModelDelegateProvider;

    private Provider<ShoppingBagRepository> getShoppingBagRepositoryProvider;

    private Provider<SizeGuideNavigator> getSizeGuideNavigatorProvider;

    private Provider<StoreRepository> getStoreRepositoryProvider;

    private Provider<TriggerAlgonomyClickRequestUseCase> getTriggerAlgonomyClickRequestUseCaseProvider;

    private Provider<UserAddressesDelegate> getUserAddressesDelegateProvider;

    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<LegacyWishlistDelegate> getWishlistDelegateProvider;

    private Provider<WishlistRepository> getWishlistRepositoryProvider;

    /**
     * Built in this component from getNavigationProvider rather than read from the
     * CheckoutComponent. Both the size delegate and the donation delegate share it.
     */
    private Provider<LocalCheckoutNavigatorImpl> localCheckoutNavigatorImplProvider;

    private Provider<LocalShoppingBagNavigatorImpl> localShoppingBagNavigatorImplProvider;

    private Provider<LocalYourOrderNavigatorImpl> localYourOrderNavigatorImplProvider;

    private Provider<LogInUserUseCase> logInUserUseCaseProvider;

    private Provider<MafAnalyticsEventToFirebaseBundleMapper> mafAnalyticsEventToFirebaseBundleMapperProvider;

    private Provider<NetworkCharityCategoryToCharitiesCategoryMapper> networkCharityCategoryToCharitiesCategoryMapperProvider;

    private Provider<OrderEntryToAnalyticsItemMapper> orderEntryToAnalyticsItemMapperProvider;

    private Provider<OrderEntryToRemoveFromCartEvent> orderEntryToRemoveFromCartEventProvider;

    private Provider<PersonalInfoInteractor> personalInfoInteractorProvider;

    private Provider<ProductParamsDelegateImpl> productParamsDelegateImplProvider;

    private Provider<ProductToAddToWishlistEvent> productToAddToWishlistEventProvider;

    private Provider<ProductToCharitiesProductMapper> productToCharitiesProductMapperProvider;

    private Provider<CMSInteractor> provideCMSInteractorProvider;

    private Provider<CharityService> provideCharityServiceProvider;

    private Provider<FetchCartUseCase> provideFetchCartUseCaseProvider;

    private Provider<RegisterUserUserCase> registerUserUserCaseProvider;

    private Provider<RemoveCharitiesFromCartUseCase> removeCharitiesFromCartUseCaseProvider;

    private Provider<RemoveOrderEntriesFromCartUseCase> removeOrderEntriesFromCartUseCaseProvider;

    private Provider<RemoveProductInterestUseCase> removeProductInterestUseCaseProvider;

    private Provider<ShippingMethodInteractor> shippingMethodInteractorProvider;

    private Provider<ShoppingBagInteractorImpl> shoppingBagInteractorImplProvider;

    private Provider<ShowDonationBottomSheetDelegateImpl> showDonationBottomSheetDelegateImplProvider;

    private Provider<ShowSizeBottomSheetDelegateImpl> showSizeBottomSheetDelegateImplProvider;

    private Provider<ShowSizeNotifyBottomSheetDelegateImpl> showSizeNotifyBottomSheetDelegateImplProvider;

    /**
     * Assembles only wrappers and factory-produced providers. The wrappers store their parent and
     * call no getter until their own get() runs, so building the component makes no call to any
     * parent getter.
     */
    private YourOrderComponentImpl(CommonComponent commonComponentParam,
        CartCommonComponent cartCommonComponentParam,
        ProductCommonComponent productCommonComponentParam,
        CheckoutComponent checkoutComponentParam, AlgonomyComponent algonomyComponentParam,
        CartAnalyticsOperation cartAnalyticsOperationParam) {
      // Stored before initialize() runs, although initialize() itself works from the parameters
      // rather than this field.
      this.commonComponent = commonComponentParam;
      initialize(commonComponentParam, cartCommonComponentParam, productCommonComponentParam, checkoutComponentParam, algonomyComponentParam, cartAnalyticsOperationParam);
    }

    /**
     * Builds a new three-entry map from view-model class to provider. The raw casts let
     * Provider<YourOrderViewModel> and the other two sit under the declared
     * Provider<BaseViewModel> value type, which Java's invariant generics do not allow directly.
     * ImmutableMap.of throws IllegalArgumentException on a duplicate key, so any view model added
     * here needs a class key that is not already present.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(YourOrderViewModel.class, (Provider) yourOrderViewModelProvider, ShoppingBagViewModel.class, (Provider) shoppingBagViewModelProvider, GoToBagViewModel.class, (Provider) goToBagViewModelProvider);
    }

    /**
     * Creates a fresh factory and a fresh map on every call. inject() calls it once per fragment,
     * so each injected fragment gets its own factory backed by the same component-wide providers.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Order matters here: each create() call or wrapper receives the current value of the fields
     * passed to it. A field therefore has to be assigned before any later line reads it; otherwise
     * that line would pass null. For example, getNavigationProvider is set first, then
     * localCheckoutNavigatorImplProvider is built from it, and only after that does
     * showSizeBottomSheetDelegateImplProvider take the navigator provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam,
        final CartCommonComponent cartCommonComponentParam,
        final ProductCommonComponent productCommonComponentParam,
        final CheckoutComponent checkoutComponentParam,
        final AlgonomyComponent algonomyComponentParam,
        final CartAnalyticsOperation cartAnalyticsOperationParam) {
      // CartCommonComponent supplies the cart item delegate, which is passed directly to both
      // YourOrderViewModel and ShoppingBagViewModel.
      this.getCartItemDelegateProvider = new GetCartItemDelegateProvider(cartCommonComponentParam);
      this.getProductRepositoryProvider = new GetProductRepositoryProvider(commonComponentParam);
      this.getNavigationProvider = new GetNavigationProviderProvider(commonComponentParam);
      // First of three local navigators built over the same NavigationProvider wrapper; the
      // your-order and shopping-bag ones follow further down.
      this.localCheckoutNavigatorImplProvider = LocalCheckoutNavigatorImpl_Factory.create(getNavigationProvider);
      // The raw cast lets the concrete LocalCheckoutNavigatorImpl provider be passed where the
      // delegate factory expects a differently parameterised provider. The same cast recurs below
      // wherever a concrete Impl provider is passed on.
      this.showSizeBottomSheetDelegateImplProvider = ShowSizeBottomSheetDelegateImpl_Factory.create(getProductRepositoryProvider, (Provider) localCheckoutNavigatorImplProvider, ProductToVariantOptionMapper_Factory.create());
      this.getShoppingBagRepositoryProvider = new GetShoppingBagRepositoryProvider(cartCommonComponentParam);
      // The shopping bag interactor depends only on the CartCommonComponent repository. It is
      // later passed to both YourOrderViewModel and ShoppingBagViewModel.
      this.shoppingBagInteractorImplProvider = ShoppingBagInteractorImpl_Factory.create(getShoppingBagRepositoryProvider);
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(commonComponentParam);
      this.getProductNotificationRepositoryProvider = new GetProductNotificationRepositoryProvider(commonComponentParam);
      // One ProductNotificationRepository wrapper feeds the add, the remove and, further down, the
      // get-interests use case, so all three read the same parent getter.
      this.addProductInterestUseCaseProvider = AddProductInterestUseCase_Factory.create(getProductNotificationRepositoryProvider);
      this.removeProductInterestUseCaseProvider = RemoveProductInterestUseCase_Factory.create(getProductNotificationRepositoryProvider);
      // The logged-in check is passed to both YourOrderViewModel and ShoppingBagViewModel.
      this.getIsUserLoggedInUseCaseProvider = new GetIsUserLoggedInUseCaseProvider(commonComponentParam);
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      this.localYourOrderNavigatorImplProvider = LocalYourOrderNavigatorImpl_Factory.create(getNavigationProvider);
      this.getSizeGuideNavigatorProvider = new GetSizeGuideNavigatorProvider(commonComponentParam);
      this.getProductNavigatorProvider = new GetProductNavigatorProvider(commonComponentParam);
      // Read from CommonComponent and consumed only by YourOrderViewModel.
      this.getFindLastNotBottomSheetFragmentIdUseCaseProvider = new GetFindLastNotBottomSheetFragmentIdUseCaseProvider(commonComponentParam);
      this.getContextProvider = new GetContextProvider(commonComponentParam);
      // Start of the analytics chain. The bundle mapper and the product-params delegate are built
      // first. AnalyticsTrackerImp then combines them with the Context, and the cart analytics
      // sender below depends on the tracker.
      this.mafAnalyticsEventToFirebaseBundleMapperProvider = MafAnalyticsEventToFirebaseBundleMapper_Factory.create(MafAnalyticsItemToFirebaseBundleMapper_Factory.create());
      this.productParamsDelegateImplProvider = ProductParamsDelegateImpl_Factory.create(AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory.create());
      // The raw cast on the params delegate adapts the concrete Impl provider to the tracker
      // factory's parameter type.
      this.analyticsTrackerImpProvider = AnalyticsTrackerImp_Factory.create(getContextProvider, mafAnalyticsEventToFirebaseBundleMapperProvider, (Provider) productParamsDelegateImplProvider);
      this.orderEntryToAnalyticsItemMapperProvider = OrderEntryToAnalyticsItemMapper_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      // orderEntryToAnalyticsItemMapperProvider is shared by this mapper, the remove-from-cart
      // event mapper and the sender. VouchersToCouponMapper_Factory.create() is called here and
      // again for the sender, so each gets its own provider object.
      this.cartToAddPaymentInfoEventMapperProvider = CartToAddPaymentInfoEventMapper_Factory.create(orderEntryToAnalyticsItemMapperProvider, VouchersToCouponMapper_Factory.create());
      // Must be assigned before the sender below is created, because the sender's create()
      // receives this field's value at that moment.
      this.defaultOperationProvider = InstanceFactory.create(cartAnalyticsOperationParam);
      this.orderEntryToRemoveFromCartEventProvider = OrderEntryToRemoveFromCartEvent_Factory.create(orderEntryToAnalyticsItemMapperProvider);
      // ProductToAnalyticsItemMapper_Factory.create() is called again here instead of reusing the
      // provider given to the order-entry mapper.
      this.productToAddToWishlistEventProvider = ProductToAddToWishlistEvent_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      // A single sender provider, passed to both YourOrderViewModel and ShoppingBagViewModel. Its
      // seven inputs are all assigned on the lines above it.
      this.cartAnalyticsSenderImplProvider = CartAnalyticsSenderImpl_Factory.create((Provider) analyticsTrackerImpProvider, orderEntryToAnalyticsItemMapperProvider, VouchersToCouponMapper_Factory.create(), cartToAddPaymentInfoEventMapperProvider, defaultOperationProvider, orderEntryToRemoveFromCartEventProvider, productToAddToWishlistEventProvider);
      // Thirteen providers passed by position, in the order YourOrderViewModel_Factory.create
      // declares. Four are raw casts of concrete Impl providers, so the type checker would not
      // catch a swap among them; each position has to be matched by hand. Every field here is
      // assigned earlier in this method.
      this.yourOrderViewModelProvider = YourOrderViewModel_Factory.create(getCartItemDelegateProvider, (Provider) showSizeBottomSheetDelegateImplProvider, (Provider) shoppingBagInteractorImplProvider, getCartRepositoryProvider, addProductInterestUseCaseProvider, removeProductInterestUseCaseProvider, getIsUserLoggedInUseCaseProvider, getRootNavigatorProvider, (Provider) localYourOrderNavigatorImplProvider, getSizeGuideNavigatorProvider, getProductNavigatorProvider, getFindLastNotBottomSheetFragmentIdUseCaseProvider, (Provider) cartAnalyticsSenderImplProvider);
      this.getUserAddressesDelegateProvider = new GetUserAddressesDelegateProvider(commonComponentParam);
      // Third consumer of the shared ProductNotificationRepository wrapper; it is used only by the
      // size-notify delegate below.
      this.getProductInterestsUseCaseProvider = GetProductInterestsUseCase_Factory.create(getProductNotificationRepositoryProvider);
      this.localShoppingBagNavigatorImplProvider = LocalShoppingBagNavigatorImpl_Factory.create(getNavigationProvider);
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(commonComponentParam);
      this.personalInfoInteractorProvider = PersonalInfoInteractor_Factory.create(getUserRepositoryProvider);
      // The size-notify delegate uses the shopping-bag local navigator, whereas the size delegate
      // above uses the local checkout navigator. Personal info comes from the same UserRepository
      // wrapper that the login and registration use cases use further down.
      this.showSizeNotifyBottomSheetDelegateImplProvider = ShowSizeNotifyBottomSheetDelegateImpl_Factory.create(getProductRepositoryProvider, getProductInterestsUseCaseProvider, (Provider) localShoppingBagNavigatorImplProvider, personalInfoInteractorProvider);
      this.getClearPaymentModeUseCaseProvider = new GetClearPaymentModeUseCaseProvider(commonComponentParam);
      this.getEventUniversalRepositoryProvider = new GetEventUniversalRepositoryProvider(commonComponentParam);
      this.getBaseAuthRepositoryProvider = new GetBaseAuthRepositoryProvider(commonComponentParam);
      // Remote configs are read through the UserRepository wrapper, not through a separate parent
      // getter.
      this.getRemoteConfigsUseCaseProvider = GetRemoteConfigsUseCase_Factory.create(getUserRepositoryProvider);
      this.getSharedPreferencesRepositoryProvider = new GetSharedPreferencesRepositoryProvider(commonComponentParam);
      this.getProductDelegateProvider = new GetProductDelegateProvider(productCommonComponentParam);
      this.logInUserUseCaseProvider = LogInUserUseCase_Factory.create(getUserRepositoryProvider);
      this.registerUserUserCaseProvider = RegisterUserUserCase_Factory.create(getUserRepositoryProvider);
      this.getHybrisServicesGeneratorProvider = new GetHybrisServicesGeneratorProvider(commonComponentParam);
      // The charity service comes from the ServiceGenerator that the CommonComponent wrapper
      // returns. The charities repository below combines it with the user and cart repositories
      // and four mappers.
      this.provideCharityServiceProvider = ShoppingBagModule_Companion_ProvideCharityServiceFactory.create(getHybrisServicesGeneratorProvider);
      this.networkCharityCategoryToCharitiesCategoryMapperProvider = NetworkCharityCategoryToCharitiesCategoryMapper_Factory.create(NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper_Factory.create());
      this.productToCharitiesProductMapperProvider = ProductToCharitiesProductMapper_Factory.create(VariantOptionToCharitiesVariantMapper_Factory.create());
      // Needs provideCharityServiceProvider and both network mappers assigned first; the two
      // update-charity mappers are created inline with no inputs.
      this.charitiesRepositoryImplProvider = CharitiesRepositoryImpl_Factory.create(provideCharityServiceProvider, getUserRepositoryProvider, getCartRepositoryProvider, AddCharityToNetworkUpdateCharityMapper_Factory.create(), RemoveCharityToNetworkUpdateCharityMapper_Factory.create(), networkCharityCategoryToCharitiesCategoryMapperProvider, productToCharitiesProductMapperProvider);
      // charitiesRepositoryImplProvider is shared by the get-charities, remove-charities and
      // get-charity-products use cases, each through a raw cast from the concrete repository
      // provider.
      this.getCharitiesUseCaseProvider = GetCharitiesUseCase_Factory.create((Provider) charitiesRepositoryImplProvider);
      // The fetch-cart use case is produced by a shopping-bag module method over the
      // CommonComponent cart repository; CartCommonComponent is not involved.
      this.provideFetchCartUseCaseProvider = ShoppingBagModule_Companion_ProvideFetchCartUseCaseFactory.create(getCartRepositoryProvider);
      this.removeCharitiesFromCartUseCaseProvider = RemoveCharitiesFromCartUseCase_Factory.create((Provider) charitiesRepositoryImplProvider);
      this.getCMSRepositoryProvider = new GetCMSRepositoryProvider(commonComponentParam);
      this.getStoreRepositoryProvider = new GetStoreRepositoryProvider(commonComponentParam);
      // The shipping interactor combines the CMS, user and store repositories, all read from
      // CommonComponent.
      this.shippingMethodInteractorProvider = ShippingMethodInteractor_Factory.create(getCMSRepositoryProvider, getUserRepositoryProvider, getStoreRepositoryProvider);
      // The only read of checkoutComponentParam in this method.
      this.getLocalCheckoutNavigatorProvider = new GetLocalCheckoutNavigatorProvider(checkoutComponentParam);
      this.removeOrderEntriesFromCartUseCaseProvider = RemoveOrderEntriesFromCartUseCase_Factory.create(getCartRepositoryProvider);
      // Third and last CartCommonComponent wrapper; it feeds only ShoppingBagViewModel.
      this.getShippingMethodViewModelDelegateProvider = new GetShippingMethodViewModelDelegateProvider(cartCommonComponentParam);
      this.getCharityProductsUseCaseProvider = GetCharityProductsUseCase_Factory.create((Provider) charitiesRepositoryImplProvider);
      // The donation delegate reuses localCheckoutNavigatorImplProvider from the start of this
      // method, so it must stay after that assignment. Both charity use cases it takes are
      // assigned above.
      this.showDonationBottomSheetDelegateImplProvider = ShowDonationBottomSheetDelegateImpl_Factory.create(getCharitiesUseCaseProvider, getCharityProductsUseCaseProvider, (Provider) localCheckoutNavigatorImplProvider);
      this.getSharePointsNavigatorProvider = new GetSharePointsNavigatorProvider(commonComponentParam);
      this.getWishlistDelegateProvider = new GetWishlistDelegateProvider(productCommonComponentParam);
      // The CMS interactor pairs the CMS repository with a sorted-components use case created
      // inline; nothing else receives that use case provider.
      this.provideCMSInteractorProvider = ShoppingBagModule_Companion_ProvideCMSInteractorFactory.create(getCMSRepositoryProvider, ShoppingBagModule_Companion_ProvideGetSortedComponentsUseCaseFactory.create());
      // These two wrappers are the only reads of algonomyComponentParam, and they feed only
      // ShoppingBagViewModel.
      this.getAlgonomyGridDelegateProvider = new GetAlgonomyGridDelegateProvider(algonomyComponentParam);
      this.getTriggerAlgonomyClickRequestUseCaseProvider = new GetTriggerAlgonomyClickRequestUseCaseProvider(algonomyComponentParam);
      this.getProductUseCaseProvider = GetProductUseCase_Factory.create(getProductRepositoryProvider);
      this.getWishlistRepositoryProvider = new GetWishlistRepositoryProvider(commonComponentParam);
      // The add-to-wishlist use case is built from a product use case over the product repository
      // plus the wishlist repository; only ShoppingBagViewModel receives it.
      this.addToWishlistUseCaseProvider = AddToWishlistUseCase_Factory.create(getProductUseCaseProvider, getWishlistRepositoryProvider);
      this.getResourcesProvider = new GetResourcesProvider(commonComponentParam);
      // Thirty-five providers passed by position. As with the your-order call, the raw-cast
      // arguments cannot be checked for order by the compiler. getResourcesProvider is assigned
      // just above, and every other input earlier, so this call has to stay after all of them.
      this.shoppingBagViewModelProvider = ShoppingBagViewModel_Factory.create(getUserAddressesDelegateProvider, (Provider) showSizeNotifyBottomSheetDelegateImplProvider, getClearPaymentModeUseCaseProvider, getCartRepositoryProvider, getEventUniversalRepositoryProvider, getBaseAuthRepositoryProvider, getUserRepositoryProvider, getRemoteConfigsUseCaseProvider, getSharedPreferencesRepositoryProvider, getCartItemDelegateProvider, getProductDelegateProvider, getRootNavigatorProvider, getIsUserLoggedInUseCaseProvider, addProductInterestUseCaseProvider, removeProductInterestUseCaseProvider, logInUserUseCaseProvider, registerUserUserCaseProvider, getCharitiesUseCaseProvider, provideFetchCartUseCaseProvider, removeCharitiesFromCartUseCaseProvider, (Provider) shoppingBagInteractorImplProvider, shippingMethodInteractorProvider, getLocalCheckoutNavigatorProvider, removeOrderEntriesFromCartUseCaseProvider, getShippingMethodViewModelDelegateProvider, (Provider) showDonationBottomSheetDelegateImplProvider, getSharePointsNavigatorProvider, getWishlistDelegateProvider, getSizeGuideNavigatorProvider, provideCMSInteractorProvider, getAlgonomyGridDelegateProvider, getTriggerAlgonomyClickRequestUseCaseProvider, (Provider) cartAnalyticsSenderImplProvider, addToWishlistUseCaseProvider, getResourcesProvider);
      // Needs only the root navigator wrapper, the same one passed to the other two view models.
      this.goToBagViewModelProvider = GoToBagViewModel_Factory.create(getRootNavigatorProvider);
    }

    /**
     * Public injection entry point; it forwards to the private method and ignores the instance
     * that method returns.
     */
    @Override
    public void inject(YourOrderBottomSheetFragment yourOrderBottomSheetFragment) {
      injectYourOrderBottomSheetFragment(yourOrderBottomSheetFragment);
    }

    /**
     * Fills the fragment's fields in a fixed order: the two base bottom-sheet members first, then
     * the fragment's own view-model factory and root navigator. Each step completes before the
     * next begins, so a failure part-way leaves the fragment partly injected. For example, if
     * getRootNavigator() returns null, a NullPointerException is thrown after both delegates and
     * the view-model factory have already been set.
     */
    private YourOrderBottomSheetFragment injectYourOrderBottomSheetFragment(
        YourOrderBottomSheetFragment instance) {
      // Base-class members come first, so the base screen delegate and analytics delegate are
      // already present when the subclass members arrive.
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      // A new CoreViewModelFactory for each injection. Building its map calls none of the three
      // view-model providers.
      YourOrderBottomSheetFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      // Read directly from CommonComponent rather than through getRootNavigatorProvider; both
      // routes end in the same getRootNavigator() call.
      YourOrderBottomSheetFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      return instance;
    }

    /**
     * Every nested wrapper below follows one pattern: it keeps a parent component and calls one
     * getter on every get(), caching nothing. Whether repeated calls return the same object is
     * therefore up to the parent. A null from the getter becomes a NullPointerException at the
     * get() call.
     */
    private static final class GetAlgonomyGridDelegateProvider implements Provider<AlgonomyGridDelegate> {
      private final AlgonomyComponent algonomyComponent;

      /**
       * Stores the reference only; no getter is called at construction, so building the component
       * never touches the parent's objects.
       */
      GetAlgonomyGridDelegateProvider(AlgonomyComponent algonomyComponent) {
        this.algonomyComponent = algonomyComponent;
      }

      @Override
      public AlgonomyGridDelegate get() {
        // Consumed only by ShoppingBagViewModel's factory.
        return Preconditions.checkNotNullFromComponent(algonomyComponent.getAlgonomyGridDelegate());
      }
    }

    private static final class GetBaseAuthRepositoryProvider implements Provider<BaseAuthRepository> {
      private final CommonComponent commonComponent;

      GetBaseAuthRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public BaseAuthRepository get() {
        // Consumed only by ShoppingBagViewModel's factory.
        return Preconditions.checkNotNullFromComponent(commonComponent.getBaseAuthRepository());
      }
    }

    private static final class GetCartItemDelegateProvider implements Provider<CartItemDelegate> {
      private final CartCommonComponent cartCommonComponent;

      GetCartItemDelegateProvider(CartCommonComponent cartCommonComponent) {
        this.cartCommonComponent = cartCommonComponent;
      }

      @Override
      public CartItemDelegate get() {
        // Passed to both YourOrderViewModel and ShoppingBagViewModel.
        return Preconditions.checkNotNullFromComponent(cartCommonComponent.getCartItemDelegate());
      }
    }

    private static final class GetCartRepositoryProvider implements Provider<CartRepository> {
      private final CommonComponent commonComponent;

      GetCartRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CartRepository get() {
        // Consumers: both view models, the charities repository, the fetch-cart use case and the
        // remove-order-entries use case.
        return Preconditions.checkNotNullFromComponent(commonComponent.getCartRepository());
      }
    }

    private static final class GetCMSRepositoryProvider implements Provider<CMSRepository> {
      private final CommonComponent commonComponent;

      GetCMSRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CMSRepository get() {
        // Shared by the shipping method interactor and the CMS interactor.
        return Preconditions.checkNotNullFromComponent(commonComponent.getCMSRepository());
      }
    }

    private static final class GetClearPaymentModeUseCaseProvider implements Provider<ClearPaymentModeUseCase> {
      private final CommonComponent commonComponent;

      GetClearPaymentModeUseCaseProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ClearPaymentModeUseCase get() {
        // Consumed only by ShoppingBagViewModel's factory.
        return Preconditions.checkNotNullFromComponent(commonComponent.getClearPaymentModeUseCase());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final CommonComponent commonComponent;

      GetContextProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Context get() {
        // Its only consumer is AnalyticsTrackerImp, so every view model reaches the Context only
        // through the analytics chain.
        return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
      }
    }

    private static final class GetEventUniversalRepositoryProvider implements Provider<EventUniversalRepository> {
      private final CommonComponent commonComponent;

      GetEventUniversalRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public EventUniversalRepository get() {
        // Consumed only by ShoppingBagViewModel's factory.
        return Preconditions.checkNotNullFromComponent(commonComponent.getEventUniversalRepository());
      }
    }

    private static final class GetFindLastNotBottomSheetFragmentIdUseCaseProvider implements Provider<FindLastNotBottomSheetFragmentIdUseCase> {
      private final CommonComponent commonComponent;

      GetFindLastNotBottomSheetFragmentIdUseCaseProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public FindLastNotBottomSheetFragmentIdUseCase get() {
        // Consumed only by YourOrderViewModel's factory.
        return Preconditions.checkNotNullFromComponent(commonComponent.getFindLastNotBottomSheetFragmentIdUseCase());
      }
    }

    private static final class GetHybrisServicesGeneratorProvider implements Provider<ServiceGenerator> {
      private final CommonComponent commonComponent;

      GetHybrisServicesGeneratorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ServiceGenerator get() {
        // Its only consumer is the charity service factory, which sits at the bottom of the
        // charities repository chain.
        return Preconditions.checkNotNullFromComponent(commonComponent.getHybrisServicesGenerator());
      }
    }

    private static final class GetIsUserLoggedInUseCaseProvider implements Provider<IsUserLoggedInUseCase> {
      private final CommonComponent commonComponent;

      GetIsUserLoggedInUseCaseProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public IsUserLoggedInUseCase get() {
        // The parent getter here is isUserLoggedInUseCase(), without the get prefix the other
        // getters use.
        return Preconditions.checkNotNullFromComponent(commonComponent.isUserLoggedInUseCase());
      }
    }

    private static final class GetLocalCheckoutNavigatorProvider implements Provider<LocalCheckoutNavigator> {
      private final CheckoutComponent checkoutComponent;

      GetLocalCheckoutNavigatorProvider(CheckoutComponent checkoutComponent) {
        this.checkoutComponent = checkoutComponent;
      }

      @Override
      public LocalCheckoutNavigator get() {
        // The only wrapper that reads the CheckoutComponent; its value goes only to
        // ShoppingBagViewModel.
        return Preconditions.checkNotNullFromComponent(checkoutComponent.getLocalCheckoutNavigator());
      }
    }

    private static final class GetNavigationProviderProvider implements Provider<NavigationProvider> {
      private final CommonComponent commonComponent;

      GetNavigationProviderProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public NavigationProvider get() {
        // Shared by the three local navigator implementations built in initialize().
        return Preconditions.checkNotNullFromComponent(commonComponent.getNavigationProvider());
      }
    }

    private static final class GetProductDelegateProvider implements Provider<ProductDelegate> {
      private final ProductCommonComponent productCommonComponent;

      GetProductDelegateProvider(ProductCommonComponent productCommonComponent) {
        this.productCommonComponent = productCommonComponent;
      }

      @Override
      public ProductDelegate get() {
        // Consumed only by ShoppingBagViewModel's factory.
        return Preconditions.checkNotNullFromComponent(productCommonComponent.getProductDelegate());
      }
    }

    private static final class GetProductNavigatorProvider implements Provider<ProductNavigator> {
      private final CommonComponent commonComponent;

      GetProductNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ProductNavigator get() {
        // Consumed only by YourOrderViewModel's factory.
        return Preconditions.checkNotNullFromComponent(commonComponent.getProductNavigator());
      }
    }

    private static final class GetProductNotificationRepositoryProvider implements Provider<ProductNotificationRepository> {
      private final CommonComponent commonComponent;

      GetProductNotificationRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ProductNotificationRepository get() {
        // Shared by the add, remove and get-interests product-interest use cases.
        return Preconditions.checkNotNullFromComponent(commonComponent.getProductNotificationRepository());
      }
    }

    private static final class GetProductRepositoryProvider implements Provider<ProductRepository> {
      private final CommonComponent commonComponent;

      GetProductRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ProductRepository get() {
        // Feeds the size delegate, the size-notify delegate and the product use case behind
        // add-to-wishlist.
        return Preconditions.checkNotNullFromComponent(commonComponent.getProductRepository());
      }
    }

    private static final class GetResourcesProvider implements Provider<Resources> {
      private final CommonComponent commonComponent;

      GetResourcesProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Resources get() {
        // Used only as the last argument of ShoppingBagViewModel's factory.
        return Preconditions.checkNotNullFromComponent(commonComponent.getResources());
      }
    }

    private static final class GetRootNavigatorProvider implements Provider<RootNavigator> {
      private final CommonComponent commonComponent;

      GetRootNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public RootNavigator get() {
        // Passed to all three view models. The fragment's own root navigator comes from the same
        // getter, but not through this wrapper.
        return Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator());
      }
    }

    private static final class GetSharedPreferencesRepositoryProvider implements Provider<SharedPreferencesRepository> {
      private final CommonComponent commonComponent;

      GetSharedPreferencesRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public SharedPreferencesRepository get() {
        // Consumed only by ShoppingBagViewModel's factory.
        return Preconditions.checkNotNullFromComponent(commonComponent.getSharedPreferencesRepository());
      }
    }

    private static final class GetSharePointsNavigatorProvider implements Provider<SharePointsNavigator> {
      private final CommonComponent commonComponent;

      GetSharePointsNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public SharePointsNavigator get() {
        // Consumed only by ShoppingBagViewModel's factory.
        return Preconditions.checkNotNullFromComponent(commonComponent.getSharePointsNavigator());
      }
    }

    private static final class GetShippingMethodViewModelDelegateProvider implements Provider<ShippingMethodViewModelDelegate> {
      private final CartCommonComponent cartCommonComponent;

      GetShippingMethodViewModelDelegateProvider(CartCommonComponent cartCommonComponent) {
        this.cartCommonComponent = cartCommonComponent;
      }

      @Override
      public ShippingMethodViewModelDelegate get() {
        // Consumed only by ShoppingBagViewModel's factory.
        return Preconditions.checkNotNullFromComponent(cartCommonComponent.getShippingMethodViewModelDelegate());
      }
    }

    private static final class GetShoppingBagRepositoryProvider implements Provider<ShoppingBagRepository> {
      private final CartCommonComponent cartCommonComponent;

      GetShoppingBagRepositoryProvider(CartCommonComponent cartCommonComponent) {
        this.cartCommonComponent = cartCommonComponent;
      }

      @Override
      public ShoppingBagRepository get() {
        // Its only consumer is ShoppingBagInteractorImpl, which both view models then share.
        return Preconditions.checkNotNullFromComponent(cartCommonComponent.getShoppingBagRepository());
      }
    }

    private static final class GetSizeGuideNavigatorProvider implements Provider<SizeGuideNavigator> {
      private final CommonComponent commonComponent;

      GetSizeGuideNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public SizeGuideNavigator get() {
        // Passed to both YourOrderViewModel and ShoppingBagViewModel.
        return Preconditions.checkNotNullFromComponent(commonComponent.getSizeGuideNavigator());
      }
    }

    private static final class GetStoreRepositoryProvider implements Provider<StoreRepository> {
      private final CommonComponent commonComponent;

      GetStoreRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public StoreRepository get() {
        // Its only consumer is the shipping method interactor.
        return Preconditions.checkNotNullFromComponent(commonComponent.getStoreRepository());
      }
    }

    private static final class GetTriggerAlgonomyClickRequestUseCaseProvider implements Provider<TriggerAlgonomyClickRequestUseCase> {
      private final AlgonomyComponent algonomyComponent;

      GetTriggerAlgonomyClickRequestUseCaseProvider(AlgonomyComponent algonomyComponent) {
        this.algonomyComponent = algonomyComponent;
      }

      @Override
      public TriggerAlgonomyClickRequestUseCase get() {
        // Consumed only by ShoppingBagViewModel's factory.
        return Preconditions.checkNotNullFromComponent(algonomyComponent.getTriggerAlgonomyClickRequestUseCase());
      }
    }

    private static final class GetUserAddressesDelegateProvider implements Provider<UserAddressesDelegate> {
      private final CommonComponent commonComponent;

      GetUserAddressesDelegateProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public UserAddressesDelegate get() {
        // Consumed only by ShoppingBagViewModel's factory.
        return Preconditions.checkNotNullFromComponent(commonComponent.getUserAddressesDelegate());
      }
    }

    private static final class GetUserRepositoryProvider implements Provider<UserRepository> {
      private final CommonComponent commonComponent;

      GetUserRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public UserRepository get() {
        // The most widely shared wrapper, with seven consumers: personal info, remote configs,
        // login, registration, the charities repository, the shipping method interactor and
        // ShoppingBagViewModel.
        return Preconditions.checkNotNullFromComponent(commonComponent.getUserRepository());
      }
    }

    private static final class GetWishlistDelegateProvider implements Provider<LegacyWishlistDelegate> {
      private final ProductCommonComponent productCommonComponent;

      GetWishlistDelegateProvider(ProductCommonComponent productCommonComponent) {
        this.productCommonComponent = productCommonComponent;
      }

      @Override
      public LegacyWishlistDelegate get() {
        // The second ProductCommonComponent wrapper; like the product delegate wrapper, it feeds
        // only ShoppingBagViewModel.
        return Preconditions.checkNotNullFromComponent(productCommonComponent.getWishlistDelegate());
      }
    }

    private static final class GetWishlistRepositoryProvider implements Provider<WishlistRepository> {
      private final CommonComponent commonComponent;

      GetWishlistRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public WishlistRepository get() {
        // Its only consumer is the add-to-wishlist use case.
        return Preconditions.checkNotNullFromComponent(commonComponent.getWishlistRepository());
      }
    }
  }
}
