/*
 * Produces AnalyticsDelegateImpl objects for Dagger by holding a Context provider and a
 * FirebaseECommerceRepository provider and passing both values to the constructor. It does this
 * each time get is called.
 */
package com.dranotix.android.delegates;

import android.content.Context;

import com.dranotix.android.legacy.analytics.FirebaseECommerceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsDelegateImpl_Factory implements Factory<AnalyticsDelegateImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseECommerceRepository> firebaseECommerceRepositoryProvider;

  public AnalyticsDelegateImpl_Factory(Provider<Context> contextProvider,
      Provider<FirebaseECommerceRepository> firebaseECommerceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.firebaseECommerceRepositoryProvider = firebaseECommerceRepositoryProvider;
  }

  @Override
  public AnalyticsDelegateImpl get() {
    // Both providers are asked anew on every call, Context first, so each call returns a new
    // delegate built from whatever those providers hand out at that moment.
    return newInstance(contextProvider.get(), firebaseECommerceRepositoryProvider.get());
  }

  public static AnalyticsDelegateImpl_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseECommerceRepository> firebaseECommerceRepositoryProvider) {
    return new AnalyticsDelegateImpl_Factory(contextProvider, firebaseECommerceRepositoryProvider);
  }

  /**
   * Builds the delegate directly from ready values and skips the providers. get routes through
   * here too.
   */
  public static AnalyticsDelegateImpl newInstance(Context context,
      FirebaseECommerceRepository firebaseECommerceRepository) {
    return new AnalyticsDelegateImpl(context, firebaseECommerceRepository);
  }
}
