/*
 * Supplies a ClientSearch by delegating to
 * AlgoliaProductListModule.Companion.provideAlgoliaClient. It has no dependencies, so one shared
 * factory instance serves every caller.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.di;

import com.algolia.search.client.ClientSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class AlgoliaProductListModule_Companion_ProvideAlgoliaClientFactory implements Factory<ClientSearch> {
  @Override
  public ClientSearch get() {
    return provideAlgoliaClient();
  }

  public static AlgoliaProductListModule_Companion_ProvideAlgoliaClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientSearch provideAlgoliaClient() {
    // checkNotNullFromProvides throws if the module returns null, so a null client fails here
    // rather than at a later call site.
    return Preconditions.checkNotNullFromProvides(AlgoliaProductListModule.Companion.provideAlgoliaClient());
  }

  // The JVM initialises this holder, and so INSTANCE, once on the first create() call, without
  // explicit locking.
  private static final class InstanceHolder {
    private static final AlgoliaProductListModule_Companion_ProvideAlgoliaClientFactory INSTANCE = new AlgoliaProductListModule_Companion_ProvideAlgoliaClientFactory();
  }
}
