/*
 * Provides app-wide helpers: user data storage over the shared preferences manager, the variant
 * bottom sheet behind its interface, and an Algolia client with a hits searcher for the configured
 * index. The searcher takes the client as a parameter, so injecting a HitsSearcher also builds a
 * client. Nothing here is scoped, so each injection makes new objects.
 */
package com.dranotix.android.application.di

import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.client.ClientSearch
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.dranotix.android.common_domain.BuildConfig
import com.dranotix.android.common_presentation.delegates.IBottomSheetVariantFragment
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorageImpl
import com.dranotix.android.packeges.product_detail.fragments.BottomSheetVariantFragment
import dagger.Module
import dagger.Provides

@Module
abstract class AppModule {

    companion object {

        /**
         * Despite the bind prefix this is a provider, so it builds a new UserDataStorageImpl
         * around the injected manager on each request.
         */
        @Provides
        fun bindUserDataStorage(sharedPreferencesManager: SharedPreferencesManager): UserDataStorage =
            UserDataStorageImpl(sharedPreferencesManager)

        /**
         * A new sheet on every request; the caller initialises it with the page type and product.
         */
        @Provides
        fun getBottomSheetVariantFragment(): IBottomSheetVariantFragment = BottomSheetVariantFragment()

        /**
         * The application ID and key come from common_domain's BuildConfig, not this module's. The
         * HTTP engine comes from the product list feature's algoliaEngine().
         */
        @Provides
        fun provideAlgoliaClient(): ClientSearch =
            ClientSearch(com.algolia.search.configuration.ConfigurationSearch(
                applicationID = ApplicationID(BuildConfig.ALGOLIA_APPLICATION_ID),
                apiKey = APIKey(BuildConfig.ALGOLIA_API_CLIENT_KEY),
                engine = com.dranotix.android.feature.product.algolia_list.presentation.di.algoliaEngine()
            ))

        @Provides
        fun provideAlgoliaSearcher(algoliaClient: ClientSearch): HitsSearcher =
            HitsSearcher(
                client = algoliaClient,
                indexName = IndexName(BuildConfig.ALGOLIA_INDEX)
            )
    }
}
