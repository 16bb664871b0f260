/*
 * Builds CoreViewModelFactory instances from a map that links each ViewModel class to a provider
 * of BaseViewModel.
 */
package com.dranotix.android.common_presentation.di.core.modules;

import androidx.lifecycle.ViewModel;

import com.dranotix.android.common_presentation.bases.BaseViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class CoreViewModelFactory_Factory implements Factory<CoreViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<BaseViewModel>>> creatorsProvider;

  public CoreViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<BaseViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public CoreViewModelFactory get() {
    // The map is pulled from creatorsProvider on every get(), so each call yields a new
    // CoreViewModelFactory over whatever map the provider returns at that moment; no instance is
    // reused.
    return newInstance(creatorsProvider.get());
  }

  public static CoreViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<BaseViewModel>>> creatorsProvider) {
    return new CoreViewModelFactory_Factory(creatorsProvider);
  }

  public static CoreViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<BaseViewModel>> creators) {
    return new CoreViewModelFactory(creators);
  }
}
