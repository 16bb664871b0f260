/*
 * Wires the address book and address selection screens to their dependencies. A factory checks
 * three parent components and builds one component object, whose constructor creates all of its
 * providers once, in dependency order. Each inject method then fills an activity's or fragment's
 * base members by reading the parent CommonComponent at call time, and gives each fragment a view
 * model factory keyed by view model class. Dependencies owned by the parent components reach the
 * view model providers through small Provider adapters that ask the parent again on each get().
 */
package com.dranotix.android.feature_address_presentation.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dranotix.android.address_common_presentation.di.AddressCommonComponent;
import com.dranotix.android.cart_common_domain.interactors.FetchCartUseCase;
import com.dranotix.android.cart_common_domain.interactors.FetchCartUseCase_Factory;
import com.dranotix.android.cart_common_presentation.delegates.RemoveDeliveryModeDelegate;
import com.dranotix.android.cart_common_presentation.di.CartCommonComponent;
import com.dranotix.android.common_address_domain.interactors.AddressInteractor;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_presentation.bases.BaseActivity_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bases.NavigationProvider;
import com.dranotix.android.common_presentation.delegates.UserAddressesDelegate;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.feature_address_presentation.navigation.LocalAddressNavigatorImpl;
import com.dranotix.android.feature_address_presentation.navigation.LocalAddressNavigatorImpl_Factory;
import com.dranotix.android.feature_address_presentation.ui.address_book.AddressBookActivity;
import com.dranotix.android.feature_address_presentation.ui.address_book.AddressBookFragment;
import com.dranotix.android.feature_address_presentation.ui.address_book.AddressBookFragment_MembersInjector;
import com.dranotix.android.feature_address_presentation.ui.address_book.AddressBookViewModel;
import com.dranotix.android.feature_address_presentation.ui.address_book.AddressBookViewModel_Factory;
import com.dranotix.android.feature_address_presentation.ui.select_address.SelectAddressFragment;
import com.dranotix.android.feature_address_presentation.ui.select_address.SelectAddressFragment_MembersInjector;
import com.dranotix.android.feature_address_presentation.ui.select_address.SelectAddressViewModel;
import com.dranotix.android.feature_address_presentation.ui.select_address.SelectAddressViewModel_Factory;
import com.dranotix.android.feature_address_presentation.ui.select_address.entity.SelectAddressUiEntityMapper_Factory;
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
import com.dranotix.android.navigation.address.AddressNavigator;
import com.dranotix.feature_address_domain.analytics.SelectAddressAnalyticsSenderImpl;
import com.dranotix.feature_address_domain.analytics.SelectAddressAnalyticsSenderImpl_Factory;
import com.dranotix.feature_address_domain.interactors.AddCartBillingAddressUseCase_Factory;
import com.dranotix.feature_address_domain.interactors.GetDeliveryModesUseCase_Factory;
import com.dranotix.feature_address_domain.interactors.ReplaceDeliveryModeUseCase_Factory;
import com.dranotix.feature_address_domain.interactors.SetCartDeliveryAddressUseCase_Factory;
import com.dranotix.feature_address_domain.interactors.SetDeliveryModeMediator;
import com.dranotix.feature_address_domain.interactors.SetDeliveryModeMediator_Factory;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holder class with a private constructor, so the only way in is factory().
 */
public final class DaggerAddressComponent {
  private DaggerAddressComponent() {
  }

  /**
   * Returns a new, stateless Factory on each call; the component itself is built only when create
   * is called on it.
   */
  public static AddressComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AddressComponent.Factory {
    @Override
    public AddressComponent create(CommonComponent commonComponent,
        AddressCommonComponent addressCommonComponent, CartCommonComponent cartCommonComponent) {
      // All three parents are checked here so that a null parent fails at creation, rather than
      // later as a NullPointerException inside an adapter's get() or an inject call.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(addressCommonComponent);
      Preconditions.checkNotNull(cartCommonComponent);
      return new AddressComponentImpl(commonComponent, addressCommonComponent, cartCommonComponent);
    }
  }

  /**
   * Holds the provider graph for the address feature and serves the three inject entry points
   * declared by AddressComponent.
   */
  private static final class AddressComponentImpl implements AddressComponent {
    private final AddressComponentImpl addressComponentImpl = this;

    /**
     * CommonComponent is the only parent kept as a field, because the inject methods read
     * delegates from it on every call; the other two parents are reachable only through the
     * adapters created in initialize.
     */
    private final CommonComponent commonComponent;

    /**
     * Each provider field is assigned once in initialize and never reassigned. This class wraps
     * none of them in a caching provider, so each get() builds a new object graph or asks the
     * parent again.
     */
    private Provider<UserAddressesDelegate> getUserAddressesDelegateProvider;

    private Provider<AddressBookViewModel> addressBookViewModelProvider;

    private Provider<AddressNavigator> getAddressNavigatorProvider;

    private Provider<NavigationProvider> getNavigationProvider;

    private Provider<LocalAddressNavigatorImpl> localAddressNavigatorImplProvider;

    private Provider<AddressInteractor> getAddressInteractorProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<SetDeliveryModeMediator> setDeliveryModeMediatorProvider;

    private Provider<RemoveDeliveryModeDelegate> getRemoveDeliveryModeDelegateProvider;

    private Provider<FetchCartUseCase> fetchCartUseCaseProvider;

    private Provider<CartRepository> getCartRepositoryProvider;

    private Provider<Resources> getResourcesProvider;

    private Provider<Context> getContextProvider;

    private Provider<MafAnalyticsEventToFirebaseBundleMapper> mafAnalyticsEventToFirebaseBundleMapperProvider;

    private Provider<ProductParamsDelegateImpl> productParamsDelegateImplProvider;

    private Provider<AnalyticsTrackerImp> analyticsTrackerImpProvider;

    private Provider<OrderEntryToAnalyticsItemMapper> orderEntryToAnalyticsItemMapperProvider;

    private Provider<SelectAddressAnalyticsSenderImpl> selectAddressAnalyticsSenderImplProvider;

    private Provider<SelectAddressViewModel> selectAddressViewModelProvider;

    private AddressComponentImpl(CommonComponent commonComponentParam,
        AddressCommonComponent addressCommonComponentParam,
        CartCommonComponent cartCommonComponentParam) {
      // The parent is stored for the inject methods; initialize works only from its parameters.
      this.commonComponent = commonComponentParam;
      initialize(commonComponentParam, addressCommonComponentParam, cartCommonComponentParam);
    }

    /**
     * Keys are the two view model classes. The raw Provider casts let providers typed by concrete
     * view model class fit the Provider<BaseViewModel> value type. A new view model in this
     * feature needs its own key/provider pair here, and ImmutableMap.of throws
     * IllegalArgumentException if the same key appears twice.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(AddressBookViewModel.class, (Provider) addressBookViewModelProvider, SelectAddressViewModel.class, (Provider) selectAddressViewModelProvider);
    }

    /**
     * Builds a new map and factory on every call, so each injected fragment gets its own factory
     * object, while the providers inside the map are the shared fields of this component.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Assignment order matters: a provider passed as a dependency must already be assigned, or the
     * null field value is captured. For example, getCartRepositoryProvider is set before
     * fetchCartUseCaseProvider, even though the fields are declared the other way round, and
     * selectAddressViewModelProvider comes last because it takes ten dependencies built above.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam,
        final AddressCommonComponent addressCommonComponentParam,
        final CartCommonComponent cartCommonComponentParam) {
      this.getUserAddressesDelegateProvider = new GetUserAddressesDelegateProvider(commonComponentParam);
      // The address book view model needs only the user addresses delegate from CommonComponent.
      this.addressBookViewModelProvider = AddressBookViewModel_Factory.create((Provider) getUserAddressesDelegateProvider);
      this.getAddressNavigatorProvider = new GetAddressNavigatorProvider(commonComponentParam);
      this.getNavigationProvider = new GetNavigationProviderProvider(commonComponentParam);
      // The local navigator combines the address navigator and the navigation provider, both taken
      // from CommonComponent through the adapters assigned just above.
      this.localAddressNavigatorImplProvider = LocalAddressNavigatorImpl_Factory.create((Provider) getAddressNavigatorProvider, (Provider) getNavigationProvider);
      this.getAddressInteractorProvider = new GetAddressInteractorProvider(addressCommonComponentParam);
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      // The mediator is built only from three use-case factories that take no arguments, so it
      // needs nothing from a parent component.
      this.setDeliveryModeMediatorProvider = SetDeliveryModeMediator_Factory.create(GetDeliveryModesUseCase_Factory.create(), AddCartBillingAddressUseCase_Factory.create(), ReplaceDeliveryModeUseCase_Factory.create());
      this.getRemoveDeliveryModeDelegateProvider = new GetRemoveDeliveryModeDelegateProvider(cartCommonComponentParam);
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(commonComponentParam);
      // Reads the repository provider assigned on the previous line.
      this.fetchCartUseCaseProvider = FetchCartUseCase_Factory.create((Provider) getCartRepositoryProvider);
      this.getResourcesProvider = new GetResourcesProvider(commonComponentParam);
      this.getContextProvider = new GetContextProvider(commonComponentParam);
      // The event-to-bundle mapper is built with the item-to-bundle mapper as its one dependency.
      this.mafAnalyticsEventToFirebaseBundleMapperProvider = MafAnalyticsEventToFirebaseBundleMapper_Factory.create(MafAnalyticsItemToFirebaseBundleMapper_Factory.create());
      this.productParamsDelegateImplProvider = ProductParamsDelegateImpl_Factory.create(AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory.create());
      // The analytics tracker needs the Context adapter, the event mapper and the product params
      // delegate, all three assigned in the lines before it.
      this.analyticsTrackerImpProvider = AnalyticsTrackerImp_Factory.create((Provider) getContextProvider, (Provider) mafAnalyticsEventToFirebaseBundleMapperProvider, (Provider) productParamsDelegateImplProvider);
      this.orderEntryToAnalyticsItemMapperProvider = OrderEntryToAnalyticsItemMapper_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      // The address selection analytics sender combines the tracker, the order entry mapper (built
      // over the product mapper) and a voucher-to-coupon mapper.
      this.selectAddressAnalyticsSenderImplProvider = SelectAddressAnalyticsSenderImpl_Factory.create((Provider) analyticsTrackerImpProvider, (Provider) orderEntryToAnalyticsItemMapperProvider, VouchersToCouponMapper_Factory.create());
      // The arguments must follow the parameter order of SelectAddressViewModel_Factory.create.
      // Because most of them are raw-cast, swapping two of them would still compile, with only an
      // unchecked warning.
      this.selectAddressViewModelProvider = SelectAddressViewModel_Factory.create((Provider) localAddressNavigatorImplProvider, (Provider) getAddressInteractorProvider, (Provider) getRootNavigatorProvider, SelectAddressUiEntityMapper_Factory.create(), SetCartDeliveryAddressUseCase_Factory.create(), (Provider) setDeliveryModeMediatorProvider, (Provider) getRemoveDeliveryModeDelegateProvider, (Provider) fetchCartUseCaseProvider, (Provider) getResourcesProvider, (Provider) selectAddressAnalyticsSenderImplProvider);
    }

    /**
     * Each public inject method delegates to a private helper that returns the instance; the
     * returned value is not needed here.
     */
    @Override
    public void inject(AddressBookActivity activity) {
      injectAddressBookActivity(activity);
    }

    @Override
    public void inject(AddressBookFragment fragment) {
      injectAddressBookFragment(fragment);
    }

    @Override
    public void inject(SelectAddressFragment fragment) {
      injectSelectAddressFragment(fragment);
    }

    /**
     * The activity gets its three base members straight from CommonComponent at injection time.
     * checkNotNullFromComponent throws if the parent returns null. No view model factory is
     * injected into the activity.
     */
    @CanIgnoreReturnValue
    private AddressBookActivity injectAddressBookActivity(AddressBookActivity instance) {
      BaseActivity_MembersInjector.injectBaseActivityDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseActivityDelegate()));
      BaseActivity_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseActivity_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      return instance;
    }

    /**
     * Sets the four base fragment members from CommonComponent, then a new view model factory
     * whose map covers both view models of this feature.
     */
    @CanIgnoreReturnValue
    private AddressBookFragment injectAddressBookFragment(AddressBookFragment instance) {
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      AddressBookFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Follows the same steps as the address book fragment. The factory it receives resolves
     * SelectAddressViewModel through the ten-dependency provider built in initialize.
     */
    @CanIgnoreReturnValue
    private SelectAddressFragment injectSelectAddressFragment(SelectAddressFragment instance) {
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      SelectAddressFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Adapter pattern shared by every nested provider below: each keeps one parent component, asks
     * it again on every get(), and stores no result.
     */
    private static final class GetUserAddressesDelegateProvider implements Provider<UserAddressesDelegate> {
      private final CommonComponent commonComponent;

      GetUserAddressesDelegateProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public UserAddressesDelegate get() {
        // A null from the parent becomes an exception here, at the point where a view model
        // provider asks for the delegate.
        return Preconditions.checkNotNullFromComponent(commonComponent.getUserAddressesDelegate());
      }
    }

    private static final class GetAddressNavigatorProvider implements Provider<AddressNavigator> {
      private final CommonComponent commonComponent;

      GetAddressNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public AddressNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getAddressNavigator());
      }
    }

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
     * The only adapter that reads AddressCommonComponent; the SelectAddressViewModel provider uses
     * it for the address interactor.
     */
    private static final class GetAddressInteractorProvider implements Provider<AddressInteractor> {
      private final AddressCommonComponent addressCommonComponent;

      GetAddressInteractorProvider(AddressCommonComponent addressCommonComponent) {
        this.addressCommonComponent = addressCommonComponent;
      }

      @Override
      public AddressInteractor get() {
        return Preconditions.checkNotNullFromComponent(addressCommonComponent.getAddressInteractor());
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
     * The only adapter that reads CartCommonComponent; it supplies the delivery mode removal
     * delegate to SelectAddressViewModel.
     */
    private static final class GetRemoveDeliveryModeDelegateProvider implements Provider<RemoveDeliveryModeDelegate> {
      private final CartCommonComponent cartCommonComponent;

      GetRemoveDeliveryModeDelegateProvider(CartCommonComponent cartCommonComponent) {
        this.cartCommonComponent = cartCommonComponent;
      }

      @Override
      public RemoveDeliveryModeDelegate get() {
        return Preconditions.checkNotNullFromComponent(cartCommonComponent.getRemoveDeliveryModeDelegate());
      }
    }

    /**
     * Feeds FetchCartUseCase, which asks for a repository each time a new use case is built.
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
     * Resources are passed directly into SelectAddressViewModel.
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
     * Context is used only by the analytics tracker provider.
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
