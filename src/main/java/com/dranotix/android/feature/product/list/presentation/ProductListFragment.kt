/*
 * Hosts the product list as a Compose screen inside a fragment. On attach it builds a Dagger
 * component from the navigation arguments, injects the view model factory and registers the view
 * model as a lifecycle observer. On view creation it derives a product query, a page type and a
 * category code without the gender part from the same arguments, then passes them to
 * ProductListScreen. Back presses are handed to the view model.
 */
package com.dranotix.android.feature.product.list.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dranotix.android.common.product.domain.utils.getProductsRequestQuery
import com.dranotix.android.common.product.domain.utils.getProductsRequestQueryByCategory
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.di.algonomy.requireAlgonomyComponent
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.feature.product.list.presentation.di.DaggerProductListComponent
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListViewModel
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams
import com.dranotix.android.library.compose.theme.MafTheme
import javax.inject.Inject

class ProductListFragment : BaseFragment() {

    override val bottomNavType: MafBottomNavTypes = MafBottomNavTypes.SHOW

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    internal val viewModel by viewModels<ProductListViewModel>(
        factoryProducer = {
            viewModelProvider
        }
    )

    private val args by navArgs<ProductListFragmentArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val promoParams = args.promoParams
        // Injection must happen before the view model is first read below. viewModel is lazy, and
        // its factory producer reads the lateinit viewModelProvider, which would throw if it were
        // still unset.
        DaggerProductListComponent.factory().create(
            requireCommonComponent, requireAlgonomyComponent, args.pageType, promoParams?.let {
                AnalyticsPromoParams(
                    it.promotionId, it.promotionName, it.creativeName, it.creativeSlot
                )
            }
        ).inject(this)
        lifecycle.addObserver(viewModel)
    }

    /**
     * Returns an empty ComposeView; onViewCreated fills it and depends on this exact type for its
     * cast.
     */
    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(
            requireContext()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page type is compared ignoring case. Search pages append the extra-category query to
        // the raw category code (null becomes ""). CMS pages build the query from the category
        // code and predefined query with no base category. Every other type also passes
        // baseCategory.
        val query: String? = if (args.pageType.equals(
                "FROM_SEARCH_PAGE", ignoreCase = true
            )
        ) {
            args.categoryCode.orEmpty() + getProductsRequestQueryByCategory(args.extraCategory)
        } else {
            if (args.pageType.equals(
                    "FROM_CMS", ignoreCase = true
                )
            ) {
                getProductsRequestQuery(args.categoryCode, args.predefinedQuery, null)
            } else getProductsRequestQuery(
                args.categoryCode, args.predefinedQuery, baseCategory = args.baseCategory
            )
        }
        // The enum is matched by exact, case-sensitive name. A blank, null or unknown value gives
        // null, and the screen then uses FROM_CMS.
        val pageType: Enums.ProductListPageType? =
            args.pageType.takeUnless { it.isNullOrBlank() }?.let { type ->
                Enums.ProductListPageType.values().firstOrNull {
                    it.name == type
                }
            }
        (view as ComposeView).setContent {
            MafTheme {
                ProductListScreen(
                    viewModel = viewModel,
                    categoryCode = categoryWithoutGender,
                    categoryQuery = query.orEmpty(),
                    sortCode = "relevance",
                    productListPageType = pageType ?: Enums.ProductListPageType.FROM_CMS
                )
            }
        }
    }

    /**
     * Keeps the part of the category code before the first colon followed by the gender type: X +
     * ":" + GENDER.type + "rest" gives X. A code without that marker comes back whole, and a null
     * code gives "".
     */
    internal val categoryWithoutGender: String
        get() {
            val categoryCodeSplit =
                args.categoryCode?.split(":" + Enums.RelevanceShopType.GENDER.type)
            if (categoryCodeSplit.isNullOrEmpty()) return ""
            return categoryCodeSplit.first()
        }

    override fun toolbarType(): MafToolbarTypes {
        return MafToolbarTypes.HIDE_MAIN_TOOLBAR
    }

    /**
     * Returns true paired with an action that delegates back navigation to the view model's
     * popBackStack.
     */
    override fun onBackPressed(): Pair<Boolean, () -> Unit> {
        return Pair(true) {
            viewModel.popBackStack()
        }
    }

    override fun screenName(): String {
        return "ProductListFragment"
    }
}
