/*
 * Dagger module for Algolia search. It binds the recently-searched repository interface to its
 * implementation and provides a HitsSearcher built from build-time settings. The abstract class
 * holds the @Binds method, and the companion object holds the @Provides method, because that one
 * needs a body.
 */
package com.dranotix.android.packeges.algolia_search.di

import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.client.ClientSearch
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.dranotix.android.common_domain.BuildConfig
import com.dranotix.android.packeges.algolia_search.data.RecentlySearchedRepositoryImpl
import com.dranotix.android.packeges.algolia_search.domain.RecentlySearchedRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class SearchModule {

    /**
     * Wherever RecentlySearchedRepository is injected, Dagger supplies
     * RecentlySearchedRepositoryImpl, so the implementation must itself be available in the graph.
     */
    @Binds
    abstract fun bindRecentlySearchedRepository(impl: RecentlySearchedRepositoryImpl): RecentlySearchedRepository

    companion object {
        /**
         * Unscoped: each search screen gets its own searcher on the configured Algolia index.
         */
        @Provides
        fun provideAlgoliaSearcher(): HitsSearcher {
            // Each call also builds its own ClientSearch. The application ID, API key and index
            // name all come from BuildConfig, and the engine comes from algoliaEngine().
            return HitsSearcher(
                client = ClientSearch(com.algolia.search.configuration.ConfigurationSearch(
                    applicationID = ApplicationID(BuildConfig.ALGOLIA_APPLICATION_ID),
                    apiKey = APIKey(BuildConfig.ALGOLIA_API_CLIENT_KEY),
                    engine = com.dranotix.android.feature.product.algolia_list.presentation.di.algoliaEngine()
                )),
                indexName = IndexName(BuildConfig.ALGOLIA_INDEX)
            )
        }
    }
}
