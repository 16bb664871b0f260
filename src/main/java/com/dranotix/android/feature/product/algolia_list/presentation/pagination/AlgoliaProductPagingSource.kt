/*
 * Loads pages of Algolia product search results for Paging 3 and pairs each page with promo
 * banners from the CMS, keyed by the item position they belong at. The search query is rebuilt
 * from the current PageContentState on every load. On the first load, `load` runs the product
 * query and the banner fetch concurrently on the IO dispatcher. The banner map is then cached in
 * the instance and reused for later pages. Keys are zero-based page indices that only move
 * forward, and the nested Factory builds a fresh source for each filter state.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dranotix.android.common.domain.entities.enums.cms.ComponentWsDTOTypeCode
import com.dranotix.android.common.domain.entities.enums.pages.PageTypes
import com.dranotix.android.common_domain.usecases.CMSInteractor
import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.common_presentation.mappers.banners.BannerUiEntitiesMapper
import com.dranotix.android.common_domain.entities.PageQueries
import com.dranotix.android.common_domain.entities.PriceRange
import com.dranotix.android.feature.product.algolia_list.presentation.entities.AlgoliaPagingResult
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.PageContentState
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.mergedBrandCodes
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.mergedBrandNames
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.mergedCategoryCodes
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.mergedGender
import com.dranotix.android.feature.product.list.domain.GetAlgoliaProductsPageUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class AlgoliaProductPagingSource(
    private val getAlgoliaProductsPageUseCase: GetAlgoliaProductsPageUseCase,
    private val pageContentState: PageContentState,
    private val cmsInteractor: CMSInteractor,
    private val bannerUiEntitiesMapper: BannerUiEntitiesMapper,
) : PagingSource<Int, AlgoliaPagingResult>() {

    // Banners are fetched on the first load and reused for later pages.
    private var banners: Map<Int, BannerUiEntity>? = null

    /**
     * Returning null makes a refresh start again from a null key, which `load` maps to page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, AlgoliaPagingResult>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AlgoliaPagingResult> {
        return coroutineScope {
            try {
                // A null key only comes on the initial load or a refresh, so paging goes 0, 1, 2
                // and so on.
                val page = params.key ?: 0
                // Wrapping the use case in runCatching turns its failure into a Result, which is
                // reported below as an error page instead of being thrown.
                val productsDeferred = async(Dispatchers.IO) {
                    runCatching {
                        getAlgoliaProductsPageUseCase.invoke(
                            index = pageContentState.indexName,
                            pageQueries = PageQueries(
                                generalCategoryName = pageContentState.categoryName,
                                generalCategoryCode = pageContentState.categoryCode,
                                priceRange = PriceRange(
                                    min = pageContentState.minPrice,
                                    max = pageContentState.maxPrice
                                ),
                                query = pageContentState.query,
                                generalGender = pageContentState.mergedGender(),
                                brandNames = pageContentState.mergedBrandNames(),
                                brandCodes = pageContentState.mergedBrandCodes(),
                                colorCodes = pageContentState.colorCodes,
                                sizeCodes = pageContentState.sizeCodes,
                                discountRangeCodes = pageContentState.discountRanges,
                                categoryCodes = pageContentState.mergedCategoryCodes(),
                                genderCodes = pageContentState.genderCodes,
                            ),
                            page = page,
                            pageSize = params.loadSize
                        )
                    }
                }
                // Only a source with no cached map fetches banners. Because getBanners returns an
                // empty map on failure, the cache becomes non-null after the first attempt, and
                // later loads on this instance skip the fetch.
                val bannersDeferred = if (banners == null) {
                    async(Dispatchers.IO) { getBanners(pageContentState.categoryCode) }
                } else {
                    null
                }

                // Products are awaited first. If they fail, the function returns an error page,
                // and coroutineScope still waits for any running banner fetch to finish; its
                // result is discarded and the cache is left unchanged.
                val productsOutcome = productsDeferred.await()
                val productsResult = productsOutcome.getOrNull()
                    ?: return@coroutineScope LoadResult.Error(productsOutcome.exceptionOrNull() ?: Exception("unknown"))
                // A full page suggests more results exist. With a loadSize of 20, a page of 20
                // items gives page + 1 as the next key, while 13 items gives null and ends paging.
                val nextKey = if (productsResult.algoliaProductList.size == params.loadSize) {
                    page + 1
                } else {
                    null
                }
                // When no fetch ran on this load, the previously cached map is kept.
                banners = bannersDeferred?.await() ?: banners
                // Each page holds exactly one AlgoliaPagingResult, and prevKey is null because
                // loading only moves forward.
                LoadResult.Page(
                    data = listOf(AlgoliaPagingResult(productsResult, banners.orEmpty())),
                    prevKey = null,
                    nextKey = nextKey
                )
            } catch (e: Throwable) {
                // Failures outside the runCatching blocks are reported as an error page here.
                LoadResult.Error(e)
            }
        }
    }

    /**
     * Looks up the category page's promo-banner slot, fetches all referenced components in one
     * request, and maps each component to a UI banner keyed by its itemNumber. Any failure yields
     * an empty map. If two components share an itemNumber, toMap keeps the later one.
     */
    private suspend fun getBanners(categoryCode: String): Map<Int, BannerUiEntity> =
        runCatching {
            val sortedPages = cmsInteractor.getSortedPagesBySlotCodes(
                pageType = PageTypes.CATEGORY_PAGE.code,
                code = categoryCode,
                pageLabelOrId = "",
                contentSlotCodes = listOf(ComponentWsDTOTypeCode.PRODUCTION_PROMO_BANNER.typeCode),
            )
            // The banner id strings of each sorted page are joined with commas into one request.
            // For example, pages with ids "A" and "B" are requested as "A,B".
            cmsInteractor.getComponents(sortedPages.joinToString(",") { it.bannersIds })
                .mapNotNull {
                    // getBanner() is preferred, and grid is the fallback. A component with neither
                    // is dropped.
                    val bannerModel = it.getBanner() ?: it.grid ?: return@mapNotNull null
                    val mappedBanner = bannerUiEntitiesMapper.mapToBannerUiEntity(
                        listOf(bannerModel)
                    ).banners.firstOrNull() ?: return@mapNotNull null
                    val itemNumber = it.itemNumber
                    // A negative itemNumber gives no position in the list, so that banner is
                    // dropped.
                    if (itemNumber < 0) return@mapNotNull null
                    itemNumber to mappedBanner
                }
                .toMap()
        }.getOrDefault(emptyMap())

    /**
     * Holds the injected dependencies so a new source can be built per PageContentState. Each
     * source created this way starts with an empty banner cache.
     */
    class Factory @Inject constructor(
        private val getProductsPage: GetAlgoliaProductsPageUseCase,
        private val cmsInteractor: CMSInteractor,
        private val bannerUiEntitiesMapper: BannerUiEntitiesMapper,
    ) {
        fun create(pageContentState: PageContentState): AlgoliaProductPagingSource {
            return AlgoliaProductPagingSource(
                getProductsPage,
                pageContentState,
                cmsInteractor,
                bannerUiEntitiesMapper,
            )
        }
    }
}
