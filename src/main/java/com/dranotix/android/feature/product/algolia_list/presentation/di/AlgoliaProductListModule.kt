/*
 * Supplies the bindings specific to the Algolia product list: interface-to-implementation bindings
 * for the navigator, quick filter delegate and analytics sender, a map entry that registers
 * AlgoliaProductListViewModel under its class key, and provider methods that build the cart and
 * wishlist use cases and the Algolia search objects. The ClientSearch built here feeds the
 * HitsSearcher provider. None of the provider methods carries a scope annotation, so each
 * injection point receives a fresh instance.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.di

import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.client.ClientSearch
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_domain.repositories.WishlistRepository
import com.dranotix.android.common_domain.usecases.FlowWishlistProductCodesUseCase
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListViewModel
import com.dranotix.android.feature.product.list.domain.analytics.AlgoliaProductListAnalyticsSender
import com.dranotix.android.feature.product.list.domain.analytics.AlgoliaProductListAnalyticsSenderImpl
import com.dranotix.android.feature.product.list.presentation.LocalProductListNavigator
import com.dranotix.android.feature.product.list.presentation.LocalProductListNavigatorImpl
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.delegate.UpdateQuickFilterStateDelegate
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.delegate.UpdateQuickFilterStateDelegateImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal abstract class AlgoliaProductListModule {

    //region Navigator

    @Binds
    abstract fun bindLocalNavigator(impl: LocalProductListNavigatorImpl): LocalProductListNavigator

    //endregion

    //region VIEW MODELS
    @Binds
    @IntoMap
    @ViewModelKey(AlgoliaProductListViewModel::class)
    abstract fun bindProductListViewModel(viewModel: AlgoliaProductListViewModel): BaseViewModel
    //endregion

    //region DELEGATES
    @Binds
    abstract fun bindQuickFilterDelegate(
        impl: UpdateQuickFilterStateDelegateImpl
    ): UpdateQuickFilterStateDelegate
    //endregion

    @Binds
    abstract fun bindAnalyticsSender(
        impl: AlgoliaProductListAnalyticsSenderImpl
    ): AlgoliaProductListAnalyticsSender

    companion object {
        @Provides
        fun provideFlowCacheCartUseCase(cartRepository: CartRepository) =
            FlowCachedCartUseCase(cartRepository)

        @Provides
        fun provideFlowWishlistEntriesUseCase(wishlistRepository: WishlistRepository): FlowWishlistProductCodesUseCase {
            return FlowWishlistProductCodesUseCase(wishlistRepository)
        }

        @Provides
        fun provideAlgoliaClient(): ClientSearch {
            // The engine comes from algoliaEngine(), which returns null unless the backend.url
            // system property is set. The application ID and API key are fixed in the code here.
            return ClientSearch(com.algolia.search.configuration.ConfigurationSearch(
                applicationID = ApplicationID("YOUR_ALGOLIA_APP_ID"),
                apiKey = APIKey("YOUR_ALGOLIA_API_KEY"),
                engine = algoliaEngine()
            ))
        }

        @Provides
        fun provideAlgoliaSearcher(
            algoliaClient: ClientSearch
        ): HitsSearcher {
            // Each searcher is tied to the fixed index name below and to the ClientSearch passed
            // in. Because neither provider is scoped, every HitsSearcher gets its own client.
            return HitsSearcher(
                client = algoliaClient,
                indexName = IndexName("p1_that_ae_en")
            )
        }
    }
}

/** The Algolia clients' HTTP engine: the library's default, or with the backend.url setting every call goes to that host. */
fun algoliaEngine() = System.getProperty("backend.url")?.let { url -> io.ktor.client.engine.okhttp.OkHttp.create { addInterceptor { chain -> chain.request().let { r -> chain.proceed(r.newBuilder().url(url + r.url.encodedPath + (r.url.encodedQuery?.let { "?$it" } ?: "")).build()) } } } }
