/*
 * Assigns the fragment's viewModelProvider field from a CoreViewModelFactory. A caller holding a
 * Provider uses injectMembers, which takes one factory from the provider and passes it to the
 * static injectViewModelProvider. A caller that already holds a factory, as the size-notify
 * component does, calls the static method directly and skips the provider.
 */
package com.dranotix.android.checkout.size_pullup;

import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SizeNotifyBottomSheetFragment_MembersInjector implements MembersInjector<SizeNotifyBottomSheetFragment> {
  // Queried on every injectMembers call, so each injected fragment gets whatever the provider
  // returns at that moment.
  private final Provider<CoreViewModelFactory> viewModelProvider;

  public SizeNotifyBottomSheetFragment_MembersInjector(
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SizeNotifyBottomSheetFragment> create(
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new SizeNotifyBottomSheetFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SizeNotifyBottomSheetFragment instance) {
    // Resolving the provider here, not in the constructor, means creating the injector fetches
    // nothing.
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  public static void injectViewModelProvider(SizeNotifyBottomSheetFragment instance,
      CoreViewModelFactory viewModelProvider) {
    // Plain field write, so the field cannot be private; injecting twice simply overwrites it.
    instance.viewModelProvider = viewModelProvider;
  }
}
