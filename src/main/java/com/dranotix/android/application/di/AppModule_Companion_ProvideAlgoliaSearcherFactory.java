/*
 * Builds the Algolia HitsSearcher from a ClientSearch by calling
 * AppModule.Companion.provideAlgoliaSearcher. The client is requested from its provider each time
 * get() runs, so the searcher depends on whatever the client provider yields at that moment.
 */
package com.dranotix.android.application.di;

import com.algolia.instantsearch.searcher.hits.HitsSearcher;
import com.algolia.search.client.ClientSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideAlgoliaSearcherFactory implements Factory<HitsSearcher> {
  private final Provider<ClientSearch> algoliaClientProvider;

  public AppModule_Companion_ProvideAlgoliaSearcherFactory(
      Provider<ClientSearch> algoliaClientProvider) {
    this.algoliaClientProvider = algoliaClientProvider;
  }

  @Override
  public HitsSearcher get() {
    // No client is created until a searcher is requested.
    return provideAlgoliaSearcher(algoliaClientProvider.get());
  }

  public static AppModule_Companion_ProvideAlgoliaSearcherFactory create(
      Provider<ClientSearch> algoliaClientProvider) {
    return new AppModule_Companion_ProvideAlgoliaSearcherFactory(algoliaClientProvider);
  }

  public static HitsSearcher provideAlgoliaSearcher(ClientSearch algoliaClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideAlgoliaSearcher(algoliaClient));
  }
}
