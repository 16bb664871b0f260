/*
 * Creates CacheCategoryRepositoryImpl for Dagger from an Android Context supplied through a
 * Provider. The get method resolves the context at call time and passes it to newInstance, which
 * produces a new repository on every call.
 */
package com.dranotix.android.feature.cms.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheCategoryRepositoryImpl_Factory implements Factory<CacheCategoryRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public CacheCategoryRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheCategoryRepositoryImpl get() {
    // The Context is read on each get, so every repository receives whatever the bound provider
    // yields at that moment.
    return newInstance(contextProvider.get());
  }

  public static CacheCategoryRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new CacheCategoryRepositoryImpl_Factory(contextProvider);
  }

  public static CacheCategoryRepositoryImpl newInstance(Context context) {
    return new CacheCategoryRepositoryImpl(context);
  }
}
