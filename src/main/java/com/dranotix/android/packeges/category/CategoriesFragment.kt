/*
 * Shows the subcategories of the user's selected category in an expandable list backed by
 * CategoriesExpandableListAdapter, and opens a product list when a childless category is expanded.
 * Once the view is created, getItems either fetches the parent category through ProductOldService,
 * with up to three attempts, or reuses the list kept from an earlier view.
 * configureRotatingCategoriesView then builds the adapter and wires the expand and collapse
 * listeners. expandableListDetail outlives the view, while binding and the adapter are cleared in
 * onDestroyView, and expanded groups are collapsed on pause.
 */
package com.dranotix.android.packeges.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.extensions.getScreenNameWithShopType
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.databinding.FragmentCategoriesNewBinding
import com.dranotix.android.legacy.analytics.entities.enums.ScreenName
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.services.ProductOldService
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import com.dranotix.android.navigation.product.ProductListNavigator
import com.dranotix.android.packeges.category.di.DaggerCategoriesComponent

import javax.inject.Inject

class CategoriesFragment : BaseFragment() {

    private var binding: FragmentCategoriesNewBinding? = null

    @Inject
    lateinit var checkIfFeatureIsEnabled: CheckIfFeatureIsEnabledUseCase

    private var expandableListAdapter: CategoriesExpandableListAdapter? = null

    @Inject
    lateinit var productListNavigator: ProductListNavigator
    /**
     * Counts attempts to load the parent categories; it is reset for each new view, so a recreated
     * view gets fresh retries.
     */
    private var tryCount = 0
    /**
     * Kept across view recreation, so a rebuilt view reuses the categories without a new request.
     */
    private var expandableListDetail = emptyList<CategoryResponse>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injecting in onAttach sets the injected fields before any view callback uses them.
        DaggerCategoriesComponent.factory()
            .create(requireCommonComponent)
            .inject(this)
    }

    override fun screenName(): String = getScreenName()

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        return FragmentCategoriesNewBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tryCount = 0
        getItems()
    }

    /**
     * Collapses expanded groups and clears their isSelected flags, so the list and the arrows
     * start closed when the user returns.
     */
    override fun onPause() {
        collapseAllCategories()
        super.onPause()
    }


    override fun onDestroyView() {
        binding = null
        expandableListAdapter = null
        super.onDestroyView()
    }

    private fun collapseAllCategories() {
        expandableListDetail.forEachIndexed { index, category ->
            if (category.isSelected) {
                // Collapsing through the widget also fires the collapse listener, which clears the
                // same flag through the adapter.
                binding?.expendableList?.collapseGroup(index)
                category.isSelected = false
            }
        }
    }

    private fun getParentCategories(code: String) {
        showProgress()
        ProductOldService.getCategory(code, object : ServiceCallback<CategoryResponse?> {
            override fun onSuccess(result: CategoryResponse?) {
                // A null result or a null subcategory list leaves the previous list in place;
                // toList stores a copy rather than the response's own list.
                result?.getSubCategories()?.let {
                    expandableListDetail = it.toList()
                }
                configureRotatingCategoriesView()
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                // getItems increments tryCount before each request, so starting from 0 the third
                // failure leaves tryCount at 3 and no retry follows.
                hideProgress()
                if (tryCount <= 2) getItems()
            }
        })
    }

    fun configureRotatingCategoriesView() {
        binding?.expendableList?.run {
            // Each call builds a new adapter around the current list.
            this@CategoriesFragment.expandableListAdapter = CategoriesExpandableListAdapter(
                requireContext(),
                checkIfFeatureIsEnabled,
                expandableListDetail,
                onCategoryClick = { categoryId ->
                    productListNavigator.navigateToProductList(
                        categoryCode = categoryId,
                        pageType = "FROM_CATEGORY_PAGE"
                    )
                }
            )
            setAdapter(this@CategoriesFragment.expandableListAdapter)
            // Other groups are collapsed and unmarked before the adapter marks this one, so only
            // one group stays open; setSelection then moves the list to the expanded group.
            setOnGroupExpandListener { groupPosition ->
                collapseAllCategories()
                this@CategoriesFragment.expandableListAdapter?.expandGroup(groupPosition, requireContext())
                setSelection(groupPosition)
            }
            setOnGroupCollapseListener { groupPosition ->
                this@CategoriesFragment.expandableListAdapter?.collapseGroup(groupPosition)
            }
            setOnChildClickListener { _, _, _, _, _ -> false }
        }
        // Hides the progress shown by getParentCategories once the list is set up.
        hideProgress()
    }

    override fun toolbarType(): MafToolbarTypes = MafToolbarTypes.MAIN_TOOLBAR

    override fun onBackPressed(): Pair<Boolean, () -> Unit> = Pair(false, {})

    private fun getItems() {
        if (tryCount <= 2) {
            tryCount++
            if (expandableListDetail.isEmpty()) {
                // Loads the subcategories of the category code stored by UserHelper.
                UserHelper.getSelectedCategory().let {
                    getParentCategories(it)
                }
            } else {
                configureRotatingCategoriesView()
            }
        }
    }

    companion object {
        /**
         * The adapter also uses this name as the screen in its analytics events.
         */
        fun getScreenName(): String {
            return getScreenNameWithShopType(ScreenName.CATEGORIES_PAGE)
        }
    }
}
