/*
 * Builds the object graph for the delivery-mode bottom sheet with Dagger. A factory rejects null
 * parent components and constructs the component implementation, whose constructor wires a chain
 * of Provider objects once in initialize. Providers for repositories, the navigator, resources and
 * context delegate each get() to a parent component. Use cases, interactors, analytics helpers and
 * the view model get providers from per-class factories that are fed those parent-backed
 * providers. inject() then gives the sheet its base delegates and a CoreViewModelFactory whose map
 * holds a single entry, DeliveryModeViewModel.
 */
package com.dranotix.android.packeges.delivery_mode.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.address_common_presentation.di.AddressCommonComponent;
import com.dranotix.android.cart_common_domain.repositories.StoreRepository;
import com.dranotix.android.checkout.checkout.di.CheckoutComponent;
import com.dranotix.android.common_address_domain.repositories.AddressRepository;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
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
import com.dranotix.android.packeges.delivery_mode.domain.DeliveryModeAnalyticsSenderImpl;
import com.dranotix.android.packeges.delivery_mode.domain.DeliveryModeAnalyticsSenderImpl_Factory;
import com.dranotix.android.packeges.delivery_mode.domain.GetCachedCartWithAddressUseCase;
import com.dranotix.android.packeges.delivery_mode.domain.GetCachedCartWithAddressUseCase_Factory;
import com.dranotix.android.packeges.delivery_mode.ui.DeliveryModeBottomSheet;
import com.dranotix.android.packeges.delivery_mode.ui.DeliveryModeBottomSheet_MembersInjector;
import com.dranotix.android.packeges.delivery_mode.ui.DeliveryModeViewModel;
import com.dranotix.android.packeges.delivery_mode.ui.DeliveryModeViewModel_Factory;
import com.dranotix.android.shopping_bag_domain.interactors.ClickCollectInteractor;
import com.dranotix.android.shopping_bag_domain.interactors.ClickCollectInteractor_Factory;
import com.dranotix.android.shopping_bag_domain.usecases.SetCartStoreUseCase;
import com.dranotix.android.shopping_bag_domain.usecases.SetCartStoreUseCase_Factory;
import com.dranotix.android.user_common_presentation.di.UserCommonComponent;
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor;
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor_Factory;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds no state and cannot be instantiated; callers reach the component only through factory()
 * and then create(...).
 */
public final class DaggerDeliveryModeComponent {
  private DaggerDeliveryModeComponent() {
  }

  /**
   * Returns a new stateless Factory on each call, so any number of components can be built, each
   * tied to the parents passed to its create call.
   */
  public static DeliveryModeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DeliveryModeComponent.Factory {
    @Override
    public DeliveryModeComponent create(CommonComponent commonComponent,
        CheckoutComponent checkoutComponent, UserCommonComponent userCommonComponent,
        AddressCommonComponent addressCommonComponent) {
      // The four null checks run before any wiring, so a missing parent throws
      // NullPointerException here at creation rather than later, when a provider first calls into
      // it.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(checkoutComponent);
      Preconditions.checkNotNull(userCommonComponent);
      Preconditions.checkNotNull(addressCommonComponent);
      return new DeliveryModeComponentImpl(commonComponent, checkoutComponent, userCommonComponent, addressCommonComponent);
    }
  }

  private static final class DeliveryModeComponentImpl implements DeliveryModeComponent {
    /**
     * Kept as a field because injectDeliveryModeBottomSheet reads the two base delegates from it
     * at injection time; the other parents are reachable only through the provider objects that
     * wrap them.
     */
    private final CommonComponent commonComponent;

    private final DeliveryModeComponentImpl deliveryModeComponentImpl = this;

    /**
     * Each provider field is assigned exactly once, in initialize, and is not reassigned
     * afterwards; none of them is wrapped for caching in this class.
     */
    private Provider<StoreRepository> getStoreRepositoryProvider;

    private Provider<CartRepository> getCartRepositoryProvider;

    private Provider<SetCartStoreUseCase> setCartStoreUseCaseProvider;

    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<ClickCollectInteractor> clickCollectInteractorProvider;

    private Provider<PersonalInfoInteractor> personalInfoInteractorProvider;

    private Provider<AddressRepository> getAddressRepositoryProvider;

    private Provider<GetCachedCartWithAddressUseCase> getCachedCartWithAddressUseCaseProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<Resources> getResourcesProvider;

    private Provider<Context> getContextProvider;

    private Provider<MafAnalyticsEventToFirebaseBundleMapper> mafAnalyticsEventToFirebaseBundleMapperProvider;

    private Provider<ProductParamsDelegateImpl> productParamsDelegateImplProvider;

    private Provider<AnalyticsTrackerImp> analyticsTrackerImpProvider;

    private Provider<OrderEntryToAnalyticsItemMapper> orderEntryToAnalyticsItemMapperProvider;

    private Provider<DeliveryModeAnalyticsSenderImpl> deliveryModeAnalyticsSenderImplProvider;

    private Provider<DeliveryModeViewModel> deliveryModeViewModelProvider;

    private DeliveryModeComponentImpl(CommonComponent commonComponentParam,
        CheckoutComponent checkoutComponent, UserCommonComponent userCommonComponentParam,
        AddressCommonComponent addressCommonComponentParam) {
      this.commonComponent = commonComponentParam;
      // initialize must finish inside the constructor, because inject and coreViewModelFactory
      // read provider fields that stay null until it runs.
      initialize(commonComponentParam, checkoutComponent, userCommonComponentParam, addressCommonComponentParam);
    }

    /**
     * The raw Provider cast lets the DeliveryModeViewModel provider sit in a map typed by
     * BaseViewModel; the suppression silences the resulting unchecked warning.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      // The map has one key, so a CoreViewModelFactory built from it finds an entry only for
      // DeliveryModeViewModel.class; a lookup for any other class finds nothing in this map.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(DeliveryModeViewModel.class, ((Provider) deliveryModeViewModelProvider));
    }

    /**
     * A new factory and a new map are built on every call, so each injected sheet gets its own
     * CoreViewModelFactory backed by the same shared provider fields.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final CommonComponent commonComponentParam,
        final CheckoutComponent checkoutComponent, final UserCommonComponent userCommonComponentParam,
        final AddressCommonComponent addressCommonComponentParam) {
      this.getStoreRepositoryProvider = new GetStoreRepositoryProvider(commonComponentParam);
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(commonComponentParam);
      this.setCartStoreUseCaseProvider = SetCartStoreUseCase_Factory.create(getCartRepositoryProvider);
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(commonComponentParam);
      this.clickCollectInteractorProvider = ClickCollectInteractor_Factory.create(getStoreRepositoryProvider, setCartStoreUseCaseProvider, getCartRepositoryProvider, getUserRepositoryProvider);
      this.personalInfoInteractorProvider = PersonalInfoInteractor_Factory.create(getUserRepositoryProvider);
      this.getAddressRepositoryProvider = new GetAddressRepositoryProvider(addressCommonComponentParam);
      // The cached-cart use case is the only consumer here that combines a commonComponent source
      // (cart) with the addressCommonComponent source (address).
      this.getCachedCartWithAddressUseCaseProvider = GetCachedCartWithAddressUseCase_Factory.create(getCartRepositoryProvider, getAddressRepositoryProvider);
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      this.getResourcesProvider = new GetResourcesProvider(commonComponentParam);
      this.getContextProvider = new GetContextProvider(commonComponentParam);
      // These mapper and params-delegate providers come from no-argument factories, so they depend
      // on no parent component.
      this.mafAnalyticsEventToFirebaseBundleMapperProvider = MafAnalyticsEventToFirebaseBundleMapper_Factory.create(MafAnalyticsItemToFirebaseBundleMapper_Factory.create());
      this.productParamsDelegateImplProvider = ProductParamsDelegateImpl_Factory.create(AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory.create());
      // The raw cast passes the typed params-delegate provider where create expects a differently
      // typed Provider.
      this.analyticsTrackerImpProvider = AnalyticsTrackerImp_Factory.create(getContextProvider, mafAnalyticsEventToFirebaseBundleMapperProvider, ((Provider) productParamsDelegateImplProvider));
      this.orderEntryToAnalyticsItemMapperProvider = OrderEntryToAnalyticsItemMapper_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      // The tracker provider is cast raw for the same reason; the voucher mapper factory is
      // created inline because nothing else here reuses it.
      this.deliveryModeAnalyticsSenderImplProvider = DeliveryModeAnalyticsSenderImpl_Factory.create(((Provider) analyticsTrackerImpProvider), orderEntryToAnalyticsItemMapperProvider, VouchersToCouponMapper_Factory.create());
      // The view model provider is the last link and pulls together six providers:
      // click-and-collect, personal info, cached cart, navigator, resources and analytics sender.
      this.deliveryModeViewModelProvider = DeliveryModeViewModel_Factory.create(clickCollectInteractorProvider, personalInfoInteractorProvider, getCachedCartWithAddressUseCaseProvider, getRootNavigatorProvider, getResourcesProvider, ((Provider) deliveryModeAnalyticsSenderImplProvider));
    }

    @Override
    public void inject(DeliveryModeBottomSheet deliveryModeBottomSheet) {
      // The returned instance is ignored; injection works by mutating the sheet passed in.
      injectDeliveryModeBottomSheet(deliveryModeBottomSheet);
    }

    private DeliveryModeBottomSheet injectDeliveryModeBottomSheet(
        DeliveryModeBottomSheet instance) {
      // The base screen and analytics delegates are fetched from commonComponent at injection
      // time. checkNotNullFromComponent throws if the parent returns null, so a missing delegate
      // fails during inject rather than when the sheet uses it.
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      // The view model factory is injected last, and each injection gets a freshly built
      // CoreViewModelFactory.
      DeliveryModeBottomSheet_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Adapts commonComponent to a Provider. Each get() calls the parent again and passes back
     * whatever it returns, throwing if that value is null; this class keeps no copy of the result.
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
     * Feeds the cart repository to three consumers: the set-store use case, the click-and-collect
     * interactor and the cached-cart use case.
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
     * Feeds the user repository to both the click-and-collect interactor and the personal-info
     * interactor.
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
     * The only provider here backed by addressCommonComponent rather than commonComponent; it
     * follows the same re-fetch-and-null-check rule on each get().
     */
    private static final class GetAddressRepositoryProvider implements Provider<AddressRepository> {
      private final AddressCommonComponent addressCommonComponent;

      GetAddressRepositoryProvider(AddressCommonComponent addressCommonComponent) {
        this.addressCommonComponent = addressCommonComponent;
      }

      @Override
      public AddressRepository get() {
        return Preconditions.checkNotNullFromComponent(addressCommonComponent.getAddressRepository());
      }
    }

    /**
     * Supplies the navigator straight to the view model factory, with no intermediate use case.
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
     * Resources go directly to the view model; each get() asks commonComponent again.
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

    /**
     * Supplies the Android Context that the analytics tracker provider receives; each get()
     * re-reads it from commonComponent and throws if it is null.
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
  }
}
