/*
 * Puts a CoreViewModelFactory into the viewModelProvider field of a JoinShareBottomSheet.
 * injectMembers resolves the one stored provider and passes the result to the static setter.
 */
package com.dranotix.android.common_presentation.bottomsheets.share_points;

import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoinShareBottomSheet_MembersInjector implements MembersInjector<JoinShareBottomSheet> {
  private final Provider<CoreViewModelFactory> viewModelProvider;

  public JoinShareBottomSheet_MembersInjector(Provider<CoreViewModelFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<JoinShareBottomSheet> create(
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new JoinShareBottomSheet_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(JoinShareBottomSheet instance) {
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  // Assigns the field without a null check. The share-points component calls this setter directly
  // with a factory it builds, skipping injectMembers.
  public static void injectViewModelProvider(JoinShareBottomSheet instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
