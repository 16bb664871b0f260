/*
 * Builds the dependency graph for the city-selection bottom sheet. The builder requires the
 * fragment, the common component and the address component before build() succeeds. initialize
 * chains the providers in a fixed order: the bound fragment feeds the arguments factory, and the
 * arguments, the address interactor and a region mapper feed CitySelectionViewModel_Factory.
 * inject() then sets the fragment's screen and analytics delegates from the common component, and
 * gives it a CoreViewModelFactory that maps only CitySelectionViewModel to that provider.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.address_common_presentation.di.AddressCommonComponent;
import com.dranotix.android.common_address_domain.interactors.AddressInteractor;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.CitySelectionBottomSheetFragment;
import com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.CitySelectionBottomSheetFragmentArgs;
import com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.CitySelectionBottomSheetFragment_MembersInjector;
import com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.CitySelectionViewModel;
import com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.CitySelectionViewModel_Factory;
import com.dranotix.android.feature_address_presentation.ui.location_selection.mapper.RegionItemUiEntityMapper_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCitySelectionComponent {
  private DaggerCitySelectionComponent() {
  }

  // Every call starts a separate builder, and no fields are shared between them.
  public static CitySelectionComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CitySelectionComponent.Builder {
    private CitySelectionBottomSheetFragment bindFragment;

    private CommonComponent commonComponent;

    private AddressCommonComponent addressCommonComponent;

    @Override
    public Builder bindFragment(CitySelectionBottomSheetFragment fragment) {
      // Passing null fails here with an exception, not later in build().
      this.bindFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder bindCommonComponent(CommonComponent component) {
      this.commonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder bindAddressComponent(AddressCommonComponent component) {
      this.addressCommonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public CitySelectionComponent build() {
      // These checks run before the component is constructed. A skipped setter throws an exception
      // that names the missing type, and no provider is wired.
      Preconditions.checkBuilderRequirement(bindFragment, CitySelectionBottomSheetFragment.class);
      Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
      Preconditions.checkBuilderRequirement(addressCommonComponent, AddressCommonComponent.class);
      return new CitySelectionComponentImpl(commonComponent, addressCommonComponent, bindFragment);
    }
  }

  private static final class CitySelectionComponentImpl implements CitySelectionComponent {
    private final CommonComponent commonComponent;

    private final CitySelectionComponentImpl citySelectionComponentImpl = this;

    private Provider<CitySelectionViewModel> citySelectionViewModelProvider;

    private Provider<AddressInteractor> getAddressInteractorProvider;

    private Provider<CitySelectionBottomSheetFragmentArgs> provideArgsProvider;

    private Provider<CitySelectionBottomSheetFragment> bindFragmentProvider;

    private CitySelectionComponentImpl(CommonComponent commonComponentParam,
        AddressCommonComponent addressCommonComponentParam,
        CitySelectionBottomSheetFragment bindFragmentParam) {

      this.commonComponent = commonComponentParam;
      initialize(commonComponentParam, addressCommonComponentParam, bindFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      // The raw Provider cast stores the typed view-model provider under the BaseViewModel value
      // type. The only key is CitySelectionViewModel.class.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(CitySelectionViewModel.class, ((Provider) citySelectionViewModelProvider));
    }

    private CoreViewModelFactory coreViewModelFactory() {
      // A fresh map and factory are made per call. Since the view-model factory keeps no instance,
      // each view model it builds also receives freshly read arguments.
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam,
        final AddressCommonComponent addressCommonComponentParam,
        final CitySelectionBottomSheetFragment bindFragmentParam) {
      // Each create call captures the current field values. The fragment provider must therefore
      // exist before the arguments factory, and the interactor and arguments providers before the
      // view-model factory, or null would be wired in.
      this.getAddressInteractorProvider = new GetAddressInteractorProvider(addressCommonComponentParam);
      this.bindFragmentProvider = InstanceFactory.create(bindFragmentParam);
      this.provideArgsProvider = CitySelectionModule_Companion_ProvideArgsFactory.create(bindFragmentProvider);
      this.citySelectionViewModelProvider = CitySelectionViewModel_Factory.create(getAddressInteractorProvider, RegionItemUiEntityMapper_Factory.create(), provideArgsProvider);
    }

    @Override
    public void inject(CitySelectionBottomSheetFragment fragment) {
      injectCitySelectionBottomSheetFragment(fragment);
    }

    private CitySelectionBottomSheetFragment injectCitySelectionBottomSheetFragment(
        CitySelectionBottomSheetFragment instance) {
      // Delegates are fetched from the common component each time a fragment is injected. A null
      // from either getter throws at once.
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      // The factory is set last, after both base delegates.
      CitySelectionBottomSheetFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    private static final class GetAddressInteractorProvider implements Provider<AddressInteractor> {
      private final AddressCommonComponent addressCommonComponent;

      GetAddressInteractorProvider(AddressCommonComponent addressCommonComponent) {
        this.addressCommonComponent = addressCommonComponent;
      }

      @Override
      public AddressInteractor get() {
        // The address component is queried on every get() with no local caching, and a null
        // interactor throws instead of being returned.
        return Preconditions.checkNotNullFromComponent(addressCommonComponent.getAddressInteractor());
      }
    }
  }
}
