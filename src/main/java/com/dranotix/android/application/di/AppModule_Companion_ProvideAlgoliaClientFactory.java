/*
 * Obtains the Algolia ClientSearch from AppModule.Companion.provideAlgoliaClient, which takes no
 * arguments. The factory keeps no fields, and create() hands out the single instance held by
 * InstanceHolder.
 */
package com.dranotix.android.application.di;

import com.algolia.search.client.ClientSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvideAlgoliaClientFactory implements Factory<ClientSearch> {
  @Override
  public ClientSearch get() {
    return provideAlgoliaClient();
  }

  public static AppModule_Companion_ProvideAlgoliaClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientSearch provideAlgoliaClient() {
    // A null client from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideAlgoliaClient());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideAlgoliaClientFactory INSTANCE = new AppModule_Companion_ProvideAlgoliaClientFactory();
  }
}
