/*
 * Builds the object graph for the shipping-and-payment-method fragment from seven inputs supplied
 * by the caller. The nested factory checks those inputs for null and constructs the component. The
 * component's constructor fills one provider field per dependency in a fixed order, so that each
 * composed provider receives providers that already exist, ending with the one for
 * ShippingViewModel. Leaf providers are small wrappers that forward every get() to a getter on a
 * parent component and reject a null result. Injecting the fragment sets four of its fields, one
 * of them a view-model factory whose map holds only the ShippingViewModel provider.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.address_common_presentation.di.AddressCommonComponent;
import com.dranotix.android.cart_common_domain.repositories.StoreRepository;
import com.dranotix.android.cart_common_presentation.delegates.CartItemDelegate;
import com.dranotix.android.cart_common_presentation.delegates.ShippingMethodViewModelDelegate;
import com.dranotix.android.cart_common_presentation.di.CartCommonComponent;
import com.dranotix.android.cart_common_presentation.interactors.ShippingMethodInteractor;
import com.dranotix.android.cart_common_presentation.interactors.ShippingMethodInteractor_Factory;
import com.dranotix.android.checkout.LocalCheckoutNavigator;
import com.dranotix.android.checkout.LocalCheckoutNavigatorImpl;
import com.dranotix.android.checkout.LocalCheckoutNavigatorImpl_Factory;
import com.dranotix.android.checkout.checkout.di.CheckoutComponent;
import com.dranotix.android.common.domain.entities.feature.map.CardTokenToTokenDetailsMapper_Factory;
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
import com.dranotix.android.common.product.domain.use_cases.AlgonomyPurchaseCompleteEventUseCase;
import com.dranotix.android.common.product.domain.use_cases.AlgonomyPurchaseCompleteEventUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.GetAlgonomyRcsUseCase;
import com.dranotix.android.common.product.domain.use_cases.GetAlgonomyRcsUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.SetAlgonomyRcsUseCase;
import com.dranotix.android.common.product.domain.use_cases.SetAlgonomyRcsUseCase_Factory;
import com.dranotix.android.common_domain.repositories.AlgonomyRepository;
import com.dranotix.android.common_domain.repositories.BaseAuthRepository;
import com.dranotix.android.common_domain.repositories.CMSRepository;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.PaymentModeRepository;
import com.dranotix.android.common_domain.repositories.PaymentRepository;
import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.usecases.ClearPaymentModeUseCase;
import com.dranotix.android.common_domain.usecases.EncryptStringUseCase_Factory;
import com.dranotix.android.common_domain.usecases.GetAndroidIdUseCase;
import com.dranotix.android.common_domain.usecases.GetRemoteConfigsUseCase;
import com.dranotix.android.common_domain.usecases.GetRemoteConfigsUseCase_Factory;
import com.dranotix.android.common_domain.usecases.GetUserUseCase;
import com.dranotix.android.common_domain.usecases.IsNetworkAvailableUseCase;
import com.dranotix.android.common_domain.usecases.IsNetworkAvailableUseCase_Factory;
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.NavigationProvider;
import com.dranotix.android.common_presentation.delegates.UserAddressesDelegate;
import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.feature.cart.domain.usecase.GetSavedOnCheckoutComCardsUseCase;
import com.dranotix.android.feature.cart.domain.usecase.GetSavedOnCheckoutComCardsUseCase_Factory;
import com.dranotix.android.feature.product.details.presentation.mapper.InstallmentsViewStateMapper;
import com.dranotix.android.feature.product.details.presentation.mapper.InstallmentsViewStateMapper_Factory;
import com.dranotix.android.legacy.analytics.EventUniversalRepository;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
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
import com.dranotix.android.navigation.WebViewNavigator;
import com.dranotix.android.navigation.card.CardNavigator;
import com.dranotix.android.navigation.share_points.SharePointsNavigator;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentByInstallmentsUseCase;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentByInstallmentsUseCase_Factory;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentByNewCardUseCase;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentByNewCardUseCase_Factory;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentBySavedCardUseCase;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentBySavedCardUseCase_Factory;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentCheckUseCase;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentCheckUseCase_Factory;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.FetchCartUseCase;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.FetchCartUseCase_Factory;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.GetSavedCreditCardsUseCase;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.GetSavedCreditCardsUseCase_Factory;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.PaymentInteractor;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.PaymentInteractor_Factory;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.PaymentModesInteractor;
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.PaymentModesInteractor_Factory;
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.ShippingAndPaymentMethodFragment;
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.ShippingAndPaymentMethodFragment_MembersInjector;
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.ShippingViewModel;
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.ShippingViewModel_Factory;
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.handlers.AlgonomyPurchaseCompleteEventHandler;
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.handlers.AlgonomyPurchaseCompleteEventHandler_Factory;
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.mappers.CheckoutInstallmentsViewStateMapper;
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.mappers.CheckoutInstallmentsViewStateMapper_Factory;
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.mappers.PaymentModesUiMapper_Factory;
import com.dranotix.android.product_common_presentation.delegates.ProductDelegate;
import com.dranotix.android.product_common_presentation.di.ProductCommonComponent;
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsOperation;
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsSenderImpl;
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsSenderImpl_Factory;
import com.dranotix.android.shopping_bag_domain.analytics.CartToAddPaymentInfoEventMapper;
import com.dranotix.android.shopping_bag_domain.analytics.CartToAddPaymentInfoEventMapper_Factory;
import com.dranotix.android.shopping_bag_domain.analytics.OrderEntryToRemoveFromCartEvent;
import com.dranotix.android.shopping_bag_domain.analytics.OrderEntryToRemoveFromCartEvent_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Has no instances and no state of its own. The only way in is factory(), and all wiring lives in
 * the two nested classes.
 */
public final class DaggerShippingMethodComponent {
  /**
   * The private constructor makes factory() the sole entry point, so callers never depend on the
   * component's implementation class.
   */
  private DaggerShippingMethodComponent() {}

  /**
   * Returns a new, stateless Factory on every call, so two calls give equivalent objects. Each
   * create() on them builds a separate component with its own provider fields.
   */
  public static ShippingMethodComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Keeps no fields. Every create() call is independent and returns a new
   * ShippingMethodComponentImpl.
   */
  private static final class Factory implements ShippingMethodComponent.Factory {
    /**
     * Checks all seven arguments, addressCommonComponent included, before anything is built. Only
     * then does it hand them to the component constructor in the same order they were received.
     */
    @Override
    public ShippingMethodComponent create(
        CommonComponent commonComponent,
        AddressCommonComponent addressCommonComponent,
        CartCommonComponent cartCommonComponent,
        ProductCommonComponent productCommonComponent,
        CheckoutComponent checkoutComponent,
        AlgonomyComponent algonomyComponent,
        CartAnalyticsOperation defaultOperation) {
      // Checking here makes a null parent fail at once with a NullPointerException. Without it,
      // the failure would surface only when a wrapper provider first dereferenced the parent
      // inside get(), possibly long after the screen opened.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(addressCommonComponent);
      Preconditions.checkNotNull(cartCommonComponent);
      Preconditions.checkNotNull(productCommonComponent);
      Preconditions.checkNotNull(checkoutComponent);
      Preconditions.checkNotNull(algonomyComponent);
      // defaultOperation is a plain value and not a component. It is later wrapped in an
      // InstanceFactory, so a null has to be stopped here, at the point where the caller's mistake
      // is still visible.
      Preconditions.checkNotNull(defaultOperation);
      // Every argument has already passed its null check at this point, so the constructor and
      // initialize can use the parameters without guarding them.
      return new ShippingMethodComponentImpl(
          commonComponent,
          addressCommonComponent,
          cartCommonComponent,
          productCommonComponent,
          checkoutComponent,
          algonomyComponent,
          defaultOperation);
    }
  }

  /**
   * Holds one Provider field per dependency of ShippingViewModel, directly or indirectly. Most are
   * assigned only once, inside initialize, during construction. Because nothing in this class
   * caches instances, whether a get() returns a shared object depends on the wrapped factory or on
   * the parent component's getter.
   */
  private static final class ShippingMethodComponentImpl implements ShippingMethodComponent {
    private final ShippingMethodComponentImpl shippingMethodComponentImpl = this;

    /**
     * The provider fields are not final because initialize, not the constructor body, assigns
     * them. Nothing reassigns them after construction, so every later use sees the objects created
     * there.
     */
    private Provider<CMSRepository> getCMSRepositoryProvider;

    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<StoreRepository> getStoreRepositoryProvider;

    /**
     * Composed from three commonComponent wrappers: CMS, user and store repositories. It is
     * assigned only after those three fields are set, which initialize guarantees by order.
     */
    private Provider<ShippingMethodInteractor> shippingMethodInteractorProvider;

    private Provider<UserAddressesDelegate> getUserAddressesDelegateProvider;

    private Provider<PaymentModeRepository> getPaymentModeRepositoryProvider;

    private Provider<ClearPaymentModeUseCase> getClearPaymentModeUseCaseProvider;

    /**
     * Used in two places: directly by ShippingViewModel and as the first input of the installments
     * checkout use case. Both receive this same provider object.
     */
    private Provider<PaymentModesInteractor> paymentModesInteractorProvider;

    /**
     * Shared by six consumers: PaymentInteractor, the new-card, saved-card, installments and check
     * use cases, and the saved-checkout-cards use case. Each of its get() calls asks
     * commonComponent again.
     */
    private Provider<PaymentRepository> getPaymentRepositoryProvider;

    private Provider<PaymentInteractor> paymentInteractorProvider;

    private Provider<GetRemoteConfigsUseCase> getRemoteConfigsUseCaseProvider;

    /**
     * Read in three places: by FetchCartUseCase, by CharitiesRepositoryImpl and directly by
     * ShippingViewModel. Each consumer gets the repository from commonComponent through the same
     * wrapper.
     */
    private Provider<CartRepository> getCartRepositoryProvider;

    private Provider<FetchCartUseCase> fetchCartUseCaseProvider;

    private Provider<GetUserUseCase> getGetUserUseCaseProvider;

    private Provider<IsUserLoggedInUseCase> getIsUserLoggedInUseCaseProvider;

    private Provider<Context> getContextProvider;

    private Provider<IsNetworkAvailableUseCase> isNetworkAvailableUseCaseProvider;

    private Provider<ServiceGenerator> getHybrisServicesGeneratorProvider;

    /**
     * Produced by a module factory that takes only the service generator wrapper. It feeds
     * CharitiesRepositoryImpl and nothing else in this class.
     */
    private Provider<CharityService> provideCharityServiceProvider;

    private Provider<NetworkCharityCategoryToCharitiesCategoryMapper>
        networkCharityCategoryToCharitiesCategoryMapperProvider;

    private Provider<ProductToCharitiesProductMapper> productToCharitiesProductMapperProvider;

    /**
     * Typed to the implementation class, yet three use cases take it: get charities, remove
     * charities and get charity products. Each one receives it through a raw Provider cast.
     */
    private Provider<CharitiesRepositoryImpl> charitiesRepositoryImplProvider;

    private Provider<GetCharitiesUseCase> getCharitiesUseCaseProvider;

    private Provider<RemoveCharitiesFromCartUseCase> removeCharitiesFromCartUseCaseProvider;

    private Provider<CheckoutComPaymentByNewCardUseCase> checkoutComPaymentByNewCardUseCaseProvider;

    private Provider<CheckoutComPaymentBySavedCardUseCase>
        checkoutComPaymentBySavedCardUseCaseProvider;

    private Provider<CheckoutComPaymentByInstallmentsUseCase>
        checkoutComPaymentByInstallmentsUseCaseProvider;

    private Provider<CheckoutComPaymentCheckUseCase> checkoutComPaymentCheckUseCaseProvider;

    private Provider<GetSavedOnCheckoutComCardsUseCase> getSavedOnCheckoutComCardsUseCaseProvider;

    private Provider<GetSavedCreditCardsUseCase> getSavedCreditCardsUseCaseProvider;

    private Provider<CartItemDelegate> getCartItemDelegateProvider;

    private Provider<ProductDelegate> getProductDelegateProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    /**
     * Comes from checkoutComponent and goes straight to ShippingViewModel. It is a different
     * source from localCheckoutNavigatorImplProvider, which this class builds itself and passes
     * only to the donation bottom-sheet delegate.
     */
    private Provider<LocalCheckoutNavigator> getLocalCheckoutNavigatorProvider;

    private Provider<ShippingMethodViewModelDelegate> getShippingMethodViewModelDelegateProvider;

    private Provider<SharePointsNavigator> getSharePointsNavigatorProvider;

    private Provider<CardNavigator> getCartNavigatorProvider;

    private Provider<AlgonomyRepository> getAlgonomyRepositoryProvider;

    private Provider<GetAndroidIdUseCase> getGetAndroidIdUseCaseProvider;

    private Provider<SharedPreferencesRepository> getSharedPreferencesRepositoryProvider;

    private Provider<GetAlgonomyRcsUseCase> getAlgonomyRcsUseCaseProvider;

    private Provider<SetAlgonomyRcsUseCase> setAlgonomyRcsUseCaseProvider;

    private Provider<AlgonomyPurchaseCompleteEventUseCase> algonomyPurchaseCompleteEventUseCaseProvider;

    private Provider<AlgonomyPurchaseCompleteEventHandler> algonomyPurchaseCompleteEventHandlerProvider;

    private Provider<GetCharityProductsUseCase> getCharityProductsUseCaseProvider;

    private Provider<NavigationProvider> getNavigationProvider;

    private Provider<LocalCheckoutNavigatorImpl> localCheckoutNavigatorImplProvider;

    private Provider<ShowDonationBottomSheetDelegateImpl> showDonationBottomSheetDelegateImplProvider;

    private Provider<EventUniversalRepository> getEventUniversalRepositoryProvider;

    private Provider<BaseAuthRepository> getBaseAuthRepositoryProvider;

    private Provider<MafAnalyticsEventToFirebaseBundleMapper>
        mafAnalyticsEventToFirebaseBundleMapperProvider;

    private Provider<ProductParamsDelegateImpl> productParamsDelegateImplProvider;

    private Provider<AnalyticsTrackerImp> analyticsTrackerImpProvider;

    private Provider<OrderEntryToAnalyticsItemMapper> orderEntryToAnalyticsItemMapperProvider;

    private Provider<CartToAddPaymentInfoEventMapper> cartToAddPaymentInfoEventMapperProvider;

    /**
     * Wraps the CartAnalyticsOperation passed to the factory. Every get() therefore returns that
     * one caller-supplied instance, and the cart analytics sender is its sole consumer.
     */
    private Provider<CartAnalyticsOperation> defaultOperationProvider;

    private Provider<OrderEntryToRemoveFromCartEvent> orderEntryToRemoveFromCartEventProvider;

    private Provider<ProductToAddToWishlistEvent> productToAddToWishlistEventProvider;

    private Provider<CartAnalyticsSenderImpl> cartAnalyticsSenderImplProvider;

    private Provider<WebViewNavigator> getWebViewNavigatorProvider;

    private Provider<ResourceReader> getResourceReaderProvider;

    private Provider<InstallmentsViewStateMapper> installmentsViewStateMapperProvider;

    private Provider<CheckoutInstallmentsViewStateMapper>
        checkoutInstallmentsViewStateMapperProvider;

    /**
     * Assigned last in initialize because its 34 inputs must all exist first. It is the single
     * value in the view-model map.
     */
    private Provider<ShippingViewModel> shippingViewModelProvider;

    /**
     * Kept as a field, unlike most parent components, because injection reads the base fragment
     * delegate and the analytics delegate from it after construction has finished.
     */
    private final CommonComponent commonComponent;

    /**
     * Kept for the same reason: injection fetches the cart fragment delegate from it on every
     * inject call.
     */
    private final CartCommonComponent cartCommonComponent;

    /**
     * Stores the two parents that injection needs later. The other five inputs survive only inside
     * the wrapper providers and factories that initialize creates.
     */
    private ShippingMethodComponentImpl(
        CommonComponent commonComponentParam,
        AddressCommonComponent addressCommonComponentParam,
        CartCommonComponent cartCommonComponentParam,
        ProductCommonComponent productCommonComponentParam,
        CheckoutComponent checkoutComponentParam,
        AlgonomyComponent algonomyComponentParam,
        CartAnalyticsOperation defaultOperationParam) {
      this.commonComponent = commonComponentParam;
      this.cartCommonComponent = cartCommonComponentParam;

      // Receives the original parameters rather than the fields, so the two stored fields and the
      // provider graph always refer to the same parent objects.
      initialize(
          commonComponentParam,
          addressCommonComponentParam,
          cartCommonComponentParam,
          productCommonComponentParam,
          checkoutComponentParam,
          algonomyComponentParam,
          defaultOperationParam);
    }

    /**
     * Holds exactly one entry, mapping ShippingViewModel.class to its provider. ImmutableMap.of
     * fixes that content, and any other ViewModel class has no entry here.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>>
        mapOfClassOfAndProviderOfBaseViewModel() {
      // The raw cast is needed because Java generics are invariant: a Provider of
      // ShippingViewModel is not a Provider of BaseViewModel, even if the view model extends it.
      // The cast passes compilation, and the value is only checked when it is used.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(
          ShippingViewModel.class, (Provider) shippingViewModelProvider);
    }

    /**
     * Creates a new CoreViewModelFactory on each call, but all of them share the same one-entry
     * map content and the same underlying view-model provider.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Assignment order matters. Each create call reads provider fields at the moment it runs, so a
     * field used before its own assignment would be passed as null. Every dependency therefore
     * appears above the line that consumes it. The unchecked warning suppression covers the raw
     * Provider casts below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final CommonComponent commonComponentParam,
        final AddressCommonComponent addressCommonComponentParam,
        final CartCommonComponent cartCommonComponentParam,
        final ProductCommonComponent productCommonComponentParam,
        final CheckoutComponent checkoutComponentParam,
        final AlgonomyComponent algonomyComponentParam,
        final CartAnalyticsOperation defaultOperationParam) {
      // The first three wrappers exist only to feed ShippingMethodInteractor on the next lines.
      // None of them calls commonComponent until a get() happens.
      this.getCMSRepositoryProvider = new GetCMSRepositoryProvider(commonComponentParam);
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(commonComponentParam);
      this.getStoreRepositoryProvider = new GetStoreRepositoryProvider(commonComponentParam);
      // Positional arguments: CMS, user, then store repository provider. They must follow the
      // order of the factory's create parameters.
      this.shippingMethodInteractorProvider =
          ShippingMethodInteractor_Factory.create(
              getCMSRepositoryProvider, getUserRepositoryProvider, getStoreRepositoryProvider);
      this.getUserAddressesDelegateProvider =
          new GetUserAddressesDelegateProvider(commonComponentParam);
      this.getPaymentModeRepositoryProvider =
          new GetPaymentModeRepositoryProvider(commonComponentParam);
      this.getClearPaymentModeUseCaseProvider =
          new GetClearPaymentModeUseCaseProvider(commonComponentParam);
      // Takes the payment-mode repository and the clear-payment-mode use case, both from
      // commonComponent. Its provider is reused by the installments use case further down.
      this.paymentModesInteractorProvider =
          PaymentModesInteractor_Factory.create(
              getPaymentModeRepositoryProvider, getClearPaymentModeUseCaseProvider);
      this.getPaymentRepositoryProvider = new GetPaymentRepositoryProvider(commonComponentParam);
      // PaymentInteractor depends only on the payment repository wrapper created on the line
      // above.
      this.paymentInteractorProvider = PaymentInteractor_Factory.create(getPaymentRepositoryProvider);
      // Built from the user repository provider and not from commonComponent directly. It is
      // therefore the same wrapper object that the interactor and the charities repository
      // receive.
      this.getRemoteConfigsUseCaseProvider =
          GetRemoteConfigsUseCase_Factory.create(getUserRepositoryProvider);
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(commonComponentParam);
      this.fetchCartUseCaseProvider = FetchCartUseCase_Factory.create(getCartRepositoryProvider);
      this.getGetUserUseCaseProvider = new GetGetUserUseCaseProvider(commonComponentParam);
      this.getIsUserLoggedInUseCaseProvider =
          new GetIsUserLoggedInUseCaseProvider(commonComponentParam);
      // The context wrapper set here is also an input to AnalyticsTrackerImp later, so it must
      // stay above both uses.
      this.getContextProvider = new GetContextProvider(commonComponentParam);
      this.isNetworkAvailableUseCaseProvider =
          IsNetworkAvailableUseCase_Factory.create(getContextProvider);
      this.getHybrisServicesGeneratorProvider =
          new GetHybrisServicesGeneratorProvider(commonComponentParam);
      // The charity service factory belongs to this package and wraps the service generator
      // provider. CharitiesRepositoryImpl is its only consumer.
      this.provideCharityServiceProvider =
          ShippingMethodModule_Companion_ProvideCharityServiceFactory.create(
              getHybrisServicesGeneratorProvider);
      // The subcategory mapper factory is created inline with no inputs and nested inside the
      // category mapper. Neither is stored in a field because nothing else uses them.
      this.networkCharityCategoryToCharitiesCategoryMapperProvider =
          NetworkCharityCategoryToCharitiesCategoryMapper_Factory.create(
              NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper_Factory.create());
      this.productToCharitiesProductMapperProvider =
          ProductToCharitiesProductMapper_Factory.create(
              VariantOptionToCharitiesVariantMapper_Factory.create());
      // Seven positional inputs: the charity service, user and cart repositories, two inline
      // update mappers, then the category and product mappers created just above. The last two
      // fields must already be set when this line runs.
      this.charitiesRepositoryImplProvider =
          CharitiesRepositoryImpl_Factory.create(
              provideCharityServiceProvider,
              getUserRepositoryProvider,
              getCartRepositoryProvider,
              AddCharityToNetworkUpdateCharityMapper_Factory.create(),
              RemoveCharityToNetworkUpdateCharityMapper_Factory.create(),
              networkCharityCategoryToCharitiesCategoryMapperProvider,
              productToCharitiesProductMapperProvider);
      // Uses the raw cast so that the implementation-typed provider can be passed where the
      // factory's parameter type differs. The same pattern repeats for the remove and get-products
      // use cases.
      this.getCharitiesUseCaseProvider =
          GetCharitiesUseCase_Factory.create((Provider) charitiesRepositoryImplProvider);
      this.removeCharitiesFromCartUseCaseProvider =
          RemoveCharitiesFromCartUseCase_Factory.create((Provider) charitiesRepositoryImplProvider);
      // These checkout use cases each take the payment repository provider. Only the installments
      // variant also needs paymentModesInteractorProvider, which is why that field must be set
      // earlier.
      this.checkoutComPaymentByNewCardUseCaseProvider =
          CheckoutComPaymentByNewCardUseCase_Factory.create(getPaymentRepositoryProvider);
      this.checkoutComPaymentBySavedCardUseCaseProvider =
          CheckoutComPaymentBySavedCardUseCase_Factory.create(getPaymentRepositoryProvider);
      this.checkoutComPaymentByInstallmentsUseCaseProvider =
          CheckoutComPaymentByInstallmentsUseCase_Factory.create(
              paymentModesInteractorProvider, getPaymentRepositoryProvider);
      this.checkoutComPaymentCheckUseCaseProvider =
          CheckoutComPaymentCheckUseCase_Factory.create(getPaymentRepositoryProvider);
      this.getSavedOnCheckoutComCardsUseCaseProvider =
          GetSavedOnCheckoutComCardsUseCase_Factory.create(getPaymentRepositoryProvider);
      // Forms a two-level chain: GetSavedCreditCardsUseCase reads from
      // GetSavedOnCheckoutComCardsUseCase, which reads from the payment repository. A card-token
      // mapper created inline is added alongside.
      this.getSavedCreditCardsUseCaseProvider =
          GetSavedCreditCardsUseCase_Factory.create(
              getSavedOnCheckoutComCardsUseCaseProvider, CardTokenToTokenDetailsMapper_Factory.create());
      // Cart item delegate and shipping method view-model delegate come from cartCommonComponent.
      // The product delegate comes from productCommonComponent, and the local checkout navigator
      // from checkoutComponent.
      this.getCartItemDelegateProvider =
          new GetCartItemDelegateProvider(cartCommonComponentParam);
      this.getProductDelegateProvider = new GetProductDelegateProvider(productCommonComponentParam);
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      this.getLocalCheckoutNavigatorProvider =
          new GetLocalCheckoutNavigatorProvider(checkoutComponentParam);
      this.getShippingMethodViewModelDelegateProvider =
          new GetShippingMethodViewModelDelegateProvider(cartCommonComponentParam);
      this.getSharePointsNavigatorProvider =
          new GetSharePointsNavigatorProvider(commonComponentParam);
      this.getCartNavigatorProvider = new GetCartNavigatorProvider(commonComponentParam);
      // The Algonomy repository is the one dependency drawn from algonomyComponent. Its wrapper
      // feeds only the purchase-complete event use case.
      this.getAlgonomyRepositoryProvider =
          new GetAlgonomyRepositoryProvider(algonomyComponentParam);
      this.getGetAndroidIdUseCaseProvider =
          new GetGetAndroidIdUseCaseProvider(commonComponentParam);
      this.getSharedPreferencesRepositoryProvider =
          new GetSharedPreferencesRepositoryProvider(commonComponentParam);
      // The get and set RCS use cases both read the same shared-preferences wrapper, which
      // ShippingViewModel also receives directly.
      this.getAlgonomyRcsUseCaseProvider =
          GetAlgonomyRcsUseCase_Factory.create(getSharedPreferencesRepositoryProvider);
      this.setAlgonomyRcsUseCaseProvider =
          SetAlgonomyRcsUseCase_Factory.create(getSharedPreferencesRepositoryProvider);
      // Six positional inputs: the Algonomy repository, user repository, Android ID use case, get
      // and set RCS use cases, and an inline string-encryption use case. All five field providers
      // are assigned above this line.
      this.algonomyPurchaseCompleteEventUseCaseProvider =
          AlgonomyPurchaseCompleteEventUseCase_Factory.create(
              getAlgonomyRepositoryProvider,
              getUserRepositoryProvider,
              getGetAndroidIdUseCaseProvider,
              getAlgonomyRcsUseCaseProvider,
              setAlgonomyRcsUseCaseProvider,
              EncryptStringUseCase_Factory.create());
      // The handler wraps only the purchase-complete use case, and ShippingViewModel takes the
      // handler, not the use case.
      this.algonomyPurchaseCompleteEventHandlerProvider =
          AlgonomyPurchaseCompleteEventHandler_Factory.create(
              algonomyPurchaseCompleteEventUseCaseProvider);
      // The third consumer of the charities repository provider. It is assigned here, rather than
      // next to the other two, because only the donation delegate below needs it.
      this.getCharityProductsUseCaseProvider =
          GetCharityProductsUseCase_Factory.create((Provider) charitiesRepositoryImplProvider);
      this.getNavigationProvider = new GetNavigationProviderProvider(commonComponentParam);
      // Builds LocalCheckoutNavigatorImpl from commonComponent's navigation provider. This
      // instance path is separate from the checkoutComponent navigator given to ShippingViewModel.
      this.localCheckoutNavigatorImplProvider =
          LocalCheckoutNavigatorImpl_Factory.create(getNavigationProvider);
      // The donation bottom-sheet delegate combines the get-charities and get-charity-products use
      // cases with the locally built navigator, passed through a raw cast.
      this.showDonationBottomSheetDelegateImplProvider =
          ShowDonationBottomSheetDelegateImpl_Factory.create(
              getCharitiesUseCaseProvider,
              getCharityProductsUseCaseProvider,
              (Provider) localCheckoutNavigatorImplProvider);
      this.getEventUniversalRepositoryProvider =
          new GetEventUniversalRepositoryProvider(commonComponentParam);
      this.getBaseAuthRepositoryProvider = new GetBaseAuthRepositoryProvider(commonComponentParam);
      // The item-bundle mapper factory is created inline and nested inside the event-bundle
      // mapper. Both are inputs to AnalyticsTrackerImp.
      this.mafAnalyticsEventToFirebaseBundleMapperProvider =
          MafAnalyticsEventToFirebaseBundleMapper_Factory.create(
              MafAnalyticsItemToFirebaseBundleMapper_Factory.create());
      this.productParamsDelegateImplProvider =
          ProductParamsDelegateImpl_Factory.create(
              AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory.create());
      // Takes the context wrapper, the bundle mapper and the product-params delegate, the last one
      // raw-cast. The cart analytics sender is its only consumer here.
      this.analyticsTrackerImpProvider =
          AnalyticsTrackerImp_Factory.create(
              getContextProvider,
              mafAnalyticsEventToFirebaseBundleMapperProvider,
              (Provider) productParamsDelegateImplProvider);
      // This order-entry mapper is shared by three consumers: the add-payment-info event mapper,
      // the remove-from-cart event mapper and the cart analytics sender.
      this.orderEntryToAnalyticsItemMapperProvider =
          OrderEntryToAnalyticsItemMapper_Factory.create(
              ProductToAnalyticsItemMapper_Factory.create());
      this.cartToAddPaymentInfoEventMapperProvider =
          CartToAddPaymentInfoEventMapper_Factory.create(
              orderEntryToAnalyticsItemMapperProvider,
              VouchersToCouponMapper_Factory.create());
      // InstanceFactory returns the same wrapped object from every get(). Assigning it here,
      // before the sender, keeps it available when the sender's arguments are read.
      this.defaultOperationProvider = InstanceFactory.create(defaultOperationParam);
      this.orderEntryToRemoveFromCartEventProvider =
          OrderEntryToRemoveFromCartEvent_Factory.create(orderEntryToAnalyticsItemMapperProvider);
      // The product-to-analytics-item mapper factory is created inline again here, so this
      // provider object differs from the one nested in the order-entry mapper.
      this.productToAddToWishlistEventProvider =
          ProductToAddToWishlistEvent_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      // Seven positional inputs. VouchersToCouponMapper_Factory.create() is called a second time
      // here, giving a separate provider object from the one inside the add-payment-info mapper.
      this.cartAnalyticsSenderImplProvider =
          CartAnalyticsSenderImpl_Factory.create(
              (Provider) analyticsTrackerImpProvider,
              orderEntryToAnalyticsItemMapperProvider,
              VouchersToCouponMapper_Factory.create(),
              cartToAddPaymentInfoEventMapperProvider,
              defaultOperationProvider,
              orderEntryToRemoveFromCartEventProvider,
              productToAddToWishlistEventProvider);
      this.getWebViewNavigatorProvider = new GetWebViewNavigatorProvider(commonComponentParam);
      this.getResourceReaderProvider = new GetResourceReaderProvider(commonComponentParam);
      // The first two inputs come from module factories that take no inputs. Resource reader and
      // user repository wrappers follow. The checkout installments mapper below is its only
      // consumer.
      this.installmentsViewStateMapperProvider =
          InstallmentsViewStateMapper_Factory.create(
              ShippingMethodModule_Companion_ProvideTabbyUrlFactory.create(),
              ShippingMethodModule_Companion_ProvideTamaraUrlFactory.create(),
              getResourceReaderProvider,
              getUserRepositoryProvider);
      this.checkoutInstallmentsViewStateMapperProvider =
          CheckoutInstallmentsViewStateMapper_Factory.create(installmentsViewStateMapperProvider);
      // Thirty-four positional inputs, matched by position to the factory's create parameters. The
      // four raw casts cover providers whose declared type is an implementation class, such as the
      // donation delegate and the cart analytics sender.
      this.shippingViewModelProvider =
          ShippingViewModel_Factory.create(
              shippingMethodInteractorProvider,
              getUserAddressesDelegateProvider,
              paymentModesInteractorProvider,
              PaymentModesUiMapper_Factory.create(),
              paymentInteractorProvider,
              getRemoteConfigsUseCaseProvider,
              fetchCartUseCaseProvider,
              getGetUserUseCaseProvider,
              getIsUserLoggedInUseCaseProvider,
              isNetworkAvailableUseCaseProvider,
              getCharitiesUseCaseProvider,
              removeCharitiesFromCartUseCaseProvider,
              checkoutComPaymentByNewCardUseCaseProvider,
              checkoutComPaymentBySavedCardUseCaseProvider,
              checkoutComPaymentByInstallmentsUseCaseProvider,
              checkoutComPaymentCheckUseCaseProvider,
              getSavedCreditCardsUseCaseProvider,
              getCartItemDelegateProvider,
              getProductDelegateProvider,
              getRootNavigatorProvider,
              getLocalCheckoutNavigatorProvider,
              getShippingMethodViewModelDelegateProvider,
              getSharePointsNavigatorProvider,
              getCartNavigatorProvider,
              getCartRepositoryProvider,
              algonomyPurchaseCompleteEventHandlerProvider,
              (Provider) showDonationBottomSheetDelegateImplProvider,
              getEventUniversalRepositoryProvider,
              getBaseAuthRepositoryProvider,
              (Provider) cartAnalyticsSenderImplProvider,
              getWebViewNavigatorProvider,
              checkoutInstallmentsViewStateMapperProvider,
              getResourceReaderProvider,
              getSharedPreferencesRepositoryProvider);
    }

    /**
     * Runs the member injection and ignores the instance that the helper returns.
     */
    @Override
    public void inject(ShippingAndPaymentMethodFragment shippingAndPaymentMethodFragment) {
      injectShippingAndPaymentMethodFragment(shippingAndPaymentMethodFragment);
    }

    /**
     * Sets the two base bottom-sheet fields first, then the fragment's own two. If a getter
     * returns null, the NullPointerException stops injection partway, and fields set before that
     * point stay set.
     */
    private ShippingAndPaymentMethodFragment injectShippingAndPaymentMethodFragment(
        ShippingAndPaymentMethodFragment instance) {
      // The base screen delegate and the analytics delegate are fetched from commonComponent on
      // each injection, not cached, so they reflect whatever that component returns at that
      // moment.
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(
          instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(
          instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      // Receives a newly built CoreViewModelFactory. Its map can supply only ShippingViewModel,
      // through shippingViewModelProvider.
      ShippingAndPaymentMethodFragment_MembersInjector.injectViewModelProvider(
          instance, coreViewModelFactory());
      // The cart fragment delegate is the one injected value taken from cartCommonComponent, which
      // is why that component is kept as a field.
      ShippingAndPaymentMethodFragment_MembersInjector.injectCartFragmentDelegate(
          instance, Preconditions.checkNotNullFromComponent(cartCommonComponent.getCartFragmentDelegate()));
      return instance;
    }

    /**
     * All wrapper classes below follow the same shape: they keep one parent component and forward
     * each get() to one getter on it. A null from that getter is rejected with a
     * NullPointerException rather than passed on to consumers.
     */
    private static final class GetCMSRepositoryProvider implements Provider<CMSRepository> {
      private final CommonComponent commonComponent;

      GetCMSRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CMSRepository get() {
        // Calls the getter on every get() instead of storing the result. Whether the repository is
        // a shared instance is therefore decided by commonComponent alone.
        return Preconditions.checkNotNullFromComponent(commonComponent.getCMSRepository());
      }
    }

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

    private static final class GetUserAddressesDelegateProvider
        implements Provider<UserAddressesDelegate> {
      private final CommonComponent commonComponent;

      GetUserAddressesDelegateProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public UserAddressesDelegate get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getUserAddressesDelegate());
      }
    }

    private static final class GetPaymentModeRepositoryProvider
        implements Provider<PaymentModeRepository> {
      private final CommonComponent commonComponent;

      GetPaymentModeRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public PaymentModeRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getPaymentModeRepository());
      }
    }

    private static final class GetClearPaymentModeUseCaseProvider
        implements Provider<ClearPaymentModeUseCase> {
      private final CommonComponent commonComponent;

      GetClearPaymentModeUseCaseProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ClearPaymentModeUseCase get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getClearPaymentModeUseCase());
      }
    }

    private static final class GetPaymentRepositoryProvider implements Provider<PaymentRepository> {
      private final CommonComponent commonComponent;

      GetPaymentRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public PaymentRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getPaymentRepository());
      }
    }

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

    private static final class GetGetUserUseCaseProvider implements Provider<GetUserUseCase> {
      private final CommonComponent commonComponent;

      GetGetUserUseCaseProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public GetUserUseCase get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getGetUserUseCase());
      }
    }

    private static final class GetIsUserLoggedInUseCaseProvider
        implements Provider<IsUserLoggedInUseCase> {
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
     * Supplies the Android Context that both the network-availability use case and the analytics
     * tracker are built with.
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

    private static final class GetHybrisServicesGeneratorProvider
        implements Provider<ServiceGenerator> {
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
     * Reads from cartCommonComponent, not commonComponent, so this delegate follows the cart
     * component passed to the factory.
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
     * The only wrapper over productCommonComponent. Its result goes straight to ShippingViewModel.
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
     * The only wrapper over checkoutComponent. It supplies the navigator given to
     * ShippingViewModel, not the one the donation delegate uses.
     */
    private static final class GetLocalCheckoutNavigatorProvider
        implements Provider<LocalCheckoutNavigator> {
      private final CheckoutComponent checkoutComponent;

      GetLocalCheckoutNavigatorProvider(CheckoutComponent checkoutComponent) {
        this.checkoutComponent = checkoutComponent;
      }

      @Override
      public LocalCheckoutNavigator get() {
        return Preconditions.checkNotNullFromComponent(checkoutComponent.getLocalCheckoutNavigator());
      }
    }

    private static final class GetShippingMethodViewModelDelegateProvider
        implements Provider<ShippingMethodViewModelDelegate> {
      private final CartCommonComponent cartCommonComponent;

      GetShippingMethodViewModelDelegateProvider(CartCommonComponent cartCommonComponent) {
        this.cartCommonComponent = cartCommonComponent;
      }

      @Override
      public ShippingMethodViewModelDelegate get() {
        return Preconditions.checkNotNullFromComponent(cartCommonComponent.getShippingMethodViewModelDelegate());
      }
    }

    private static final class GetSharePointsNavigatorProvider
        implements Provider<SharePointsNavigator> {
      private final CommonComponent commonComponent;

      GetSharePointsNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public SharePointsNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getSharePointsNavigator());
      }
    }

    private static final class GetCartNavigatorProvider implements Provider<CardNavigator> {
      private final CommonComponent commonComponent;

      GetCartNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CardNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getCartNavigator());
      }
    }

    /**
     * The only wrapper over algonomyComponent. It feeds the purchase-complete event use case.
     */
    private static final class GetAlgonomyRepositoryProvider
        implements Provider<AlgonomyRepository> {
      private final AlgonomyComponent algonomyComponent;

      GetAlgonomyRepositoryProvider(AlgonomyComponent algonomyComponent) {
        this.algonomyComponent = algonomyComponent;
      }

      @Override
      public AlgonomyRepository get() {
        return Preconditions.checkNotNullFromComponent(algonomyComponent.getAlgonomyRepository());
      }
    }

    private static final class GetGetAndroidIdUseCaseProvider
        implements Provider<GetAndroidIdUseCase> {
      private final CommonComponent commonComponent;

      GetGetAndroidIdUseCaseProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public GetAndroidIdUseCase get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getGetAndroidIdUseCase());
      }
    }

    private static final class GetSharedPreferencesRepositoryProvider
        implements Provider<SharedPreferencesRepository> {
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
     * Feeds LocalCheckoutNavigatorImpl_Factory. A null navigation provider from commonComponent
     * would fail here when the donation delegate's navigator is first built.
     */
    private static final class GetNavigationProviderProvider
        implements Provider<NavigationProvider> {
      private final CommonComponent commonComponent;

      GetNavigationProviderProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public NavigationProvider get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getNavigationProvider());
      }
    }

    private static final class GetEventUniversalRepositoryProvider
        implements Provider<EventUniversalRepository> {
      private final CommonComponent commonComponent;

      GetEventUniversalRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public EventUniversalRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getEventUniversalRepository());
      }
    }

    private static final class GetBaseAuthRepositoryProvider
        implements Provider<BaseAuthRepository> {
      private final CommonComponent commonComponent;

      GetBaseAuthRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public BaseAuthRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getBaseAuthRepository());
      }
    }

    private static final class GetWebViewNavigatorProvider implements Provider<WebViewNavigator> {
      private final CommonComponent commonComponent;

      GetWebViewNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public WebViewNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getWebViewNavigator());
      }
    }

    private static final class GetResourceReaderProvider implements Provider<ResourceReader> {
      private final CommonComponent commonComponent;

      GetResourceReaderProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ResourceReader get() {
        // The resource reader goes to both the installments view-state mapper and
        // ShippingViewModel. Each get() asks commonComponent again.
        return Preconditions.checkNotNullFromComponent(commonComponent.getResourceReader());
      }
    }
  }
}
