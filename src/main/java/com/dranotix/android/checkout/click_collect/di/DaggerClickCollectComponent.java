/*
 * Assembles the dependencies of the click-and-collect screens from five parent components.
 * factory().create null-checks every parent and builds ClickCollectComponentImpl, whose
 * constructor runs initialize to wire a chain of providers ending in
 * clickCollectViewModelProvider. inject then fills ClickCollectFragment with base-fragment
 * delegates and a CoreViewModelFactory backed by a one-entry map from ClickCollectViewModel to
 * that provider. It fills ClickCollectInformationBottomSheet with two common delegates plus the
 * address component's location delegate. Nested adapter classes turn single getters of the parent
 * components into Providers that call those getters only when their own get runs.
 */
package com.dranotix.android.checkout.click_collect.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.address_common_presentation.di.AddressCommonComponent;
import com.dranotix.android.cart_common_domain.repositories.StoreRepository;
import com.dranotix.android.cart_common_presentation.delegates.RemoveDeliveryModeDelegate;
import com.dranotix.android.cart_common_presentation.di.CartCommonComponent;
import com.dranotix.android.checkout.LocalCheckoutNavigator;
import com.dranotix.android.checkout.checkout.di.CheckoutComponent;
import com.dranotix.android.checkout.click_collect.ui.ClickCollectFragment;
import com.dranotix.android.checkout.click_collect.ui.ClickCollectFragment_MembersInjector;
import com.dranotix.android.checkout.click_collect.ui.ClickCollectInformationBottomSheet;
import com.dranotix.android.checkout.click_collect.ui.ClickCollectInformationBottomSheet_MembersInjector;
import com.dranotix.android.checkout.click_collect.ui.ClickCollectViewModel;
import com.dranotix.android.checkout.click_collect.ui.ClickCollectViewModel_Factory;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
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
import com.dranotix.android.shopping_bag_domain.analytics.ClickCollectAnalyticsSenderImpl;
import com.dranotix.android.shopping_bag_domain.analytics.ClickCollectAnalyticsSenderImpl_Factory;
import com.dranotix.android.shopping_bag_domain.interactors.ClickCollectInteractor;
import com.dranotix.android.shopping_bag_domain.interactors.ClickCollectInteractor_Factory;
import com.dranotix.android.shopping_bag_domain.usecases.SetCartStoreUseCase;
import com.dranotix.android.shopping_bag_domain.usecases.SetCartStoreUseCase_Factory;
import com.dranotix.android.user_common_presentation.delegates.PersonalInfoViewModelDelegate;
import com.dranotix.android.user_common_presentation.di.UserCommonComponent;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerClickCollectComponent {
  /**
   * Private so that factory is the only entry point.
   */
  private DaggerClickCollectComponent() {
  }

  public static ClickCollectComponent.Factory factory() {
    // Factory holds no state, so the instance returned here can be reused for any number of create
    // calls.
    return new Factory();
  }

  private static final class Factory implements ClickCollectComponent.Factory {
    @Override
    public ClickCollectComponent create(CommonComponent commonComponent,
        CheckoutComponent checkoutComponent, UserCommonComponent userCommonComponent,
        CartCommonComponent cartCommonComponent, AddressCommonComponent addressCommonComponent) {
      // All five parents are checked before anything is built, so a missing parent fails at create
      // rather than partway through initialize or at the first injection.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(checkoutComponent);
      Preconditions.checkNotNull(userCommonComponent);
      Preconditions.checkNotNull(cartCommonComponent);
      Preconditions.checkNotNull(addressCommonComponent);
      return new ClickCollectComponentImpl(commonComponent, checkoutComponent, userCommonComponent, cartCommonComponent, addressCommonComponent);
    }
  }

  private static final class ClickCollectComponentImpl implements ClickCollectComponent {
    private final ClickCollectComponentImpl clickCollectComponentImpl = this;

    /**
     * Null until initialize assigns it, and mapOfClassOfAndProviderOfBaseViewModel reads it. The
     * constructor runs initialize before any inject call can reach the map.
     */
    private Provider<ClickCollectViewModel> clickCollectViewModelProvider;

    /**
     * Common and address components are kept as fields because the inject methods call their
     * getters at injection time. Checkout, user and cart components are reached only through the
     * adapters built in initialize.
     */
    private final CommonComponent commonComponent;

    private final AddressCommonComponent addressCommonComponent;

    private Provider<StoreRepository> getStoreRepositoryProvider;

    private Provider<AnalyticsTrackerImp> analyticsTrackerImpProvider;

    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<ClickCollectInteractor> clickCollectInteractorProvider;

    private Provider<LocalCheckoutNavigator> getLocalCheckoutNavigatorProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<PersonalInfoViewModelDelegate> getPersonalInfoViewModelDelegateProvider;

    private Provider<RemoveDeliveryModeDelegate> getRemoveDeliveryModeDelegateProvider;

    private Provider<ClickCollectAnalyticsSenderImpl> clickCollectAnalyticsSenderImplProvider;

    private Provider<CartRepository> getCartRepositoryProvider;

    private Provider<Resources> getResourcesProvider;

    private Provider<SetCartStoreUseCase> setCartStoreUseCaseProvider;

    private Provider<Context> getContextProvider;

    private Provider<MafAnalyticsEventToFirebaseBundleMapper> mafAnalyticsEventToFirebaseBundleMapperProvider;

    private Provider<ProductParamsDelegateImpl> productParamsDelegateImplProvider;

    private Provider<OrderEntryToAnalyticsItemMapper> orderEntryToAnalyticsItemMapperProvider;

    private ClickCollectComponentImpl(CommonComponent commonComponentParam,
        CheckoutComponent checkoutComponentParam, UserCommonComponent userCommonComponentParam,
        CartCommonComponent cartCommonComponentParam,
        AddressCommonComponent addressCommonComponentParam) {
      // These two fields are set before initialize, but initialize reads only its parameters. The
      // fields serve the later inject calls.
      this.commonComponent = commonComponentParam;
      this.addressCommonComponent = addressCommonComponentParam;
      initialize(commonComponentParam, checkoutComponentParam, userCommonComponentParam, cartCommonComponentParam, addressCommonComponentParam);
    }

    /**
     * ClickCollectViewModel is the only key. The raw Provider cast lets the
     * Provider<ClickCollectViewModel> sit under the map's Provider<BaseViewModel> value type
     * without a compile-time type check.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(ClickCollectViewModel.class, ((Provider) clickCollectViewModelProvider));
    }

    /**
     * Each call builds a new map and a new factory. Every injected fragment gets its own
     * CoreViewModelFactory, while the view model provider inside is the one shared field.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Order matters because each create call captures the current field value. For example,
     * setCartStoreUseCaseProvider needs getCartRepositoryProvider, clickCollectInteractorProvider
     * needs the store, set-cart-store, cart and user providers, and analyticsTrackerImpProvider
     * needs the context, mapper and product-params providers. Moving one of those assignments
     * below a line that reads it would pass null into that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam,
        final CheckoutComponent checkoutComponentParam,
        final UserCommonComponent userCommonComponentParam,
        final CartCommonComponent cartCommonComponentParam,
        final AddressCommonComponent addressCommonComponentParam) {
      // These adapters only capture the component; its repository getter is called when a
      // downstream get runs.
      this.getStoreRepositoryProvider = new GetStoreRepositoryProvider(commonComponentParam);
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(commonComponentParam);
      this.setCartStoreUseCaseProvider = SetCartStoreUseCase_Factory.create(getCartRepositoryProvider);
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(commonComponentParam);
      // The interactor takes its four providers in the order store, set-cart-store, cart, user.
      // All four are assigned on the lines above.
      this.clickCollectInteractorProvider = ClickCollectInteractor_Factory.create(getStoreRepositoryProvider, setCartStoreUseCaseProvider, getCartRepositoryProvider, getUserRepositoryProvider);
      this.getLocalCheckoutNavigatorProvider = new GetLocalCheckoutNavigatorProvider(checkoutComponentParam);
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      this.getPersonalInfoViewModelDelegateProvider = new GetPersonalInfoViewModelDelegateProvider(userCommonComponentParam);
      this.getRemoveDeliveryModeDelegateProvider = new GetRemoveDeliveryModeDelegateProvider(cartCommonComponentParam);
      this.getContextProvider = new GetContextProvider(commonComponentParam);
      // The Firebase bundle mapper chain is built only from factories with no component inputs, so
      // it does not depend on any parent component.
      this.mafAnalyticsEventToFirebaseBundleMapperProvider = MafAnalyticsEventToFirebaseBundleMapper_Factory.create(MafAnalyticsItemToFirebaseBundleMapper_Factory.create());
      this.productParamsDelegateImplProvider = ProductParamsDelegateImpl_Factory.create(AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory.create());
      // The raw cast passes the ProductParamsDelegateImpl provider where create expects a
      // differently typed Provider. The context provider must already be assigned, which it is one
      // line earlier.
      this.analyticsTrackerImpProvider = AnalyticsTrackerImp_Factory.create(getContextProvider, mafAnalyticsEventToFirebaseBundleMapperProvider, ((Provider) productParamsDelegateImplProvider));
      this.orderEntryToAnalyticsItemMapperProvider = OrderEntryToAnalyticsItemMapper_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      // The analytics sender combines the tracker, the order-entry mapper and a voucher-to-coupon
      // mapper. It comes after both of the first two because it reads their fields.
      this.clickCollectAnalyticsSenderImplProvider = ClickCollectAnalyticsSenderImpl_Factory.create(((Provider) analyticsTrackerImpProvider), orderEntryToAnalyticsItemMapperProvider, VouchersToCouponMapper_Factory.create());
      this.getResourcesProvider = new GetResourcesProvider(commonComponentParam);
      // Comes last because it consumes seven providers assigned above. None of the providers in
      // this method is wrapped in a caching provider here.
      this.clickCollectViewModelProvider = ClickCollectViewModel_Factory.create(clickCollectInteractorProvider, getLocalCheckoutNavigatorProvider, getRootNavigatorProvider, getPersonalInfoViewModelDelegateProvider, getRemoveDeliveryModeDelegateProvider, ((Provider) clickCollectAnalyticsSenderImplProvider), getResourcesProvider);
    }

    /**
     * The private helper's return value is ignored; the fragment is filled in place.
     */
    @Override
    public void inject(ClickCollectFragment clickCollectFragment) {
      injectClickCollectFragment(clickCollectFragment);
    }

    /**
     * Same in-place pattern for the bottom sheet.
     */
    @Override
    public void inject(ClickCollectInformationBottomSheet clickCollectInformationBottomSheet) {
      injectClickCollectInformationBottomSheet(clickCollectInformationBottomSheet);
    }

    private ClickCollectFragment injectClickCollectFragment(ClickCollectFragment instance) {
      // The four BaseFragment fields are set first, then the fragment's own view model factory.
      // Any parent getter that returns null throws at this point, leaving the fragment partly
      // injected.
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      // A new CoreViewModelFactory per injection; see coreViewModelFactory.
      ClickCollectFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    private ClickCollectInformationBottomSheet injectClickCollectInformationBottomSheet(
        ClickCollectInformationBottomSheet instance) {
      // The bottom sheet receives only the base-screen and analytics delegates from the common
      // component, with no root navigator or bottom-nav delegate.
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      // This is the only use of addressCommonComponent in the component.
      ClickCollectInformationBottomSheet_MembersInjector.injectLocationFragmentDelegate(instance, Preconditions.checkNotNullFromComponent(addressCommonComponent.getLocationFragmentDelegate()));
      return instance;
    }

    /**
     * Adapter pattern shared by the nested classes below: each holds one parent component and
     * calls a single getter on every get, so nothing is fetched at construction.
     */
    private static final class GetUserRepositoryProvider implements Provider<UserRepository> {
      private final CommonComponent commonComponent;

      GetUserRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public UserRepository get() {
        // A null user repository from the common component throws here, when the interactor is
        // first built, not during initialize.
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
        // Read when the interactor is built, the same as the user repository.
        return Preconditions.checkNotNullFromComponent(commonComponent.getStoreRepository());
      }
    }

    private static final class GetRootNavigatorProvider implements Provider<RootNavigator> {
      private final CommonComponent commonComponent;

      GetRootNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public RootNavigator get() {
        // Used by the view model's provider chain. The fragment's own root navigator comes from a
        // direct getter call in injectClickCollectFragment.
        return Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator());
      }
    }

    private static final class GetResourcesProvider implements Provider<Resources> {
      private final CommonComponent commonComponent;

      GetResourcesProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Resources get() {
        // Resources are fetched on each get, so the view model sees whatever the common component
        // returns at that moment.
        return Preconditions.checkNotNullFromComponent(commonComponent.getResources());
      }
    }

    private static final class GetRemoveDeliveryModeDelegateProvider implements Provider<RemoveDeliveryModeDelegate> {
      private final CartCommonComponent cartCommonComponent;

      GetRemoveDeliveryModeDelegateProvider(CartCommonComponent cartCommonComponent) {
        this.cartCommonComponent = cartCommonComponent;
      }

      @Override
      public RemoveDeliveryModeDelegate get() {
        // Comes from the cart component, the one use of that parent here.
        return Preconditions.checkNotNullFromComponent(cartCommonComponent.getRemoveDeliveryModeDelegate());
      }
    }

    private static final class GetPersonalInfoViewModelDelegateProvider implements Provider<PersonalInfoViewModelDelegate> {
      private final UserCommonComponent userCommonComponent;

      GetPersonalInfoViewModelDelegateProvider(UserCommonComponent userCommonComponent) {
        this.userCommonComponent = userCommonComponent;
      }

      @Override
      public PersonalInfoViewModelDelegate get() {
        // Comes from the user component, the one use of that parent here.
        return Preconditions.checkNotNullFromComponent(userCommonComponent.getPersonalInfoViewModelDelegate());
      }
    }

    private static final class GetLocalCheckoutNavigatorProvider implements Provider<LocalCheckoutNavigator> {
      private final CheckoutComponent checkoutComponent;

      GetLocalCheckoutNavigatorProvider(CheckoutComponent checkoutComponent) {
        this.checkoutComponent = checkoutComponent;
      }

      @Override
      public LocalCheckoutNavigator get() {
        // Calls the checkout component's getter on each get. With DaggerCheckoutComponent, that
        // builds a new LocalCheckoutNavigatorImpl per call.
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
        // The context feeds only the analytics tracker chain.
        return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
      }
    }

    private static final class GetCartRepositoryProvider implements Provider<CartRepository> {
      private final CommonComponent commonComponent;

      GetCartRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CartRepository get() {
        // Shared by the set-cart-store use case and the interactor, which both receive this same
        // adapter.
        return Preconditions.checkNotNullFromComponent(commonComponent.getCartRepository());
      }
    }
  }
}
