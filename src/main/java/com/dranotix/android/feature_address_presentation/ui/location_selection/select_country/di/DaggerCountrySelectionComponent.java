/*
 * Assembles the dependency graph for the country-selection bottom sheet. A Builder collects the
 * fragment, a CommonComponent and an AddressCommonComponent, and build() refuses to proceed unless
 * all three were given. CountrySelectionComponentImpl wires its providers once in initialize: the
 * address interactor from the address component, the ISO string from the bound fragment, then the
 * view-model factory built from both plus a mapper factory. inject() then fills the fragment's
 * base delegates from the common component and gives it a CoreViewModelFactory that knows only
 * CountrySelectionViewModel.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.select_country.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.address_common_presentation.di.AddressCommonComponent;
import com.dranotix.android.common_address_domain.interactors.AddressInteractor;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.feature_address_presentation.ui.location_selection.mapper.RegionItemUiEntityMapper_Factory;
import com.dranotix.android.feature_address_presentation.ui.location_selection.select_country.CountrySelectionBottomSheetFragment;
import com.dranotix.android.feature_address_presentation.ui.location_selection.select_country.CountrySelectionBottomSheetFragment_MembersInjector;
import com.dranotix.android.feature_address_presentation.ui.location_selection.select_country.CountrySelectionViewModel;
import com.dranotix.android.feature_address_presentation.ui.location_selection.select_country.CountrySelectionViewModel_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCountrySelectionComponent {
  // Only builder() is meant to be used, so no instance is ever made.
  private DaggerCountrySelectionComponent() {
  }

  // Each call starts from a new, empty builder.
  public static CountrySelectionComponent.Builder builder() {
    return new Builder();
  }

  // The bind methods may be called in any order and more than once, with the last value winning; a
  // null argument is rejected at once by checkNotNull.
  private static final class Builder implements CountrySelectionComponent.Builder {
    private CommonComponent commonComponent;

    private AddressCommonComponent addressCommonComponent;

    private CountrySelectionBottomSheetFragment bindFragment;

    @Override
    public Builder bindFragment(CountrySelectionBottomSheetFragment fragment) {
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

    /**
     * checkBuilderRequirement throws if any binding was never set, for example when build()
     * follows only bindFragment, so no component is ever built with a missing part.
     */
    @Override
    public CountrySelectionComponent build() {
      Preconditions.checkBuilderRequirement(bindFragment, CountrySelectionBottomSheetFragment.class);
      Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
      Preconditions.checkBuilderRequirement(addressCommonComponent, AddressCommonComponent.class);
      return new CountrySelectionComponentImpl(commonComponent, addressCommonComponent, bindFragment);
    }
  }

  private static final class CountrySelectionComponentImpl implements CountrySelectionComponent {
    /**
     * Kept after construction because every inject() call reads its delegates from it; the address
     * component is needed only inside initialize.
     */
    private final CommonComponent commonComponent;

    private final CountrySelectionComponentImpl countrySelectionComponentImpl = this;

    private Provider<AddressInteractor> getAddressInteractorProvider;

    private Provider<CountrySelectionBottomSheetFragment> bindFragmentProvider;

    private Provider<String> provideCountryIsoProvider;

    /**
     * Created once in initialize and shared by every CoreViewModelFactory this component hands
     * out, though each get() on it still builds a new view model.
     */
    private Provider<CountrySelectionViewModel> countrySelectionViewModelProvider;

    private CountrySelectionComponentImpl(CommonComponent commonComponentParam,
        AddressCommonComponent addressCommonComponentParam,
        CountrySelectionBottomSheetFragment fragmentParam) {

      this.commonComponent = commonComponentParam;
      initialize(commonComponentParam, addressCommonComponentParam, fragmentParam);

    }

    /**
     * A one-entry map, so the resulting factory can supply only CountrySelectionViewModel; the raw
     * cast lets Provider<CountrySelectionViewModel> stand as Provider<BaseViewModel>, which the
     * compiler does not check.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(CountrySelectionViewModel.class, (Provider) countrySelectionViewModelProvider);
    }

    /**
     * Builds a new map and factory on every call, so each injected fragment gets its own
     * CoreViewModelFactory instance.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * The order matters: the ISO provider needs bindFragmentProvider, and the view-model factory
     * needs both earlier providers. RegionItemUiEntityMapper_Factory.create() takes no inputs, so
     * the mapper depends on nothing in this graph.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam,
        final AddressCommonComponent addressCommonComponentParam,
        final CountrySelectionBottomSheetFragment fragmentParam) {
      this.getAddressInteractorProvider = new GetAddressInteractorProvider(addressCommonComponentParam);
      // Always yields the fragment given to the builder, not whichever fragment is later passed to
      // inject(), so the ISO string is read from that builder fragment.
      this.bindFragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideCountryIsoProvider = CountrySelectionModule_Companion_ProvideCountryIsoFactory.create(bindFragmentProvider);
      this.countrySelectionViewModelProvider = CountrySelectionViewModel_Factory.create(getAddressInteractorProvider, RegionItemUiEntityMapper_Factory.create(), provideCountryIsoProvider);
    }

    @Override
    public void inject(CountrySelectionBottomSheetFragment fragment) {
      injectCountrySelectionBottomSheetFragment(fragment);
    }

    /**
     * Delegates are fetched from the common component on each injection, and
     * checkNotNullFromComponent throws if the component returns null instead of letting null reach
     * the fragment.
     */
    private CountrySelectionBottomSheetFragment injectCountrySelectionBottomSheetFragment(
        CountrySelectionBottomSheetFragment instance) {
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      CountrySelectionBottomSheetFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Defers reading the interactor from the address component until a view model is actually
     * created, and reads it again on each get(); a null result throws through
     * checkNotNullFromComponent.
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
  }
}
