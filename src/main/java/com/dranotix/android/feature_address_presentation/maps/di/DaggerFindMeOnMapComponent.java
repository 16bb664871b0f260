/*
 * Assembles a per-fragment dependency graph for the find-me-on-map screen from the fragment and
 * three parent components: common, address-common and cart-common. The builder collects all four
 * inputs and refuses to build if any is missing. The component then wires its providers once in
 * initialize, in dependency order, ending with the view-model provider. inject() fills the
 * fragment's fields and wraps the view-model provider in a CoreViewModelFactory keyed by the
 * view-model class. Values from the parent components are null-checked each time they are fetched,
 * so a parent returning null fails at that point instead of later.
 */
package com.dranotix.android.feature_address_presentation.maps.di;

import android.content.Context;
import android.location.Geocoder;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.address_common_presentation.di.AddressCommonComponent;
import com.dranotix.android.cart_common_presentation.delegates.ShippingMethodViewModelDelegate;
import com.dranotix.android.cart_common_presentation.di.CartCommonComponent;
import com.dranotix.android.common_address_domain.interactors.AddressInteractor;
import com.dranotix.android.common_address_domain.repositories.AddressRepository;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.NavigationProvider;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.feature_address_presentation.maps.FindMeOnMapFragment;
import com.dranotix.android.feature_address_presentation.maps.FindMeOnMapFragment_MembersInjector;
import com.dranotix.android.feature_address_presentation.maps.FindMeOnMapViewModel;
import com.dranotix.android.feature_address_presentation.maps.FindMeOnMapViewModel_Factory;
import com.dranotix.android.feature_address_presentation.navigation.LocalAddressNavigatorImpl;
import com.dranotix.android.feature_address_presentation.navigation.LocalAddressNavigatorImpl_Factory;
import com.dranotix.android.legacy.data.services.GoogleMapsService;
import com.dranotix.android.legacy.data.services.GoogleMapsService_Factory;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.address.AddressNavigator;
import com.dranotix.feature_address_domain.interactors.FindMeOnMapInteractor;
import com.dranotix.feature_address_domain.interactors.FindMeOnMapInteractor_Factory;
import com.dranotix.feature_address_domain.interactors.GetMafAddressFromAddressUseCase;
import com.dranotix.feature_address_domain.interactors.GetMafAddressFromAddressUseCase_Factory;
import com.dranotix.feature_address_domain.interactors.SearchLocationUseCase;
import com.dranotix.feature_address_domain.interactors.SearchLocationUseCase_Factory;
import com.dranotix.feature_address_domain.interactors.UpdateLocationByPlaceIdUseCase;
import com.dranotix.feature_address_domain.interactors.UpdateLocationByPlaceIdUseCase_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerFindMeOnMapComponent {
  /**
   * Not instantiable; builder() is the only way in.
   */
  private DaggerFindMeOnMapComponent() {
  }

  public static FindMeOnMapComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each bind method rejects null at once. Calling one twice keeps the later value.
   */
  private static final class Builder implements FindMeOnMapComponent.Builder {
    private FindMeOnMapFragment bindFragment;

    private CommonComponent commonComponent;

    private AddressCommonComponent addressCommonComponent;

    private CartCommonComponent cartCommonComponent;

    @Override
    public Builder bindFragment(FindMeOnMapFragment fragment) {
      this.bindFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder bindCommonComponent(CommonComponent commonComponent) {
      this.commonComponent = Preconditions.checkNotNull(commonComponent);
      return this;
    }

    @Override
    public Builder bindAddressComponent(AddressCommonComponent addressCommonComponent) {
      this.addressCommonComponent = Preconditions.checkNotNull(addressCommonComponent);
      return this;
    }

    @Override
    public Builder bindCartCommonComponent(CartCommonComponent cartCommonComponent) {
      this.cartCommonComponent = Preconditions.checkNotNull(cartCommonComponent);
      return this;
    }

    @Override
    public FindMeOnMapComponent build() {
      // All four inputs are required. For example, leaving out bindCartCommonComponent makes
      // build() fail with an exception naming CartCommonComponent, before any provider is wired.
      Preconditions.checkBuilderRequirement(bindFragment, FindMeOnMapFragment.class);
      Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
      Preconditions.checkBuilderRequirement(addressCommonComponent, AddressCommonComponent.class);
      Preconditions.checkBuilderRequirement(cartCommonComponent, CartCommonComponent.class);
      return new FindMeOnMapComponentImpl(commonComponent, addressCommonComponent, cartCommonComponent, bindFragment);
    }
  }

  /**
   * Only the common and address-common components are kept as fields, because
   * injectFindMeOnMapFragment reads from them after construction. The cart component and the
   * fragment are consumed inside initialize and reached later only through providers.
   */
  private static final class FindMeOnMapComponentImpl implements FindMeOnMapComponent {
    private final FindMeOnMapComponentImpl findMeOnMapComponentImpl = this;

    private Provider<FindMeOnMapFragment> bindFragmentProvider;

    private Provider<FindMeOnMapInteractor> findMeOnMapInteractorProvider;

    private Provider<AddressRepository> getAddressRepositoryProvider;

    private Provider<Geocoder> provideGeocoderProvider;

    private Provider<LocalAddressNavigatorImpl> localAddressNavigatorImplProvider;

    private Provider<AddressNavigator> getAddressNavigatorProvider;

    private Provider<NavigationProvider> getNavigationProvider;

    private Provider<UpdateLocationByPlaceIdUseCase> updateLocationByPlaceIdUseCaseProvider;

    private Provider<GoogleMapsService> googleMapsServiceProvider;

    private Provider<Context> getContextProvider;

    private Provider<GetMafAddressFromAddressUseCase> getMafAddressFromAddressUseCaseProvider;

    private Provider<AddressInteractor> getAddressInteractorProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<SearchLocationUseCase> searchLocationUseCaseProvider;

    private Provider<ShippingMethodViewModelDelegate> getShippingMethodViewModelDelegateProvider;

    private Provider<FindMeOnMapViewModel> findMeOnMapViewModelProvider;

    private final CommonComponent commonComponent;

    private final AddressCommonComponent addressCommonComponent;

    private FindMeOnMapComponentImpl(CommonComponent commonComponent,
        AddressCommonComponent addressCommonComponentParam,
        CartCommonComponent cartCommonComponentParam, FindMeOnMapFragment bindFragmentParam) {
      this.commonComponent = commonComponent;
      this.addressCommonComponent = addressCommonComponentParam;

      // initialize runs after both parent fields are stored, so the graph is complete before
      // inject can be called.
      initialize(commonComponent, addressCommonComponentParam, cartCommonComponentParam, bindFragmentParam);

    }

    /**
     * The map has exactly one entry. Looking up FindMeOnMapViewModel.class returns the view-model
     * provider, and any other view-model class is absent. The raw cast is needed because generic
     * types are invariant: a Provider of FindMeOnMapViewModel is not a Provider of BaseViewModel
     * to the compiler.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> viewModelProviderMap() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(FindMeOnMapViewModel.class, (Provider) findMeOnMapViewModelProvider);
    }

    /**
     * A new factory is built each time it is asked for, but every factory wraps the same
     * findMeOnMapViewModelProvider.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(viewModelProviderMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponent,
        final AddressCommonComponent addressCommonComponentParam,
        final CartCommonComponent cartCommonComponentParam,
        final FindMeOnMapFragment bindFragmentParam) {
      // Assignment order matters. Each create call reads the provider fields at that moment, so a
      // provider must be assigned before any factory that takes it. For example,
      // bindFragmentProvider is set before the geocoder factory that reads it. Swapping those two
      // would hand a null field to the geocoder factory.
      this.getAddressRepositoryProvider = new GetAddressRepositoryProvider(addressCommonComponentParam);
      // Wraps the bound fragment so every request for it returns that same instance.
      this.bindFragmentProvider = InstanceFactory.create(bindFragmentParam);
      // The geocoder is derived from the fragment, so it depends on bindFragmentProvider above.
      this.provideGeocoderProvider = FindMeOnMapModule_Companion_ProvideGeocoderFactory.create(bindFragmentProvider);
      // The raw cast lets the geocoder provider pass where the factory's declared parameter type
      // differs.
      this.findMeOnMapInteractorProvider = FindMeOnMapInteractor_Factory.create(getAddressRepositoryProvider, (Provider) provideGeocoderProvider);
      this.getAddressNavigatorProvider = new GetAddressNavigatorProvider(commonComponent);
      this.getNavigationProvider = new GetNavigationProviderProvider(commonComponent);
      this.localAddressNavigatorImplProvider = LocalAddressNavigatorImpl_Factory.create(getAddressNavigatorProvider, (Provider) getNavigationProvider);
      this.getContextProvider = new GetContextProvider(commonComponent);
      // One GoogleMapsService provider feeds both the place-id update use case and the location
      // search use case below.
      this.googleMapsServiceProvider = GoogleMapsService_Factory.create(getContextProvider);
      this.updateLocationByPlaceIdUseCaseProvider = UpdateLocationByPlaceIdUseCase_Factory.create(googleMapsServiceProvider);
      this.getAddressInteractorProvider = new GetAddressInteractorProvider(addressCommonComponentParam);
      this.getMafAddressFromAddressUseCaseProvider = GetMafAddressFromAddressUseCase_Factory.create(getAddressInteractorProvider);
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponent);
      this.searchLocationUseCaseProvider = SearchLocationUseCase_Factory.create(googleMapsServiceProvider);
      this.getShippingMethodViewModelDelegateProvider = new GetShippingMethodViewModelDelegateProvider(cartCommonComponentParam);
      // Assigned last because it consumes seven of the providers built above. The raw cast lets
      // the concrete navigator provider stand in for the navigator type the view-model factory
      // takes.
      this.findMeOnMapViewModelProvider = FindMeOnMapViewModel_Factory.create(findMeOnMapInteractorProvider, (Provider) localAddressNavigatorImplProvider, updateLocationByPlaceIdUseCaseProvider, getMafAddressFromAddressUseCaseProvider, getRootNavigatorProvider, searchLocationUseCaseProvider, getShippingMethodViewModelDelegateProvider);
    }

    @Override
    public void inject(FindMeOnMapFragment fragment) {
      injectFindMeOnMapFragment(fragment);
    }

    /**
     * Parent components are queried anew on every injection, and each result is null-checked. The
     * base-screen delegate and analytics delegate come from the common component, the location
     * delegate from the address-common component, and the view-model factory is built locally.
     */
    private FindMeOnMapFragment injectFindMeOnMapFragment(FindMeOnMapFragment instance) {
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      FindMeOnMapFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      FindMeOnMapFragment_MembersInjector.injectLocationFragmentDelegate(instance, Preconditions.checkNotNullFromComponent(addressCommonComponent.getLocationFragmentDelegate()));
      return instance;
    }

    /**
     * Each nested provider forwards get() to one parent-component accessor without caching. It
     * null-checks every result, so the same parent rule applies wherever that dependency is used
     * in the graph.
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
     * The Context from the common component is what GoogleMapsService_Factory receives during
     * initialize.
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
     * The cart-common component is reached only through this provider; the view-model factory
     * takes it as its final argument.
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
  }
}
