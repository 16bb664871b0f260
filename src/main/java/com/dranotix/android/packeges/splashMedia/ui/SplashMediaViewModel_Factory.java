/*
 * Creates a SplashMediaViewModel from an interactor, asking the stored provider for one on each
 * get() call; wired with SplashMediaInteractorImpl_Factory, that means a new interactor per view
 * model. newInstance builds directly from an interactor the caller already has.
 */
package com.dranotix.android.packeges.splashMedia.ui;

import com.dranotix.android.packeges.splashMedia.data.interactors.SplashMediaInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashMediaViewModel_Factory implements Factory<SplashMediaViewModel> {
  private final Provider<SplashMediaInteractor> interactorProvider;

  public SplashMediaViewModel_Factory(Provider<SplashMediaInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SplashMediaViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static SplashMediaViewModel_Factory create(
      Provider<SplashMediaInteractor> interactorProvider) {
    return new SplashMediaViewModel_Factory(interactorProvider);
  }

  public static SplashMediaViewModel newInstance(SplashMediaInteractor interactor) {
    return new SplashMediaViewModel(interactor);
  }
}
