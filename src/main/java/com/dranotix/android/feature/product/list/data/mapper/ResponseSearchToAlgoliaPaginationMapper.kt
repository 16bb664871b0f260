/*
 * Turns an Algolia search response into an AlgoliaProductSearchPage for the product list. map is
 * the only public entry. A null response yields an empty page; otherwise the hits are deserialized
 * into products and each facet attribute's values become typed facet entries, with categories
 * handed to the injected category mapper. Every facet helper reads one attribute from the
 * response's facet map and treats a missing attribute as an empty list. Color and size values are
 * split on FACET_VALUE_DELIMITER to pull out their display parts.
 */
package com.dranotix.android.feature.product.list.data.mapper

import com.algolia.search.helper.deserialize
import com.algolia.search.model.Attribute
import com.algolia.search.model.response.ResponseSearch
import com.dranotix.android.common.domain.entities.feature.product.AlgoliaProduct
import com.dranotix.android.common_domain.entities.enums.AlgoliaFacet
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaBrandFacet
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaColorFacet
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaDiscountRangeFacet
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaGenderFacet
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaPaginationRequest
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaProductSearchPage
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaSizeFacet
import com.dranotix.android.feature.product.list.domain.entity.ProductListPaginationFacets
import javax.inject.Inject

class ResponseSearchToAlgoliaPaginationMapper @Inject constructor(
    private val responseSearchToAlgoliaCategoryFacetsMapper: ResponseSearchToAlgoliaCategoryFacetsMapper
) {

    /**
     * The page echoes the request unchanged. indexName comes from the request, while currentPage
     * and totalProducts come from the response's page and nbHits.
     */
    fun map(request: AlgoliaPaginationRequest, responseSearch: ResponseSearch?): AlgoliaProductSearchPage {
        // A missing response still returns a page rather than throwing, so the caller always gets
        // its request back.
        if (responseSearch == null) {
            return emptyPagination(request)
        }

        return AlgoliaProductSearchPage(
            request = request,
            algoliaProductList = mapProducts(responseSearch),
            indexName = request.index,
            currentPage = responseSearch.page,
            totalProducts = responseSearch.nbHits,
            facets = ProductListPaginationFacets(
                brands = mapBrands(responseSearch),
                colors = mapColors(responseSearch),
                sizes = mapSizes(responseSearch),
                discountRanges = mapDiscountRanges(responseSearch),
                categories = responseSearchToAlgoliaCategoryFacetsMapper.map(responseSearch),
                genders = mapGenders(responseSearch)
            )
        )
    }

    private fun mapProducts(responseSearch: ResponseSearch): List<AlgoliaProduct> {
        // Decodes every hit's JSON with the kotlinx serializer of AlgoliaProduct.
        return responseSearch.hits.deserialize(AlgoliaProduct.serializer())
    }

    private fun mapBrands(responseSearch: ResponseSearch): List<AlgoliaBrandFacet> {
        // Names and codes come from two separate facet attributes and are paired by position with
        // zip, so the result is as long as the shorter list: three names and two codes give two
        // brands. The count is taken from the code facet.
        val brandCodes = responseSearch.facets[Attribute(AlgoliaFacet.BRAND_CODE.facetName)] ?: emptyList()
        return (responseSearch.facets[Attribute(AlgoliaFacet.BRAND_NAME.facetName)] ?: emptyList())
            .zip(brandCodes)
            .map { (nameFacet, codeFacet) ->
                AlgoliaBrandFacet(
                    title = nameFacet.value,
                    code = codeFacet.value,
                    count = codeFacet.count
                )
            }
    }

    private fun mapColors(responseSearch: ResponseSearch): List<AlgoliaColorFacet> {
        return (responseSearch.facets[Attribute(AlgoliaFacet.COLOR.facetName)]
            ?: emptyList()).map { facet ->
            val parts = facet.value.split(FACET_VALUE_DELIMITER)
            // A value with three delimited parts, such as "a||b||c", gives url "b" and title "c".
            // The whole value stays as the code.
            if (parts.size == 3) {
                AlgoliaColorFacet(
                    code = facet.value,
                    url = parts[1],
                    title = parts[2],
                    count = facet.count
                )
            } else {
                // Any other shape, such as a value without the delimiter, keeps the full value as
                // url and leaves the title empty.
                AlgoliaColorFacet(
                    code = facet.value,
                    url = facet.value,
                    title = "",
                    count = facet.count
                )
            }
        }
    }

    private fun mapSizes(responseSearch: ResponseSearch): List<AlgoliaSizeFacet> {
        return (responseSearch.facets[Attribute(AlgoliaFacet.SIZE.facetName)]
            ?: emptyList()).map { facet ->
            val parts = facet.value.split(FACET_VALUE_DELIMITER)
            // Two parts, such as "x||M", give the title "M"; otherwise the full value is shown as
            // the title. The code is always the unsplit value.
            if (parts.size == 2) {
                AlgoliaSizeFacet(
                    code = facet.value,
                    title = parts[1],
                    count = facet.count
                )
            } else {
                AlgoliaSizeFacet(
                    code = facet.value,
                    title = facet.value,
                    count = facet.count
                )
            }
        }
    }

    private fun mapDiscountRanges(responseSearch: ResponseSearch): List<AlgoliaDiscountRangeFacet> {
        // Discount range values are used verbatim for both code and title.
        return (responseSearch.facets[Attribute(AlgoliaFacet.DISCOUNT_RANGE.facetName)]
            ?: emptyList()).map { facet ->
            AlgoliaDiscountRangeFacet(
                code = facet.value,
                title = facet.value,
                count = facet.count
            )
        }
    }

    /**
     * Gender values are likewise copied into both title and code.
     */
    private fun mapGenders(responseSearch: ResponseSearch): List<AlgoliaGenderFacet> =
        (responseSearch.facets[Attribute(AlgoliaFacet.GENDER.facetName)] ?: emptyList()).map { facet ->
            AlgoliaGenderFacet(
                title = facet.value,
                code = facet.value,
                count = facet.count
            )
        }

    /**
     * Unlike a real result, indexName is left empty here instead of taking request.index, and
     * every facet list is empty.
     */
    private fun emptyPagination(request: AlgoliaPaginationRequest) = AlgoliaProductSearchPage(
        request = request,
        algoliaProductList = emptyList(),
        indexName = "",
        currentPage = 0,
        totalProducts = 0,
        facets = ProductListPaginationFacets(
            brands = emptyList(),
            colors = emptyList(),
            sizes = emptyList(),
            discountRanges = emptyList(),
            categories = emptyList(),
            genders = emptyList()
        )
    )
}
