/*
 * Builds the top-level gender groups from a CMS page component. Each held component on the page is
 * matched by its uid against three fixed component ids. Each match becomes a GenderCategory whose
 * code is read from string resources. Held components with any other uid are dropped, so the
 * result keeps only recognised groups, in page order. Building each group's title and category
 * trees is delegated to the injected gender-category mapper. A page containing none of the known
 * uids yields an empty list, and a repeated uid yields a repeated group.
 */
package com.dranotix.android.feature.categories.page.domain.mapper

import com.dranotix.android.feature.categories.page.domain.R
import com.dranotix.android.feature.categories.page.domain.entity.GenderCategory
import com.dranotix.android.feature.cms.domain.entity.CmsComponent
import com.dranotix.android.feature.cms.domain.entity.CmsHeldComponent
import com.dranotix.android.feature.cms.domain.entity.holdersAsCollection
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import javax.inject.Inject

class CmsComponentToGenderCategoriesMapper @Inject constructor(
    private val resourceReader: ResourceReader,
    private val heldComponentToGenderCategoryMapper: ComponentDataHolderHeldComponentToGenderCategoryMapper,
) {

    @SuppressWarnings("ReturnCount")
    fun map(categoriesCmsPage: CmsComponent): List<GenderCategory> = categoriesCmsPage
        .holdersAsCollection
        .map { it.heldComponent }
        .mapNotNull(::mapGenderCategoriesHeldComponent)

    /**
     * Unknown uids return null so that mapNotNull in map filters them out.
     */
    private fun mapGenderCategoriesHeldComponent(categoriesHeldComponent: CmsHeldComponent): GenderCategory? =
        when (categoriesHeldComponent.uid) {
            GENDER_CATEGORY_COMPONENT_MEN -> heldComponentToGenderCategoryMapper.map(
                code = resourceReader.getString(R.string.category_page_topappbar_category_men_code),
                categoriesHeldComponent = categoriesHeldComponent,
            )
            GENDER_CATEGORY_COMPONENT_WOMEN -> heldComponentToGenderCategoryMapper.map(
                code = resourceReader.getString(R.string.category_page_topappbar_category_women_code),
                categoriesHeldComponent = categoriesHeldComponent,
            )
            GENDER_CATEGORY_COMPONENT_HOMEGIFTS -> heldComponentToGenderCategoryMapper.map(
                code = resourceReader.getString(R.string.category_page_topappbar_category_homegifts_code),
                categoriesHeldComponent = categoriesHeldComponent,
            )
            else -> null
        }

    /**
     * These uids only select which group a component is; the codes attached to groups come from
     * resources.
     */
    companion object {
        private const val GENDER_CATEGORY_COMPONENT_MEN = "ThatMobileCategoryPageMenNavigationComponent"
        private const val GENDER_CATEGORY_COMPONENT_WOMEN = "ThatMobileCategoryPageWomenNavigationComponent"
        private const val GENDER_CATEGORY_COMPONENT_HOMEGIFTS = "ThatMobileCategoryPageLifestyleNavigationComponent"
    }
}
