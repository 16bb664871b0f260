/*
 * Hosts a Compose product list screen whose inputs come from navigation arguments. onAttach turns
 * optional promo arguments into analytics params, builds the Dagger component with them and the
 * page type, injects the view-model factory, and only then touches the view model. onViewCreated
 * fills the ComposeView with the screen, passing a resolved gender and a category code with its
 * gender part cut off. Gender resolution depends on the page type and walks a chain of fallbacks
 * across the gender, deep-link gender and category code arguments.
 */
package com.dranotix.android.feature.product.algolia_list.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_domain.extensions.toCamelCase
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.di.algonomy.requireAlgonomyComponent
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.feature.product.algolia_list.presentation.di.DaggerAlgoliaProductListComponent
import com.dranotix.android.feature.product.algolia_list.presentation.ui.AlgoliaProductListScreen
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListViewModel
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams
import com.dranotix.android.library.compose.theme.MafTheme
import java.util.Locale
import javax.inject.Inject

class AlgoliaProductListFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory
    /**
     * Lazy delegate whose factory lambda reads the lateinit viewModelProvider, so the first access
     * to viewModel must come after inject(this) or it throws.
     */
    private val viewModel by viewModels<AlgoliaProductListViewModel> {
        viewModelProvider
    }

    private val args by navArgs<AlgoliaProductListFragmentArgs>()

    override val bottomNavType: MafBottomNavTypes = MafBottomNavTypes.SHOW

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val promoParams = args.promoParams
        // When no promo arguments were passed, null analytics params go to the component.
        val analyticsPromoParams = promoParams?.let {
            AnalyticsPromoParams(
                promotionId = promoParams.promotionId,
                promotionName = promoParams.promotionName,
                creativeName = promoParams.creativeName,
                creativeSlot = promoParams.creativeSlot,
            )
        }

        screenMafLogInfo("promoParams: $analyticsPromoParams")

        // Creating the component and calling inject fills viewModelProvider; it must run before
        // the viewModel access below.
        DaggerAlgoliaProductListComponent.factory()
            .create(
                commonComponent = requireCommonComponent,
                algonomyComponent = requireAlgonomyComponent,
                pageTypeName = args.pageType,
                promoParams = analyticsPromoParams,
            ).inject(this)

        // This is the first access to viewModel, so the view model is built here through the
        // injected factory and then observes the fragment lifecycle.
        lifecycle.addObserver(viewModel)
    }

    /**
     * Returns a ComposeView because onViewCreated casts its view to ComposeView; any other view
     * type would throw there.
     */
    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View =
        ComposeView(requireContext())

    @Suppress("ComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).setContent {
            MafTheme {
                // Sort code and index name are fixed for every launch; only the other inputs vary
                // with the arguments.
                AlgoliaProductListScreen(
                    viewModel = viewModel,
                    gender = gender(args) ?: "",
                    query = args.query,
                    sortCode = "relevance",
                    indexName = "p1_that_ae_en",
                    categoryCode = getCategoryWithoutGender(),
                    categoryName = args.categoryName,
                    brandCode = args.brandCode,
                    brandNames = args.brandNames?.toList() ?: emptyList(),
                    deepLinkGender = args.dlGender ?: "",
                    deepLinkCategories = args.dlCategoryCodes?.toList() ?: emptyList(),
                    deepLinkBrands = args.dlBrands?.toList() ?: emptyList(),
                )
            }
        }
    }

    override fun screenName(): String = "ProductListFragment"

    override fun toolbarType(): MafToolbarTypes = MafToolbarTypes.HIDE_MAIN_TOOLBAR

    /**
     * Pairs true with a callback that hands back navigation to the view model.
     */
    override fun onBackPressed(): Pair<Boolean, () -> Unit> = true to {
        viewModel.popBackStack()
    }

    @Suppress("ReturnCount")
    internal fun gender(args: AlgoliaProductListFragmentArgs): String? {

        screenMafLogInfo("args: gender=<${args.gender}>, pageType=<${args.pageType}>")
        screenMafLogInfo("args: categoryCode=<${args.categoryCode}>, categoryName=<${args.categoryName}>")
        screenMafLogInfo("args: brandCode=<${args.brandCode}>, brandNames=${args.brandNames?.toList()}")
        screenMafLogInfo("args: DL categoryCodes=${args.dlCategoryCodes?.toList()}")
        screenMafLogInfo("args: DL brands=${args.dlBrands?.toList()}")
        screenMafLogInfo("args: DL gender=<${args.dlGender}>")

        screenMafLogInfo("Parsed category without gender: <${getCategoryWithoutGender()}>")

        // Outside CMS pages args.gender is always mapped, even when blank; a blank value matches
        // no shop type and falls back to the user's selected category.
        if (args.pageType != "FROM_CMS") {
            screenMafLogInfo("Parsed gender for non CMS: <${args.gender.getGender()}>")
            return args.gender.getGender()
        }

        // On CMS pages a non-blank deep-link gender wins over args.gender and the category code.
        if (!args.dlGender.isNullOrBlank()) {
            screenMafLogInfo("Parsed DL gender for CMS: <${args.dlGender?.getGender()}>")
            return args.dlGender?.getGender()
        }

        if (args.gender.isNotBlank()) {
            screenMafLogInfo("Parsed gender for CMS: <${args.gender.getGender()}>")
            return args.gender.getGender()
        }

        screenMafLogInfo("Parsed gender for CMS from category: <${args.categoryCode?.let { getGenderFromCategoryCode(it) }}>")
        // Last fallback, which returns the raw category-code value rather than the capitalised
        // form getGender produces, or null when there is no category code.
        return args.categoryCode?.let { getGenderFromCategoryCode(it) }
    }

    /**
     * Maps a shop/category string to a display gender, falling back to [defaultGender].
     */
    private fun String.getGender(
        defaultGender: String? = UserHelper.getSelectedCategory().toCamelCase(),
    ): String {
        // The default comes from UserHelper on each call unless a caller passes one.
        var gender = defaultGender.orEmpty()
        val category = this.lowercase()

        val menString = Enums.RelevanceShopType.SHOP_MEN.type.lowercase()
        val womenString = Enums.RelevanceShopType.SHOP_WOMEN.type.lowercase()
        val lifeStyleString = Enums.RelevanceShopType.SHOP_LIFESTYLE.type.lowercase()
        val homeString = Enums.RelevanceShopType.SHOP_HOME.type.lowercase()

        // Matching is on whole hyphen-separated tokens of the lowercased string, so a shop type
        // only matches as a full token; women is tested before men when both appear.
        val parts = category.split("-")

        gender = when {
            parts.contains(womenString) -> Enums.Gender.WOMEN.type
            parts.contains(menString) -> Enums.Gender.MEN.type
            // Lifestyle and home both resolve to the HOME gender.
            parts.contains(lifeStyleString) -> Enums.Gender.HOME.type
            parts.contains(homeString) -> Enums.Gender.HOME.type
            else -> gender // Default if none match
        }

        // Ensuring HOME gender will be updated
        if (gender.equals(Enums.RelevanceShopType.SHOP_LIFESTYLE.type, ignoreCase = true)) {
            gender = Enums.Gender.HOME.type
        }

        // Unisex maps to women; otherwise capitalize the first letter
        if (gender.isNotBlank()) {
            // The unisex check is case-sensitive; any other non-blank value gets its first letter
            // upper-cased, e.g. "men" becomes "Men".
            gender = if (gender == Enums.Gender.UNISEX.type) Enums.Gender.WOMEN.type else gender.replaceFirstChar { it.uppercase() }
        }

        return gender
    }

    private fun getGenderFromCategoryCode(categoryCode: String): String? {

        // Scans hyphen tokens left to right and returns the first lowercase men, women or home
        // token, with "lifestyle" mapped to lowercase home; no match gives null.
        fun extractGenericGender(categoryComponent: String): String? {
            for (part in categoryComponent.split("-")) {
                when (part) {
                    Enums.Gender.MEN.type.lowercase() -> return part
                    Enums.Gender.WOMEN.type.lowercase() -> return part
                    Enums.Gender.HOME.type.lowercase() -> return part
                    "lifestyle" -> return Enums.Gender.HOME.type.lowercase()
                }
            }
            return null
        }

        // A substring test, so the marker is found anywhere in the code; the value is taken from
        // the colon-separated segment that follows it.
        if (categoryCode.contains(Enums.RelevanceShopType.GENDER.type)) {
            try {
                val categoryParts = categoryCode.split(":")
                val genderIndex = categoryParts.indexOf(Enums.RelevanceShopType.GENDER.type)
                // If the marker is the last segment, the index runs past the end and the catch
                // below yields null.
                return categoryParts[genderIndex + 1]
            } catch (e: IndexOutOfBoundsException) {
                // No value follows the gender marker
                return null
            }
        }

        // Codes without the gender marker fall back to the hyphen-token scan.
        return extractGenericGender(categoryCode)
    }

    internal fun getCategoryWithoutGender(): String {
        // Keeps the text before the first ":" plus marker; e.g. "a:b:" plus marker plus ":men"
        // gives "a:b". A code without the marker is returned whole, and a null code gives "".
        return args.categoryCode?.split(":${Enums.RelevanceShopType.GENDER.type}")?.firstOrNull() ?: ""
    }
}
