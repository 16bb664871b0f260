/*
 * Supplies SearchLocationBottomSheetFragmentArgs by passing the fragment from the provider to the
 * module's companion provideArgs method. get resolves the fragment on every call, so the arguments
 * are derived again each time a search-location view model is created.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.di;

import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.SearchLocationBottomSheetFragment;
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.SearchLocationBottomSheetFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchLocationModule_Companion_ProvideArgsFactory implements Factory<SearchLocationBottomSheetFragmentArgs> {
  private final Provider<SearchLocationBottomSheetFragment> fragmentProvider;

  public SearchLocationModule_Companion_ProvideArgsFactory(
      Provider<SearchLocationBottomSheetFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchLocationBottomSheetFragmentArgs get() {
    SearchLocationBottomSheetFragmentArgs instance = provideArgs(fragmentProvider.get());
    return instance;
  }

  public static SearchLocationModule_Companion_ProvideArgsFactory create(
      Provider<SearchLocationBottomSheetFragment> fragmentProvider) {
    return new SearchLocationModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  public static SearchLocationBottomSheetFragmentArgs provideArgs(
      SearchLocationBottomSheetFragment fragment) {
    SearchLocationBottomSheetFragmentArgs instance = SearchLocationModule.Companion.provideArgs(fragment);
    // The companion method's result is checked so that a null return fails here with an error
    // about a provides method, rather than reaching the view model as a null.
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
