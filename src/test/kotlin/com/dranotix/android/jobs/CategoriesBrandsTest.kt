package com.dranotix.android.jobs

import com.dranotix.android.R
import com.dranotix.android.TestGraph
import com.dranotix.android.feature.categories.page.presentation.CategoriesPageFragment
import com.dranotix.android.feature.categories.page.presentation.di.DaggerCategoriesPageComponent
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageScreenEvent
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageViewModel
import com.dranotix.android.feature.product.list.presentation.ProductListFragmentArgs
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.onBackend
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 14 (categories, C2): the revamped screen's view model as their Dagger components build them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class CategoriesBrandsTest {
    private val graph = TestGraph()

    private fun categoriesPage(): CategoriesPageViewModel {
        val fragment = CategoriesPageFragment()
        DaggerCategoriesPageComponent.factory().create(graph.common).inject(fragment)
        return fragment.viewModelProvider.create(CategoriesPageViewModel::class.java)
    }

    /** Where the last navigation went: the product list graph and its category. */
    private suspend fun lastListOpened(): Pair<Int, String?> {
        while (graph.navigated.isEmpty()) delay(10)
        val (id, args) = graph.navigated.last()
        return id to args?.let { ProductListFragmentArgs.fromBundle(it).categoryCode }
    }

    @Test
    fun categoriesShowTheSelectedGendersTreeRememberTheTabAndALeafOpensItsList() = onBackend {
        UserHelper.setSelectedCategory("women")
        val vm = categoriesPage()
        val women = vm.stateFlow.first { it.categoriesContentState.categories.isNotEmpty() }
        assertEquals(listOf("Dresses", "Shoes"), women.categoriesContentState.categories.map { it.title })
        vm.handleEvent(CategoriesPageScreenEvent.SelectGender("men"))
        val men = vm.stateFlow.first { it.topAppBarContentState.genderCategoryRowState.selectedGenderCode == "men" }
        assertEquals(listOf("Shirts", "Trainers"), men.categoriesContentState.categories.map { it.title })
        assertEquals("men", UserHelper.getSelectedCategory())
        vm.handleEvent(CategoriesPageScreenEvent.SelectCategory(men.categoriesContentState.categories[1].uid))
        assertEquals(R.id.nav_product_list_graph to "men-trainers", lastListOpened())
        vm.handleEvent(CategoriesPageScreenEvent.NavigateToShoppingBag)
        while (graph.navigated.size < 2) delay(10)
        assertEquals(R.id.nav_checkout_graph, graph.navigated.last().first)
    }

    @Test
    fun aGenderTheListDoesNotHoldIsIgnored() = onBackend {
        UserHelper.setSelectedCategory("women")
        val vm = categoriesPage()
        vm.stateFlow.first { it.categoriesContentState.categories.isNotEmpty() }
        vm.handleEvent(CategoriesPageScreenEvent.SelectGender("kids"))
        assertEquals("women", UserHelper.getSelectedCategory())
        assertEquals(listOf("Dresses", "Shoes"), vm.state.categoriesContentState.categories.map { it.title })
    }
}
