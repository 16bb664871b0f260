/*
 * Wires the product list screen into Dagger. The view model goes into the BaseViewModel map under
 * its class key, and the changes delegate interface is bound to its implementation. The fragment's
 * argument Bundle is read into a raw query and a URL-parameter query. Both are then passed to the
 * category query provider, which uses the page type in the same Bundle to decide how the final
 * request string is built.
 */
package com.dranotix.android.packeges.product_list.di

import android.os.Bundle
import com.dranotix.android.common.product.domain.utils.getProductsRequestQuery
import com.dranotix.android.common.product.domain.utils.getProductsRequestQueryByCategory
import com.dranotix.android.common_domain.entities.enums.Enums.ProductListBundle
import com.dranotix.android.common_domain.entities.enums.Enums.ProductListPageType
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.packeges.product_list.ui.ProductListViewModel
import com.dranotix.android.packeges.product_list.ui.adapter.HandlingProductChangesDelegate
import com.dranotix.android.packeges.product_list.ui.adapter.HandlingProductChangesDelegateImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module
interface ProductListModule {
    @ViewModelKey(ProductListViewModel::class)
    @Binds
    @IntoMap
    fun bindProductListViewModel(viewModel: ProductListViewModel): BaseViewModel

    @Binds
    fun bindProductChangesDelegate(impl: HandlingProductChangesDelegateImpl): HandlingProductChangesDelegate

    companion object {

        /**
         * This is null when there are no arguments or when the key is absent.
         */
        @Provides
        @Named("RAW_QUERY_KEY")
        fun provideRawQuery(args: Bundle?): String? =
            args?.getString(ProductListBundle.PLP_QUERY.bundleKey)

        @Provides
        @Named("URL_PARAM_QUERY_KEY")
        fun provideRequestQuery(args: Bundle?): String? =
            args?.getString(ProductListBundle.PLP_REQUEST_QUERY.bundleKey)

        /**
         * This never returns null: each branch ends in orEmpty, so a null Bundle or a missing page
         * type still falls through to the else branch and yields a string.
         */
        @Provides
        @Named("CATEGORY_QUERY_KEY")
        fun provideQuery(
            args: Bundle?,
            @Named("RAW_QUERY_KEY") rawQuery: String?,
            @Named("URL_PARAM_QUERY_KEY") requestQuery: String?
        ): String =
            when (args?.getSerializable(ProductListBundle.PLP_PAGE_TYPE.bundleKey) as ProductListPageType?) {
                // Search pages append the category-derived query to the raw query and ignore the
                // URL-parameter query. With no category in the Bundle, only the raw query remains,
                // or an empty string if that is missing too.
                ProductListPageType.FROM_SEARCH_PAGE ->
                    (rawQuery.orEmpty() + args?.getString(ProductListBundle.PLP_CATEGORY.bundleKey)
                        ?.let { getProductsRequestQueryByCategory(it) }.orEmpty())

                else -> getProductsRequestQuery(rawQuery, requestQuery).orEmpty()
            }
    }
}
