/*
 * Supplies the navigation arguments of the area-selection bottom sheet to Dagger. get() takes the
 * fragment from its provider and passes it to the module companion's provideArgs, and a null
 * result becomes an exception instead of being handed on.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.di;

import com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.AreaSelectionBottomSheetFragment;
import com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.AreaSelectionBottomSheetFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AreaSelectionModule_Companion_ProvideArgsFactory implements Factory<AreaSelectionBottomSheetFragmentArgs> {
  private final Provider<AreaSelectionBottomSheetFragment> fragmentProvider;

  public AreaSelectionModule_Companion_ProvideArgsFactory(
      Provider<AreaSelectionBottomSheetFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AreaSelectionBottomSheetFragmentArgs get() {
    // Nothing is cached, so each get() asks the fragment provider again and rebuilds the arguments
    // through provideArgs.
    return provideArgs(fragmentProvider.get());
  }

  public static AreaSelectionModule_Companion_ProvideArgsFactory create(
      Provider<AreaSelectionBottomSheetFragment> fragmentProvider) {
    return new AreaSelectionModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  public static AreaSelectionBottomSheetFragmentArgs provideArgs(
      AreaSelectionBottomSheetFragment fragment) {
    return Preconditions.checkNotNullFromProvides(AreaSelectionModule.Companion.provideArgs(fragment));
  }
}
