/*
 * Builds Algolia product-list searches and loads their sorting and filtering setup. The sorting
 * and filtering configs are fetched through AlgoliaService and passed through their mappers.
 * Pagination reuses one injected HitsSearcher: getPagination sets the query text, page, page size,
 * index, an all-facets request, and numeric and facet filters in turn, then runs search and maps
 * the response together with the request. The searcher is shared state, so every value set here is
 * written again on each call. Category codes are pruned before they become facets, either by plain
 * string prefix or by " > " hierarchy levels.
 */
package com.dranotix.android.feature.product.list.data

import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.dsl.facetFilters
import com.algolia.search.dsl.facets
import com.algolia.search.dsl.filtering.DSLFacetFilters
import com.algolia.search.dsl.filtering.DSLNumericFilters
import com.algolia.search.dsl.numericFilters
import com.algolia.search.model.IndexName
import com.dranotix.android.common_domain.entities.PageQueries
import com.dranotix.android.common_domain.entities.PriceRange
import com.dranotix.android.common_domain.entities.enums.AlgoliaFacet
import com.dranotix.android.common_domain.services.AlgoliaService
import com.dranotix.android.feature.product.list.data.mapper.ResponseSearchToAlgoliaPaginationMapper
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaFilteringConfig
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaPaginationRequest
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaProductSearchPage
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaSortingConfig
import com.dranotix.android.feature.product.list.domain.mapper.AlgoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper
import com.dranotix.android.feature.product.list.domain.mapper.AlgoliaSortingConfigResponseToAlgoliaSortingConfigMapper
import com.dranotix.android.feature.product.list.domain.repository.AlgoliaProductListRepository
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import javax.inject.Inject

@Suppress("TooManyFunctions")
class AlgoliaProductListRepositoryImpl @Inject constructor(
    private val algoliaService: AlgoliaService,
    private val algoliaSearcher: HitsSearcher,
    private val mapper: AlgoliaSortingConfigResponseToAlgoliaSortingConfigMapper,
    private val algoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper: AlgoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper,
    private val responseSearchToAlgoliaPaginationMapper: ResponseSearchToAlgoliaPaginationMapper,
) : AlgoliaProductListRepository {

    override suspend fun getSortingConfig(): AlgoliaSortingConfig {
        return mapper.map(algoliaService.getAlgoliaSortingConfig())
    }

    override suspend fun getFilteringConfig(): AlgoliaFilteringConfig {
        return algoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper.map(
            algoliaService.getAlgoliaFacets(),
        )
    }

    /**
     * Hit view events are switched on before the chain runs. The mapper gets both the original
     * request and the raw response, so page data from each can be combined.
     */
    override suspend fun getPagination(request: AlgoliaPaginationRequest): AlgoliaProductSearchPage {
        return algoliaSearcher
            .apply { autoSendingHitsViewEvents = true }
            .initialiseQuery(request.pageQueries, request.currentPage, request.pageSize, request.index)
            .setFacetsQuery()
            .setFilters(request.pageQueries)
            .search()
            .let { responseSearchToAlgoliaPaginationMapper.map(request, it) }
    }

    private fun HitsSearcher.initialiseQuery(
        pageQueries: PageQueries,
        currentPage: Int,
        pageSize: Int,
        index: String,
    ) = also {
        // An empty text clears any earlier query on the reused searcher.
        setQuery(pageQueries.query?.takeIf { it.isNotEmpty() })
        query.maxValuesPerFacet = MAX_VALUES_PER_FACET
        query.page = currentPage
        query.hitsPerPage = pageSize
        indexName = IndexName(index)
    }

    /**
     * The "*" wildcard asks Algolia for counts on every facet attribute, not just the filtered
     * ones.
     */
    private fun HitsSearcher.setFacetsQuery() = also { query.facets { +"*" } }

    private fun HitsSearcher.setFilters(pageQueries: PageQueries) = also {
        // priceFilter adds no range when the PriceRange is null or its min is negative.
        query.numericFilters {
            priceFilter(pageQueries.priceRange)
        }
        // Each or group matches any of its values, and the groups are combined with AND. For
        // example, colors red and blue with size M give (color red OR color blue) AND size M.
        query.facetFilters {
            brandFilter(brandNames = pageQueries.brandNames, brandCodes = pageQueries.brandCodes)
            or {
                pageQueries.colorCodes.forEach {
                    facet(AlgoliaFacet.COLOR.facetName, it)
                }
            }
            or {
                pageQueries.sizeCodes.forEach {
                    facet(AlgoliaFacet.SIZE.facetName, it)
                }
            }
            or {
                pageQueries.discountRangeCodes.forEach {
                    facet(AlgoliaFacet.DISCOUNT_RANGE.facetName, it)
                }
            }
            categoryFilter(pageQueries.categoryCodes)
            genderFilter(genderCodes = pageQueries.genderCodes, generalGender = pageQueries.generalGender)
            // The general category code and name each become a required facet. A null or empty
            // value is skipped.
            and {
                pageQueries.generalCategoryCode?.takeIf { it.isNotEmpty() }?.let {
                    facet(AlgoliaFacet.CATEGORIES_SAS.facetName, it)
                }
                pageQueries.generalCategoryName?.takeIf { it.isNotEmpty() }?.let {
                    facet(AlgoliaFacet.CATEGORIES_NAME.facetName, it)
                }
            }
        }
        mafLogInfo("Query facet filter: ${query.facetFilters}", fingerprint = LogFingerprint.Internal)
    }

    /**
     * Names and codes go into two separate OR groups, so when both lists are given a hit must
     * match one name and also one code. Empty strings are dropped and each added facet is logged.
     */
    private fun DSLFacetFilters.brandFilter(
        brandNames: List<String>,
        brandCodes: List<String>,
    ) {
        or {
            brandNames.filter { it.isNotEmpty() }.forEach {
                facet(AlgoliaFacet.BRAND_NAME.facetName, it)
                mafLogInfo("Adding brand name facet: <$it>", fingerprint = LogFingerprint.Internal)
            }
        }
        or {
            brandCodes.filter { it.isNotEmpty() }.forEach {
                facet(AlgoliaFacet.BRAND_CODE.facetName, it)
                mafLogInfo("Adding brand code facet: <$it>", fingerprint = LogFingerprint.Internal)
            }
        }
    }

    /**
     * Every non-blank entry from genderCodes plus generalGender becomes a required facet, with its
     * first letter uppercased, so "men" is sent as "Men". Null entries are removed before the
     * blank check.
     */
    private fun DSLFacetFilters.genderFilter(
        genderCodes: List<String?>,
        generalGender: String?,
    ) = and {
        (genderCodes + generalGender).filterNotNull().forEach {
            if (it.isNotBlank()) {
                facet(
                    AlgoliaFacet.GENDER.facetName,
                    it.replaceFirstChar(Char::uppercase),
                )
            }
        }
    }

    private fun DSLNumericFilters.priceFilter(priceRange: PriceRange?) {
        if (priceRange == null) {
            return
        }

        // An unparseable min becomes 0 and an unparseable max becomes Int.MAX_VALUE. So min "abc"
        // with max "200" gives 0..200, and min "50" with max "" gives 50..Int.MAX_VALUE.
        val minPrice = priceRange.min.toIntOrNull() ?: 0
        if (minPrice < 0) {
            // guard clause for invalid price range
            return
        }

        val maxPrice = priceRange.max.toIntOrNull() ?: Int.MAX_VALUE
        mafLogInfo("Price range filter: $minPrice - $maxPrice", fingerprint = LogFingerprint.Internal)
        and {
            range(AlgoliaFacet.PRICE.facetName, minPrice..maxPrice)
        }
    }

    /**
     * Returns true only when the receiver is a strict ancestor of value, level by level. "A > B"
     * covers "A > B > C", but not "A > B" itself and not "A > X > C".
     */
    private fun String.isCoveredBy(value: String): Boolean {
        val categoryFilterLevels = this.split(" > ")
        val categoryCodeLevels = value.split(" > ")

        // if the categoryFilterLevels is bigger or equal to categoryCodeLevels this means it the category filter is the more deeper one so we can ignore
        if (categoryFilterLevels.size >= categoryCodeLevels.size) {
            return false
        }

        for (i in categoryFilterLevels.indices) {
            if (categoryFilterLevels[i] != categoryCodeLevels[i]) {
                return false
            }
        }
        return true
    }

    /**
     * Equal strings are excluded, so a code listed twice never removes its duplicate. "10" is a
     * prefix for "1020", but "10" is not a prefix for "10".
     */
    private fun String.isPrefixFor(value: String): Boolean {
        return this != value && value.startsWith(prefix = this)
    }

    /**
     * The mode depends on whether any code contains '>', so one hierarchical code switches the
     * whole list. Flat mode drops a code that prefixes another: ["10", "1020", "30"] gives
     * ["1020", "30"]. Hierarchy mode drops a code when another code is its ancestor: ["A", "A >
     * B", "C > D"] gives ["A", "C > D"].
     */
    private fun preFilterCategoryCodes(categoryCodes: List<String>): List<String> {
        val filtered = if (categoryCodes.none { it.contains('>') }) {
            categoryCodes.filter { categoryFilter -> categoryCodes.none { categoryFilter.isPrefixFor(it) } }
        } else {
            categoryCodes.filter { categoryFilter -> categoryCodes.none { it.isCoveredBy(categoryFilter) } }
        }
        mafLogInfo("Original category codes: $categoryCodes", fingerprint = LogFingerprint.Internal)
        mafLogInfo("Filtered category codes: $filtered", fingerprint = LogFingerprint.Internal)
        return filtered
    }

    private fun DSLFacetFilters.categoryFilter(categoryCodes: List<String>) {
        val filteredCodes = preFilterCategoryCodes(categoryCodes)
        // This repeats the same '>' test on the unfiltered list as preFilterCategoryCodes, so both
        // steps always pick the same mode.
        if (categoryCodes.none { it.contains('>') }) {
            or {
                filteredCodes.forEach {
                    facet(AlgoliaFacet.CATEGORIES_CODE.facetName, it)
                    mafLogInfo(
                        "Adding category facet[${AlgoliaFacet.CATEGORIES_CODE.facetName}]: <$it>",
                        fingerprint = LogFingerprint.Internal,
                    )
                }
            }
        } else {
            val codesByHierarchy = mutableMapOf<AlgoliaFacet, MutableList<String>>()
            filteredCodes.forEach {
                // Depth counts '>' characters. "A > B" has depth 1 and goes to
                // CATEGORIES_HIERARCHY_1, while a code with no '>' goes to level 0. A depth over 3
                // throws IllegalStateException, which escapes getPagination.
                val hierarchyDepth = it.count { ch -> ch == '>' }
                val facetKey = when (hierarchyDepth) {
                    0 -> AlgoliaFacet.CATEGORIES_HIERARCHY_0
                    1 -> AlgoliaFacet.CATEGORIES_HIERARCHY_1
                    2 -> AlgoliaFacet.CATEGORIES_HIERARCHY_2
                    3 -> AlgoliaFacet.CATEGORIES_HIERARCHY_3
                    else -> throw IllegalStateException("Unexpected hierarchy level")
                }

                // mutableMapOf keeps insertion order, so levels are emitted in the order their
                // first code appeared.
                codesByHierarchy.getOrPut(facetKey) { mutableListOf() }.add(it)
            }

            mafLogInfo("Category codes map: $codesByHierarchy", fingerprint = LogFingerprint.Internal)

            // All levels share one OR group, so matching any kept code at its own level is enough.
            or {
                codesByHierarchy.forEach { (facetKey, facets) ->
                    facets.forEach {
                        facet(facetKey.facetName, it)
                        mafLogInfo(
                            "Adding category facet[${facetKey.facetName}]: <$it>",
                            fingerprint = LogFingerprint.Internal,
                        )
                    }
                }
            }
        }
    }
}

internal const val CATEGORY_FACET_VALUE_DELIMITER = " > "

internal const val CATEGORY_FACET_VALUE = '>'

/**
 * Used as query.maxValuesPerFacet in initialiseQuery.
 */
private const val MAX_VALUES_PER_FACET = 1000
