/*
 * Wires the dependency graph for the area-selection bottom sheet. The builder collects the
 * fragment, the common component and the address component, and build() stops unless all three are
 * set. The resulting component links its providers once in initialize: the fragment feeds the
 * arguments factory, which joins the address interactor and a region mapper to feed the view-model
 * factory. inject() then fills the fragment's base delegates from the common component and hands
 * it a CoreViewModelFactory whose map holds AreaSelectionViewModel alone.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.address_common_presentation.di.AddressCommonComponent;
import com.dranotix.android.common_address_domain.interactors.AddressInteractor;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.AreaSelectionBottomSheetFragment;
import com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.AreaSelectionBottomSheetFragmentArgs;
import com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.AreaSelectionBottomSheetFragment_MembersInjector;
import com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.AreaSelectionViewModel;
import com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.AreaSelectionViewModel_Factory;
import com.dranotix.android.feature_address_presentation.ui.location_selection.mapper.RegionItemUiEntityMapper_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAreaSelectionComponent {
  private DaggerAreaSelectionComponent() {
  }

  // Each call returns a new, empty builder, so components built from different builders share no
  // state.
  public static AreaSelectionComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AreaSelectionComponent.Builder {
    private AreaSelectionBottomSheetFragment bindFragment;

    private CommonComponent commonComponent;

    private AddressCommonComponent addressCommonComponent;

    @Override
    public Builder bindFragment(AreaSelectionBottomSheetFragment fragment) {
      // A null argument throws at once, so a missing value reaches build() only when this setter
      // was never called.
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
    public AreaSelectionComponent build() {
      // Each check throws, naming the class whose setter was skipped, so build() fails before any
      // provider is wired.
      Preconditions.checkBuilderRequirement(bindFragment, AreaSelectionBottomSheetFragment.class);
      Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
      Preconditions.checkBuilderRequirement(addressCommonComponent, AddressCommonComponent.class);
      return new AreaSelectionComponentImpl(commonComponent, addressCommonComponent, bindFragment);
    }
  }

  private static final class AreaSelectionComponentImpl implements AreaSelectionComponent {
    private final CommonComponent commonComponent;

    private final AreaSelectionComponentImpl areaSelectionComponentImpl = this;

    private Provider<AreaSelectionViewModel> areaSelectionViewModelProvider;

    private Provider<AddressInteractor> getAddressInteractorProvider;

    private Provider<AreaSelectionBottomSheetFragmentArgs> provideArgsProvider;

    private Provider<AreaSelectionBottomSheetFragment> bindFragmentProvider;

    private AreaSelectionComponentImpl(CommonComponent commonComponentParam,
        AddressCommonComponent addressCommonComponentParam,
        AreaSelectionBottomSheetFragment bindFragmentParam) {

      this.commonComponent = commonComponentParam;
      initialize(commonComponentParam, addressCommonComponentParam, bindFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      // The map has a single entry. The raw Provider cast lets the typed provider sit under the
      // BaseViewModel value type, and erasure leaves that unchecked at runtime.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(AreaSelectionViewModel.class, ((Provider) areaSelectionViewModelProvider));
    }

    private CoreViewModelFactory coreViewModelFactory() {
      // Each call builds a new map and factory. inject calls this once for each fragment it fills.
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam,
        final AddressCommonComponent addressCommonComponentParam,
        final AreaSelectionBottomSheetFragment bindFragmentParam) {
      // Order matters here. Each create call captures the field values it is given, so
      // bindFragmentProvider must be set before the arguments factory, and both inputs must be set
      // before the view-model factory. Otherwise a null provider would be captured.
      this.getAddressInteractorProvider = new GetAddressInteractorProvider(addressCommonComponentParam);
      this.bindFragmentProvider = InstanceFactory.create(bindFragmentParam);
      this.provideArgsProvider = AreaSelectionModule_Companion_ProvideArgsFactory.create(bindFragmentProvider);
      // The mapper factory takes no inputs. The arguments provider asks the module for arguments
      // again on every get().
      this.areaSelectionViewModelProvider = AreaSelectionViewModel_Factory.create(getAddressInteractorProvider, RegionItemUiEntityMapper_Factory.create(), provideArgsProvider);
    }

    @Override
    public void inject(AreaSelectionBottomSheetFragment fragment) {
      injectAreaSelectionBottomSheetFragment(fragment);
    }

    private AreaSelectionBottomSheetFragment injectAreaSelectionBottomSheetFragment(
        AreaSelectionBottomSheetFragment instance) {
      // Both delegates are read from the common component at inject time. A null from either
      // getter throws instead of leaving the field empty.
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      // The fragment receives the factory, not a view model instance.
      AreaSelectionBottomSheetFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    private static final class GetAddressInteractorProvider implements Provider<AddressInteractor> {
      private final AddressCommonComponent addressCommonComponent;

      GetAddressInteractorProvider(AddressCommonComponent addressCommonComponent) {
        this.addressCommonComponent = addressCommonComponent;
      }

      @Override
      public AddressInteractor get() {
        // This asks the address component on every get() with no caching of its own, and throws if
        // the component returns null.
        return Preconditions.checkNotNullFromComponent(addressCommonComponent.getAddressInteractor());
      }
    }
  }
}
