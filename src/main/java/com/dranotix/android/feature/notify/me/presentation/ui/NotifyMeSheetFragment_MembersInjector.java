/*
 * Fills a NotifyMeSheetFragment's viewModelProvider field with a CoreViewModelFactory. The factory
 * comes from a Provider that is stored at construction and read once on each injectMembers call.
 */
package com.dranotix.android.feature.notify.me.presentation.ui;

import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class NotifyMeSheetFragment_MembersInjector implements MembersInjector<NotifyMeSheetFragment> {
  private final Provider<CoreViewModelFactory> viewModelProvider;

  public NotifyMeSheetFragment_MembersInjector(Provider<CoreViewModelFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NotifyMeSheetFragment> create(
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new NotifyMeSheetFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(NotifyMeSheetFragment instance) {
    // The Provider is asked for a factory on every injection, so whether fragments share a factory
    // depends on how that Provider is scoped.
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  // Assigns the field directly from another class, so the field must not be private. Callers that
  // already hold a factory can use this without a Provider.
  public static void injectViewModelProvider(NotifyMeSheetFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
