/*
 * Wires the dependency graph for the search-location bottom sheet from a CommonComponent, an
 * AddressCommonComponent and the fragment instance itself. A builder collects those three inputs,
 * and build checks that each one is set before creating the component. The component's constructor
 * chains providers once: resource reader to mapper, context to maps service to search use case,
 * and fragment to its arguments, all feeding the view-model provider. inject then sets the
 * fragment's delegates from the common component and gives it a view-model factory backed by that
 * provider.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.address_common_presentation.di.AddressCommonComponent;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.LocationUiEntityMapper;
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.LocationUiEntityMapper_Factory;
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.SearchLocationBottomSheetFragment;
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.SearchLocationBottomSheetFragmentArgs;
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.SearchLocationBottomSheetFragment_MembersInjector;
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.SearchLocationViewModel;
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.SearchLocationViewModel_Factory;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
import com.dranotix.android.legacy.data.services.GoogleMapsService;
import com.dranotix.android.legacy.data.services.GoogleMapsService_Factory;
import com.dranotix.feature_address_domain.interactors.SearchLocationUseCase;
import com.dranotix.feature_address_domain.interactors.SearchLocationUseCase_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerSearchLocationComponent {
  private DaggerSearchLocationComponent() {
  }

  public static SearchLocationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each bind method rejects null at once and returns the builder for chaining; binding the same
   * input twice keeps the last value.
   */
  private static final class Builder implements SearchLocationComponent.Builder {
    private SearchLocationBottomSheetFragment bindFragment;

    private CommonComponent commonComponent;

    private AddressCommonComponent addressCommonComponent;

    @Override
    public Builder bindFragment(SearchLocationBottomSheetFragment bindFragment) {
      this.bindFragment = Preconditions.checkNotNull(bindFragment);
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
    public SearchLocationComponent build() {
      // build throws IllegalStateException naming the missing class if any of the three inputs was
      // never bound, before any provider is created.
      Preconditions.checkBuilderRequirement(bindFragment, SearchLocationBottomSheetFragment.class);
      Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
      Preconditions.checkBuilderRequirement(addressCommonComponent, AddressCommonComponent.class);
      return new SearchLocationComponentImpl(commonComponent, addressCommonComponent, bindFragment);
    }
  }

  private static final class SearchLocationComponentImpl implements SearchLocationComponent {
    private final SearchLocationComponentImpl searchLocationComponentImpl = this;

    private Provider<LocationUiEntityMapper> locationUiEntityMapperProvider;

    private Provider<SearchLocationUseCase> searchLocationUseCaseProvider;

    private Provider<SearchLocationBottomSheetFragment> bindFragmentProvider;

    private Provider<SearchLocationBottomSheetFragmentArgs> provideArgsProvider;

    private Provider<SearchLocationViewModel> searchLocationViewModelProvider;

    /**
     * Kept as a field because injection reads the delegates from it directly rather than through
     * providers.
     */
    private final CommonComponent commonComponent;

    private Provider<Context> getContextProvider;

    private Provider<ResourceReader> getResourceReaderProvider;

    private Provider<GoogleMapsService> googleMapsServiceProvider;

    private SearchLocationComponentImpl(CommonComponent commonComponent,
        AddressCommonComponent addressCommonComponent,
        SearchLocationBottomSheetFragment bindFragment) {
      this.commonComponent = commonComponent;

      // initialize runs inside the constructor, so every provider field is set before inject can
      // be called.
      initialize(commonComponent, addressCommonComponent, bindFragment);
    }

    /**
     * Maps exactly one view-model class to its provider. The raw cast is needed because
     * Provider<SearchLocationViewModel> is not a subtype of Provider<BaseViewModel> under Java
     * generics.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(SearchLocationViewModel.class, (Provider) searchLocationViewModelProvider);
    }

    /**
     * A new factory and map are built on each call, so each injected fragment gets its own
     * factory, and all such factories share the single view-model provider.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponent,
        final AddressCommonComponent addressCommonComponent,
        final SearchLocationBottomSheetFragment bindFragment) {
      // Order matters because each factory captures providers that must already exist: the
      // resource reader comes before the mapper, the context before the maps service, and the
      // fragment before the args factory. The view-model provider is created last because it needs
      // three of them.
      this.getResourceReaderProvider = new GetResourceReaderProvider(commonComponent);
      this.locationUiEntityMapperProvider = LocationUiEntityMapper_Factory.create(getResourceReaderProvider);
      this.getContextProvider = new GetContextProvider(commonComponent);
      this.googleMapsServiceProvider = GoogleMapsService_Factory.create(getContextProvider);
      this.searchLocationUseCaseProvider = SearchLocationUseCase_Factory.create(googleMapsServiceProvider);
      // Wraps the bound fragment as a constant provider so the args factory can read it like any
      // other dependency.
      this.bindFragmentProvider = InstanceFactory.create(bindFragment);
      this.provideArgsProvider = SearchLocationModule_Companion_ProvideArgsFactory.create(bindFragmentProvider);
      this.searchLocationViewModelProvider = SearchLocationViewModel_Factory.create(locationUiEntityMapperProvider, searchLocationUseCaseProvider, provideArgsProvider);
    }

    @Override
    public void inject(SearchLocationBottomSheetFragment fragment) {
      injectSearchLocationBottomSheetFragment(fragment);
    }

    private SearchLocationBottomSheetFragment injectSearchLocationBottomSheetFragment(
        SearchLocationBottomSheetFragment instance) {
      // The delegates are read from the common component at injection time, not through the
      // providers above; checkNotNullFromComponent throws if the component returns null.
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      // Sets the fragment's viewModelProvider directly through the static helper rather than by
      // creating a members injector instance.
      SearchLocationBottomSheetFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Adapts the common component's context getter to a Provider so the maps service factory can
     * ask for a context only when needed; each get calls the component again.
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
     * The same adapter for the resource reader, which feeds the location mapper factory.
     */
    private static final class GetResourceReaderProvider implements Provider<ResourceReader> {
      private final CommonComponent commonComponent;

      GetResourceReaderProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ResourceReader get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getResourceReader());
      }
    }
  }
}
