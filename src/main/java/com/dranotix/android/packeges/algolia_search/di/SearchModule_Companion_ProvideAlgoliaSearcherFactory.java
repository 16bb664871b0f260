/*
 * Supplies the Algolia HitsSearcher binding. create() returns one shared factory held in a lazily
 * loaded holder class, while get() and provideAlgoliaSearcher() call
 * SearchModule.Companion.provideAlgoliaSearcher on every call.
 */
package com.dranotix.android.packeges.algolia_search.di;

import com.algolia.instantsearch.searcher.hits.HitsSearcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_Companion_ProvideAlgoliaSearcherFactory implements Factory<HitsSearcher> {
  @Override
  public HitsSearcher get() {
    return provideAlgoliaSearcher();
  }

  public static SearchModule_Companion_ProvideAlgoliaSearcherFactory create(
      ) {
    // The JVM initializes InstanceHolder, and so builds INSTANCE, only on first access.
    return InstanceHolder.INSTANCE;
  }

  public static HitsSearcher provideAlgoliaSearcher() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SearchModule.Companion.provideAlgoliaSearcher());
  }

  private static final class InstanceHolder {
    private static final SearchModule_Companion_ProvideAlgoliaSearcherFactory INSTANCE = new SearchModule_Companion_ProvideAlgoliaSearcherFactory();
  }
}
