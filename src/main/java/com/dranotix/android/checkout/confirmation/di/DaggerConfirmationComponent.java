/*
 * Builds the object graph for the order confirmation screen. factory() hands out a Factory whose
 * create checks that the four parent components are non-null and wraps them, with the Order, in a
 * ConfirmationComponentImpl. That constructor's initialize step wires a chain of providers. They
 * pull shared services from the parent components lazily and assemble the interactor, navigator
 * and analytics sender, and finally the ConfirmationViewModel provider. inject then fills a
 * ConfirmationBottomSheetFragment with base delegates fetched from the common component and with a
 * CoreViewModelFactory that maps ConfirmationViewModel to that provider.
 */
package com.dranotix.android.checkout.confirmation.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.cart_common_data.storage.CartStorageImpl;
import com.dranotix.android.cart_common_data.storage.CartStorageImpl_Factory;
import com.dranotix.android.checkout.LocalCheckoutNavigator;
import com.dranotix.android.checkout.checkout.di.CheckoutComponent;
import com.dranotix.android.checkout.confirmation.ui.ConfirmationBottomSheetFragment;
import com.dranotix.android.checkout.confirmation.ui.ConfirmationBottomSheetFragment_MembersInjector;
import com.dranotix.android.checkout.confirmation.ui.ConfirmationFragmentLocalNavigatorImpl;
import com.dranotix.android.checkout.confirmation.ui.ConfirmationFragmentLocalNavigatorImpl_Factory;
import com.dranotix.android.checkout.confirmation.ui.ConfirmationViewModel;
import com.dranotix.android.checkout.confirmation.ui.ConfirmationViewModel_Factory;
import com.dranotix.android.common.domain.entities.feature.order.Order;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.storage.Storage;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.common.storage.StorageComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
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
import com.dranotix.android.library.analytics_tracker.mapper.ProductToAnalyticsItemMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.VouchersToCouponMapper_Factory;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.product_common_presentation.delegates.ProductDelegate;
import com.dranotix.android.product_common_presentation.di.ProductCommonComponent;
import com.dranotix.android.shopping_bag_domain.analytics.ConfirmationAnalyticsSenderImpl;
import com.dranotix.android.shopping_bag_domain.analytics.ConfirmationAnalyticsSenderImpl_Factory;
import com.dranotix.android.shopping_bag_domain.analytics.OrderToAddPaymentInfoEventMapper;
import com.dranotix.android.shopping_bag_domain.analytics.OrderToAddPaymentInfoEventMapper_Factory;
import com.dranotix.android.shopping_bag_domain.analytics.OrderToAddShippingInfoEventMapper;
import com.dranotix.android.shopping_bag_domain.analytics.OrderToAddShippingInfoEventMapper_Factory;
import com.dranotix.android.shopping_bag_domain.analytics.OrderToAnalyticsPurchaseEventMapper;
import com.dranotix.android.shopping_bag_domain.analytics.OrderToAnalyticsPurchaseEventMapper_Factory;
import com.dranotix.android.shopping_bag_domain.interactors.ConfirmationInteractor;
import com.dranotix.android.shopping_bag_domain.interactors.ConfirmationInteractor_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerConfirmationComponent {
  // Not instantiable; the only way in is the static factory() method.
  private DaggerConfirmationComponent() {
  }

  public static ConfirmationComponent.Factory factory() {
    // A new Factory per call; it has no fields, so instances are interchangeable.
    return new Factory();
  }

  // Each create call allocates a new component. Two calls give graphs that share the parent
  // components but none of the providers built in initialize.
  private static final class Factory implements ConfirmationComponent.Factory {
    @Override
    public ConfirmationComponent create(CommonComponent commonComponent,
        ProductCommonComponent productCommonComponent, CheckoutComponent checkoutComponent,
        StorageComponent storageComponent, Order order) {
      // Each parent component is required; a null one fails here rather than later, when a
      // provider first reaches into it.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(productCommonComponent);
      Preconditions.checkNotNull(checkoutComponent);
      Preconditions.checkNotNull(storageComponent);
      // Order is not checked here: it may be null and is later wrapped with
      // InstanceFactory.createNullable.
      return new ConfirmationComponentImpl(commonComponent, productCommonComponent, checkoutComponent, storageComponent, order);
    }
  }

  // Holds every provider built for one confirmation graph; they are created once in initialize and
  // reused by each inject call on this instance.
  private static final class ConfirmationComponentImpl implements ConfirmationComponent {
    /**
     * Kept as a field because inject reads the base delegates from it directly; the other parent
     * components are only captured inside the Get*Provider wrappers.
     */
    private final CommonComponent commonComponent;

    private final ConfirmationComponentImpl confirmationComponentImpl = this;

    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<Storage<String, Object>> getInMemoryCacheProvider;

    private Provider<CartStorageImpl> cartStorageImplProvider;

    private Provider<ConfirmationInteractor> confirmationInteractorProvider;

    private Provider<ProductDelegate> getProductDelegateProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<LocalCheckoutNavigator> getLocalCheckoutNavigatorProvider;

    private Provider<ConfirmationFragmentLocalNavigatorImpl> confirmationFragmentLocalNavigatorImplProvider;

    private Provider<Context> getContextProvider;

    private Provider<MafAnalyticsEventToFirebaseBundleMapper> mafAnalyticsEventToFirebaseBundleMapperProvider;

    private Provider<ProductParamsDelegateImpl> productParamsDelegateImplProvider;

    private Provider<AnalyticsTrackerImp> analyticsTrackerImpProvider;

    private Provider<OrderEntryToAnalyticsItemMapper> orderEntryToAnalyticsItemMapperProvider;

    private Provider<OrderToAnalyticsPurchaseEventMapper> orderToAnalyticsPurchaseEventMapperProvider;

    private Provider<OrderToAddPaymentInfoEventMapper> orderToAddPaymentInfoEventMapperProvider;

    private Provider<OrderToAddShippingInfoEventMapper> orderToAddShippingInfoEventMapperProvider;

    private Provider<ConfirmationAnalyticsSenderImpl> confirmationAnalyticsSenderImplProvider;

    private Provider<Order> orderProvider;

    private Provider<ConfirmationViewModel> confirmationViewModelProvider;

    private ConfirmationComponentImpl(CommonComponent commonComponentParam,
        ProductCommonComponent productCommonComponentParam,
        CheckoutComponent checkoutComponentParam, StorageComponent storageComponentParam,
        Order orderParam) {
      this.commonComponent = commonComponentParam;
      // initialize must run before any inject call, since every provider field is null until it
      // assigns it.
      initialize(commonComponentParam, productCommonComponentParam, checkoutComponentParam, storageComponentParam, orderParam);
    }

    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      // Single-entry map, so CoreViewModelFactory can only create ConfirmationViewModel from this
      // component; the raw cast lets the Provider<ConfirmationViewModel> stand in for
      // Provider<BaseViewModel>.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(ConfirmationViewModel.class, (Provider) confirmationViewModelProvider);
    }

    private CoreViewModelFactory coreViewModelFactory() {
      // A new factory on every call, so each injected fragment gets its own CoreViewModelFactory,
      // though all of them share the same confirmationViewModelProvider.
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam,
        final ProductCommonComponent productCommonComponentParam,
        final CheckoutComponent checkoutComponentParam, final StorageComponent storageComponentParam,
        final Order orderParam) {
      // These assignments must stay in this order. Each factory call captures provider fields that
      // are already set, so moving a line above its inputs would pass null providers into the
      // chain.
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(commonComponentParam);
      this.getInMemoryCacheProvider = new GetInMemoryCacheProvider(storageComponentParam);
      // The in-memory cache provider feeds the cart storage and, on the next line, the interactor
      // as well.
      this.cartStorageImplProvider = CartStorageImpl_Factory.create(getInMemoryCacheProvider);
      this.confirmationInteractorProvider = ConfirmationInteractor_Factory.create(getUserRepositoryProvider, getInMemoryCacheProvider, (Provider) cartStorageImplProvider);
      this.getProductDelegateProvider = new GetProductDelegateProvider(productCommonComponentParam);
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      this.getLocalCheckoutNavigatorProvider = new GetLocalCheckoutNavigatorProvider(checkoutComponentParam);
      this.confirmationFragmentLocalNavigatorImplProvider = ConfirmationFragmentLocalNavigatorImpl_Factory.create(getRootNavigatorProvider, getLocalCheckoutNavigatorProvider);
      this.getContextProvider = new GetContextProvider(commonComponentParam);
      // This mapper and the params delegate are built only from module-level factories with no
      // parent-component input.
      this.mafAnalyticsEventToFirebaseBundleMapperProvider = MafAnalyticsEventToFirebaseBundleMapper_Factory.create(MafAnalyticsItemToFirebaseBundleMapper_Factory.create());
      this.productParamsDelegateImplProvider = ProductParamsDelegateImpl_Factory.create(AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory.create());
      // The tracker is the first analytics piece that needs the Context, which it takes lazily
      // through getContextProvider; the raw cast adapts the params delegate provider type.
      this.analyticsTrackerImpProvider = AnalyticsTrackerImp_Factory.create(getContextProvider, mafAnalyticsEventToFirebaseBundleMapperProvider, (Provider) productParamsDelegateImplProvider);
      // One OrderEntryToAnalyticsItemMapper provider is shared by the purchase, payment-info and
      // shipping-info mappers below, while each of them gets its own VouchersToCouponMapper
      // factory from a separate create call.
      this.orderEntryToAnalyticsItemMapperProvider = OrderEntryToAnalyticsItemMapper_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      this.orderToAnalyticsPurchaseEventMapperProvider = OrderToAnalyticsPurchaseEventMapper_Factory.create(orderEntryToAnalyticsItemMapperProvider, VouchersToCouponMapper_Factory.create());
      this.orderToAddPaymentInfoEventMapperProvider = OrderToAddPaymentInfoEventMapper_Factory.create(orderEntryToAnalyticsItemMapperProvider, VouchersToCouponMapper_Factory.create());
      this.orderToAddShippingInfoEventMapperProvider = OrderToAddShippingInfoEventMapper_Factory.create(orderEntryToAnalyticsItemMapperProvider, VouchersToCouponMapper_Factory.create());
      // The sender combines the tracker with the three order-event mappers; the raw cast lets the
      // concrete AnalyticsTrackerImp provider be passed where the factory expects another Provider
      // type.
      this.confirmationAnalyticsSenderImplProvider = ConfirmationAnalyticsSenderImpl_Factory.create((Provider) analyticsTrackerImpProvider, orderToAnalyticsPurchaseEventMapperProvider, orderToAddPaymentInfoEventMapperProvider, orderToAddShippingInfoEventMapperProvider);
      // createNullable keeps a null Order from failing here; the view model receives whatever was
      // passed to create, null included.
      this.orderProvider = InstanceFactory.createNullable(orderParam);
      // Built last because it consumes the interactor, product delegate, local navigator,
      // analytics sender and order providers built above.
      this.confirmationViewModelProvider = ConfirmationViewModel_Factory.create(confirmationInteractorProvider, getProductDelegateProvider, (Provider) confirmationFragmentLocalNavigatorImplProvider, (Provider) confirmationAnalyticsSenderImplProvider, orderProvider);
    }

    @Override
    public void inject(ConfirmationBottomSheetFragment confirmationBottomSheetFragment) {
      injectConfirmationBottomSheetFragment(confirmationBottomSheetFragment);
    }

    private ConfirmationBottomSheetFragment injectConfirmationBottomSheetFragment(
        ConfirmationBottomSheetFragment instance) {
      // The base delegates come straight from commonComponent on every injection;
      // checkNotNullFromComponent throws if that component returns null.
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      // Set after the base fields; the fragment's factory can only build ConfirmationViewModel,
      // per the map above.
      ConfirmationBottomSheetFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Each Get*Provider defers to its parent component at get time, not at construction. Values
     * the parent exposes are read when first needed and again on every later get.
     */
    private static final class GetUserRepositoryProvider implements Provider<UserRepository> {
      private final CommonComponent commonComponent;

      GetUserRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public UserRepository get() {
        // checkNotNullFromComponent turns a null from the parent component into an immediate
        // exception rather than passing null into the graph.
        return Preconditions.checkNotNullFromComponent(commonComponent.getUserRepository());
      }
    }

    private static final class GetInMemoryCacheProvider implements Provider<Storage<String, Object>> {
      private final StorageComponent storageComponent;

      GetInMemoryCacheProvider(StorageComponent storageComponent) {
        this.storageComponent = storageComponent;
      }

      @Override
      public Storage<String, Object> get() {
        // Supplies the String-to-Object in-memory cache from the storage component; the same
        // lookup feeds both CartStorageImpl and ConfirmationInteractor.
        return Preconditions.checkNotNullFromComponent(storageComponent.getInMemoryCache());
      }
    }

    private static final class GetProductDelegateProvider implements Provider<ProductDelegate> {
      private final ProductCommonComponent productCommonComponent;

      GetProductDelegateProvider(ProductCommonComponent productCommonComponent) {
        this.productCommonComponent = productCommonComponent;
      }

      @Override
      public ProductDelegate get() {
        // Product delegate for the view model, taken from the product-common component.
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

    private static final class GetLocalCheckoutNavigatorProvider implements Provider<LocalCheckoutNavigator> {
      private final CheckoutComponent checkoutComponent;

      GetLocalCheckoutNavigatorProvider(CheckoutComponent checkoutComponent) {
        this.checkoutComponent = checkoutComponent;
      }

      @Override
      public LocalCheckoutNavigator get() {
        // Checkout-level navigator, combined with the root navigator into
        // ConfirmationFragmentLocalNavigatorImpl.
        return Preconditions.checkNotNullFromComponent(checkoutComponent.getLocalCheckoutNavigator());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final CommonComponent commonComponent;

      GetContextProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Context get() {
        // The Context is resolved on each get and is used only by the analytics tracker in this
        // component.
        return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
      }
    }
  }
}
