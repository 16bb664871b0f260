package com.dranotix.android.jobs

import androidx.paging.PagingSource
import com.dranotix.android.TestGraph
import com.dranotix.android.common.product.domain.utils.getProductsRequestQuery
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.feature.product.list.presentation.ProductListFragment
import com.dranotix.android.feature.product.list.presentation.di.DaggerProductListComponent
import com.dranotix.android.feature.product.list.presentation.entities.PagingResult
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenEvent
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListViewModel
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductPagingSourceProvider
import com.dranotix.android.onBackend
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import com.dranotix.android.R
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 15 (product lists, filters, sort and search): the screens' view models as their Dagger components build them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ProductListsTest {
    private val graph = TestGraph()

    private fun productList(pageType: Enums.ProductListPageType): ProductListViewModel {
        val fragment = ProductListFragment()
        DaggerProductListComponent.factory().create(graph.common, graph.algonomy, pageType.name, null).inject(fragment)
        return fragment.viewModelProvider.create(ProductListViewModel::class.java)
    }

    /** The first page the screen's pager loads (the paging source its provider makes for the current query and sort). */
    private suspend fun ProductListViewModel.firstPage(): PagingResult =
        (ProductPagingSourceProvider(this)().load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data.single()

    @Test
    fun categoryListShowsItsProductsAsTilesAndATileOpensTheProduct() = onBackend {
        val vm = productList(Enums.ProductListPageType.FROM_CATEGORY_PAGE)
        val query = getProductsRequestQuery("women-dresses", null, baseCategory = null).orEmpty()
        vm.handleEvent(ProductListScreenEvent.Initialize("women-dresses", query, "relevance", productListPageType = Enums.ProductListPageType.FROM_CATEGORY_PAGE))
        val page = vm.firstPage()
        assertEquals(listOf("brands", "category", "color", "gender", "priceRange", "saleDiscount", "size"), page.searchPage.facets.orEmpty().mapNotNull { it.code }.sorted())
        val tiles = vm.mapPagingResult(page).filterIsInstance<ProductListItem.Tile>().map { it.tile }
        assertEquals((101..105).map { "P$it" }, tiles.map { it.code })
        assertEquals("Sable & Co", tiles.first().title)
        assertEquals("Dresses", vm.stateFlow.first { it.appbarContentState.categoryName.isNotEmpty() }.appbarContentState.categoryName)
        vm.handleEvent(ProductListScreenEvent.ProductClicked("P103"))
        while (graph.navigated.isEmpty()) delay(10)
        val (id, args) = graph.navigated.single()
        assertEquals(R.id.nav_product_details_graph, id)
        assertEquals("P103", ProductDetailsFragmentArgs.fromBundle(args!!).productCode)
    }
}
