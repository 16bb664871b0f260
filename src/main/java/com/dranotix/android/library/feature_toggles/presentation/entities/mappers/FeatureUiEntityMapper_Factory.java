/*
 * Makes FeatureUiEntityMapper objects from an Android Context supplied by the stored provider. get
 * resolves the Context and passes it to newInstance, which calls the mapper's constructor.
 */
package com.dranotix.android.library.feature_toggles.presentation.entities.mappers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureUiEntityMapper_Factory implements Factory<FeatureUiEntityMapper> {
  private final Provider<Context> contextProvider;

  public FeatureUiEntityMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureUiEntityMapper get() {
    // The Context is fetched on each call, so each mapper gets the binding's current Context
    // value.
    return newInstance(contextProvider.get());
  }

  public static FeatureUiEntityMapper_Factory create(Provider<Context> contextProvider) {
    return new FeatureUiEntityMapper_Factory(contextProvider);
  }

  public static FeatureUiEntityMapper newInstance(Context context) {
    return new FeatureUiEntityMapper(context);
  }
}
