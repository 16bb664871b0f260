/*
 * Builds BaseActivityDelegateImpl for Dagger by passing an ECommerceRepository from its provider
 * into the constructor. get() fetches the dependency each time and routes through newInstance,
 * which callers can also use directly when they already hold a repository.
 */
package com.dranotix.android.base;

import com.dranotix.android.legacy.analytics.ECommerceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivityDelegateImpl_Factory implements Factory<BaseActivityDelegateImpl> {
  // Each get() call reads this provider, so the factory itself caches no repository.
  private final Provider<ECommerceRepository> firebaseECommerceProvider;

  public BaseActivityDelegateImpl_Factory(
      Provider<ECommerceRepository> firebaseECommerceProvider) {
    this.firebaseECommerceProvider = firebaseECommerceProvider;
  }

  @Override
  public BaseActivityDelegateImpl get() {
    return newInstance(firebaseECommerceProvider.get());
  }

  public static BaseActivityDelegateImpl_Factory create(
      Provider<ECommerceRepository> firebaseECommerceProvider) {
    return new BaseActivityDelegateImpl_Factory(firebaseECommerceProvider);
  }

  public static BaseActivityDelegateImpl newInstance(ECommerceRepository firebaseECommerce) {
    return new BaseActivityDelegateImpl(firebaseECommerce);
  }
}
