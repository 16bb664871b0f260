/*
 * Fills the dependencies of an AddNewCardBottomSheet after the fragment already exists, following
 * Dagger's MembersInjector contract. The three providers are held from construction. injectMembers
 * pulls one value from each, writes the two delegates through the
 * IBaseBottomSheetFragment_MembersInjector helpers, and then assigns the view model factory
 * itself.
 */
package com.dranotix.android.feature.cart.presentation.ui.addcard.screen;

import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewCardBottomSheet_MembersInjector implements MembersInjector<AddNewCardBottomSheet> {
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  public AddNewCardBottomSheet_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddNewCardBottomSheet> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new AddNewCardBottomSheet_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddNewCardBottomSheet instance) {
    // Base-class fields are set first and the sheet's own field last. Each call to injectMembers
    // asks every provider again rather than reusing an earlier value.
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  public static void injectViewModelProvider(AddNewCardBottomSheet instance,
      CoreViewModelFactory viewModelProvider) {
    // Writes the field directly, so viewModelProvider must be accessible from this package.
    // Calling this again overwrites any earlier value.
    instance.viewModelProvider = viewModelProvider;
  }
}
