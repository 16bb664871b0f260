/*
 * Builds the categories page view model the way its Dagger component builds it, then drives it
 * through `handleEvent` against the backend replacement. `categoriesPage` injects a fragment from
 * `TestGraph` and creates the view model from the fragment's provider. The whole test body runs
 * inside `onBackend`, so `first` can suspend until the categories load.
 */
package com.dranotix.android.feature.categories.page.presentation.viewmodel

import com.dranotix.android.TestGraph
import com.dranotix.android.feature.categories.page.presentation.CategoriesPageFragment
import com.dranotix.android.feature.categories.page.presentation.di.DaggerCategoriesPageComponent
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.onBackend
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The revamped categories screen's view model as their Dagger components build them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class CategoriesBrandsTest {
    /**
     * One graph per test instance supplies `graph.common` to the component factory.
     */
    private val graph = TestGraph()

    private fun categoriesPage(): CategoriesPageViewModel {
        val fragment = CategoriesPageFragment()
        // Injection only fills the fragment's fields; the fragment is never attached. Its
        // `viewModelProvider` is used directly to create the view model.
        DaggerCategoriesPageComponent.factory().create(graph.common).inject(fragment)
        return fragment.viewModelProvider.create(CategoriesPageViewModel::class.java)
    }

    @Test
    fun aGenderTheListDoesNotHoldIsIgnored() = onBackend {
        UserHelper.setSelectedCategory("women")
        val vm = categoriesPage()
        // Suspends until the first state with categories, so the event below acts on a loaded
        // list.
        vm.stateFlow.first { it.categoriesContentState.categories.isNotEmpty() }
        // "kids" is not a gender the loaded list holds, so the event must leave the stored
        // selection and the shown categories as they were.
        vm.handleEvent(CategoriesPageScreenEvent.SelectGender("kids"))
        assertEquals("women", UserHelper.getSelectedCategory())
        assertEquals(listOf("Dresses", "Shoes"), vm.state.categoriesContentState.categories.map { it.title })
    }
}
