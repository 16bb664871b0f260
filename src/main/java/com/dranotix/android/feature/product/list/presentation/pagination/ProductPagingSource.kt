package com.dranotix.android.feature.product.list.presentation.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dranotix.android.common.domain.entities.enums.cms.ComponentWsDTOTypeCode
import com.dranotix.android.common.domain.entities.enums.pages.PageTypes
import com.dranotix.android.common_domain.usecases.CMSInteractor
import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.common_presentation.mappers.banners.BannerUiEntitiesMapper
import com.dranotix.android.feature.product.list.domain.GetProductsPageUseCase
import com.dranotix.android.feature.product.list.presentation.entities.PagingResult
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductPaginationContentState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ProductPagingSource(
    private val getProductsPage: GetProductsPageUseCase,
    private val paginationContentState: ProductPaginationContentState,
    private val cmsInteractor: CMSInteractor,
    private val bannerUiEntitiesMapper: BannerUiEntitiesMapper
) : PagingSource<Int, PagingResult>() {

    private var banners: Map<Int, BannerUiEntity>? = null

    override fun getRefreshKey(state: PagingState<Int, PagingResult>): Int? = null

    /**
     * Loads one page of products and the category's banner map, and wraps both in a single
     * PagingResult, so each loaded page adds exactly one item to the paged list.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PagingResult> = coroutineScope {
        try {
            // A null key, as on the first load or on a refresh because getRefreshKey returns null,
            // starts from page 0.
            val currentPage = params.key ?: 0

            // 1. Товары запрашиваются параллельно с баннерами.
            val getProductsDeferred = async(Dispatchers.IO) {
                // runCatching turns a failed product request into a Result, so that the failure
                // can be returned as LoadResult.Error below instead of being thrown.
                runCatching {
                    getProductsPage(
                        query = paginationContentState.categoryQuery,
                        sort = paginationContentState.sortCode,
                        page = currentPage,
                        pageSize = params.loadSize
                    )
                }
            }

            // 2. Баннеры грузятся независимо и только если их нет в кеше.
            val bannersDeferred = if (banners == null) {
                // The banner request starts only once per source instance, and it runs while the
                // product request is still in flight.
                async(Dispatchers.IO) {
                    getBanners(paginationContentState.categoryCode)
                }
            } else {
                null
            }

            val productResult = getProductsDeferred.await()

            val productsPage = productResult.getOrElse {
                // Returning here still waits for a running banner request, because coroutineScope
                // does not finish until all its child coroutines do.
                return@coroutineScope LoadResult.Error(it)
            }

            // 3. Следующая страница есть, только если текущая пришла полностью.
            val nextKey = if (productsPage.getProducts().size == params.loadSize) {
                // For example, with loadSize 20, a page of 20 products gives next key 1, while a
                // page of 13 gives null and appending stops.
                currentPage + 1
            } else {
                null
            }
            // Pages only grow forward from page 0, so no earlier page is ever requested.
            val prevKey: Int? = null

            // 4. Получаем результат от загрузки баннеров, если она была запущена.
            //    Если баннеры уже были в кеше, bannersDeferred будет null.
            banners = bannersDeferred?.await() ?: banners

            // The cached banner map is attached to every page, so the same map can arrive with
            // several pages.
            LoadResult.Page(
                data = listOf(
                    PagingResult(
                        searchPage = productsPage,
                        banners = banners ?: emptyMap(),
                    )
                ),
                prevKey = prevKey,
                nextKey = nextKey
            )

        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    // Баннеры категории по позиции в списке; при любой ошибке — пустая карта.
    private suspend fun getBanners(categoryCode: String): Map<Int, BannerUiEntity> {
        return try {
            val bannersIds = cmsInteractor.getSortedPagesBySlotCodes(
                pageType = PageTypes.CATEGORY_PAGE.code,
                pageLabelOrId = categoryCode,
                code = "",
                contentSlotCodes = listOf(ComponentWsDTOTypeCode.PRODUCTION_PROMO_BANNER.typeCode)
            ).joinToString(",") { it.bannersIds }

            // Only a component that yields a banner, or a grid when getBanner returns null, is
            // mapped to a UI entity; if its itemNumber is negative, it is dropped.
            cmsInteractor.getComponents(bannersIds).mapNotNull { item ->
                val banner = item.getBanner() ?: item.grid
                banner?.let {
                    val bannerUiEntity = bannerUiEntitiesMapper.mapToBannerUiEntity(listOf(banner))
                    bannerUiEntity.banners.firstOrNull()?.let {
                        if (item.itemNumber < 0) return@let null
                        // toMap keeps the last pair for a repeated itemNumber, so two components
                        // at position 3 leave only the second banner.
                        item.itemNumber to bannerUiEntity.banners.first()
                    }
                }
            }.toMap()
        } catch (e: Throwable) {
            // The error is swallowed here, so banners never fail a page load; the empty map is
            // then cached in banners, and no further request is made for this source.
            emptyMap()
        }
    }

    /**
     * Each call to create builds a fresh source with an empty banner cache, so banners are fetched
     * again for every new paging source.
     */
    class Factory @Inject constructor(
        private val getProductsPage: GetProductsPageUseCase,
        private val cmsInteractor: CMSInteractor,
        private val bannerUiEntitiesMapper: BannerUiEntitiesMapper
    ) {
        fun create(paginationContentState: ProductPaginationContentState): ProductPagingSource {
            return ProductPagingSource(
                getProductsPage,
                paginationContentState,
                cmsInteractor,
                bannerUiEntitiesMapper
            )
        }
    }
}
