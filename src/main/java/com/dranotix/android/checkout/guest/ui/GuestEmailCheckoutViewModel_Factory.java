/*
 * Creates GuestEmailCheckoutViewModel from a GuestChoicesCheckoutInteractor, Android Resources and
 * a RootNavigator. An instance keeps one provider per argument and builds a new view model on each
 * get(), while newInstance takes the three values directly.
 */
package com.dranotix.android.checkout.guest.ui;

import android.content.res.Resources;

import com.dranotix.android.checkout.guest.interactors.GuestChoicesCheckoutInteractor;
import com.dranotix.android.navigation.RootNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GuestEmailCheckoutViewModel_Factory implements Factory<GuestEmailCheckoutViewModel> {
  private final Provider<GuestChoicesCheckoutInteractor> interactorProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  public GuestEmailCheckoutViewModel_Factory(
      Provider<GuestChoicesCheckoutInteractor> interactorProvider,
      Provider<Resources> resourcesProvider, Provider<RootNavigator> rootNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.resourcesProvider = resourcesProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
  }

  @Override
  public GuestEmailCheckoutViewModel get() {
    // Providers are queried in constructor order: interactor, resources, navigator. Within the
    // guest component, the interactor provider builds a new interactor on each call, so every view
    // model gets its own interactor.
    return newInstance(interactorProvider.get(), resourcesProvider.get(), rootNavigatorProvider.get());
  }

  public static GuestEmailCheckoutViewModel_Factory create(
      Provider<GuestChoicesCheckoutInteractor> interactorProvider,
      Provider<Resources> resourcesProvider, Provider<RootNavigator> rootNavigatorProvider) {
    // Stores the three providers without calling them, which is why the component can build this
    // factory during initialize before any fragment exists.
    return new GuestEmailCheckoutViewModel_Factory(interactorProvider, resourcesProvider, rootNavigatorProvider);
  }

  public static GuestEmailCheckoutViewModel newInstance(GuestChoicesCheckoutInteractor interactor,
      Resources resources, RootNavigator rootNavigator) {
    // The argument order must match the view model's constructor, since Resources and
    // RootNavigator are distinct types only by position here.
    return new GuestEmailCheckoutViewModel(interactor, resources, rootNavigator);
  }
}
