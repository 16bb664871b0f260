/*
 * Dagger factory that supplies the DeeplinksNavigator binding declared on the module's companion
 * object, built from a MainActivityViewModel.
 */
package com.dranotix.android.packeges.mainSection.di;

import com.dranotix.android.navigation.deeplinks.DeeplinksNavigator;
import com.dranotix.android.packeges.mainSection.ui.MainActivityViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainModule_Companion_BindDeeplinksNavigatorFactory implements Factory<DeeplinksNavigator> {
  private final Provider<MainActivityViewModel> viewModelProvider;

  public MainModule_Companion_BindDeeplinksNavigatorFactory(
      Provider<MainActivityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DeeplinksNavigator get() {
    // Asks the provider for a view model on each call and passes it to the static method below.
    return bindDeeplinksNavigator(viewModelProvider.get());
  }

  public static MainModule_Companion_BindDeeplinksNavigatorFactory create(
      Provider<MainActivityViewModel> viewModelProvider) {
    return new MainModule_Companion_BindDeeplinksNavigatorFactory(viewModelProvider);
  }

  // The component calls this directly. It throws NullPointerException if the module method returns
  // null.
  public static DeeplinksNavigator bindDeeplinksNavigator(MainActivityViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.bindDeeplinksNavigator(viewModel));
  }
}
