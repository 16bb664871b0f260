/*
 * Produces a HitsSearcher by resolving a ClientSearch from its provider and passing it to
 * AlgoliaProductListModule.Companion.provideAlgoliaSearcher. The client provider is stored at
 * construction and read again on each get(). Whether searchers share a client therefore depends on
 * how the client binding is scoped.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.di;

import com.algolia.instantsearch.searcher.hits.HitsSearcher;
import com.algolia.search.client.ClientSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class AlgoliaProductListModule_Companion_ProvideAlgoliaSearcherFactory implements Factory<HitsSearcher> {
  private final Provider<ClientSearch> algoliaClientProvider;

  public AlgoliaProductListModule_Companion_ProvideAlgoliaSearcherFactory(
      Provider<ClientSearch> algoliaClientProvider) {
    this.algoliaClientProvider = algoliaClientProvider;
  }

  @Override
  public HitsSearcher get() {
    return provideAlgoliaSearcher(algoliaClientProvider.get());
  }

  public static AlgoliaProductListModule_Companion_ProvideAlgoliaSearcherFactory create(
      Provider<ClientSearch> algoliaClientProvider) {
    return new AlgoliaProductListModule_Companion_ProvideAlgoliaSearcherFactory(algoliaClientProvider);
  }

  // The module's result is checked for null and an exception is thrown if it is null. The client
  // argument itself is passed through without a check.
  public static HitsSearcher provideAlgoliaSearcher(ClientSearch algoliaClient) {
    return Preconditions.checkNotNullFromProvides(AlgoliaProductListModule.Companion.provideAlgoliaSearcher(algoliaClient));
  }
}
