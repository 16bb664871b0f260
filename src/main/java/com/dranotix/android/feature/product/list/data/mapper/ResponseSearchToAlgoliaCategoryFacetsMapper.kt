/*
 * Turns the facets of an Algolia search response into a tree of AlgoliaCategoryFacet objects, at
 * most four levels deep. Titles come from a code-to-name facet, and each hierarchy facet level
 * supplies the nodes for one depth. Nodes are built bottom-up inside nested maps. A final
 * recursive pass then sets each child's parent link, so parents are only valid after map returns.
 */
package com.dranotix.android.feature.product.list.data.mapper

import com.algolia.search.model.Attribute
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Facet
import com.dranotix.android.common_domain.entities.enums.AlgoliaFacet
import com.dranotix.android.feature.product.list.data.CATEGORY_FACET_VALUE_DELIMITER
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaCategoryFacet

import javax.inject.Inject

class ResponseSearchToAlgoliaCategoryFacetsMapper @Inject constructor() {

    fun map(responseSearch: ResponseSearch): List<AlgoliaCategoryFacet> {

        // Each value is split on "||". For example, "c12||Shoes" gives c12 to Shoes, and a bare
        // "c12" gives c12 to an empty name. A missing facet yields an empty map, and on duplicate
        // keys associate keeps the last pair.
        val idsToNames = (responseSearch.facets[Attribute(AlgoliaFacet.CATEGORIES_CODE_NAME_MAP.facetName)]
            ?: emptyList()).associate {
            with(it.value.split("||")) {
                if (size >= 2) Pair(get(0), get(1)) else Pair(get(0), "")
            }
        }


        // Each level keeps the split path segments next to the original facet. An absent facet
        // leaves that level empty, and every node under it loses its children.
        val hierarchy0 = (responseSearch.facets[Attribute(AlgoliaFacet.CATEGORIES_HIERARCHY_0.facetName)]
            ?: emptyList()).map { facet ->
            CategoryHierarchyWithFacet(
                hierarchy = facet.value.split(CATEGORY_FACET_VALUE_DELIMITER),
                facet = facet
            )
        }
        val hierarchy1 = (responseSearch.facets[Attribute(AlgoliaFacet.CATEGORIES_HIERARCHY_1.facetName)]
            ?: emptyList()).map { facet ->
            CategoryHierarchyWithFacet(
                hierarchy = facet.value.split(CATEGORY_FACET_VALUE_DELIMITER),
                facet = facet
            )
        }
        val hierarchy2 = (responseSearch.facets[Attribute(AlgoliaFacet.CATEGORIES_HIERARCHY_2.facetName)]
            ?: emptyList()).map { facet ->
            CategoryHierarchyWithFacet(
                hierarchy = facet.value.split(CATEGORY_FACET_VALUE_DELIMITER),
                facet = facet
            )
        }
        val hierarchy3 = (responseSearch.facets[Attribute(AlgoliaFacet.CATEGORIES_HIERARCHY_3.facetName)]
            ?: emptyList()).map { facet ->
            CategoryHierarchyWithFacet(
                hierarchy = facet.value.split(CATEGORY_FACET_VALUE_DELIMITER),
                facet = facet
            )
        }

        // A level-n entry is attached under a level n-1 entry when segment n-1 of both paths
        // matches. Level 1 compares segment 0, level 2 compares segment 1, and level 3 compares
        // segment 2. The filters index those segments directly, so a level-n value must split into
        // at least n+1 parts.
        val output = hierarchy0.map { category0 ->
            buildAlgoliaCategoryFacet(
                category = category0,
                idsToNames = idsToNames,
                level = 0,
                subcategory = hierarchy1.filter { category1 -> category1.hierarchy[0] == category0.hierarchy[0] }
                    .map { category1 ->
                        buildAlgoliaCategoryFacet(
                            category = category1,
                            idsToNames = idsToNames,
                            level = 1,
                            subcategory = hierarchy2.filter { category2 -> category2.hierarchy[1] == category1.hierarchy[1] }
                                .map { category2 ->
                                    buildAlgoliaCategoryFacet(
                                        category = category2,
                                        idsToNames = idsToNames,
                                        level = 2,
                                        subcategory = hierarchy3.filter { category3 -> category3.hierarchy[2] == category2.hierarchy[2] }
                                            .map { category3 ->
                                                buildAlgoliaCategoryFacet(
                                                    category = category3,
                                                    idsToNames = idsToNames,
                                                    level = 3,
                                                    subcategory = emptyList()
                                                )
                                            }
                                    )
                                }
                        )
                    }
            )
        }

        // Children exist before their parent object is created, so parent links can only be
        // assigned once the whole tree has been built.
        output.forEach { changeParents(it) }
        return output
    }

    private fun buildAlgoliaCategoryFacet(
        category: CategoryHierarchyWithFacet,
        idsToNames: Map<String, String>,
        subcategory: List<AlgoliaCategoryFacet>,
        level: Int
    ): AlgoliaCategoryFacet {
        // The last path segment is the id used for the title lookup. The full facet value stays as
        // code, and an id missing from idsToNames gives an empty title.
        val id = category.hierarchy.lastOrNull()

        val name = id?.let {
            idsToNames[it]
        } ?: ""

        return AlgoliaCategoryFacet(
            code = category.facet.value,
            title = name,
            count = category.facet.count,
            subcategories = subcategory,
            level = level
        )
    }

    /**
     * Depth-first walk that points every subcategory at the node that contains it, recursing
     * through all levels.
     */
    private fun changeParents(parent: AlgoliaCategoryFacet) {
        parent.subcategories.forEach { subcategory ->
            subcategory.parent = parent
            changeParents(subcategory)
        }
    }

    /**
     * Keeps the split path and the original Facet together, so matching uses the segments while
     * building still reads the value and count.
     */
    private data class CategoryHierarchyWithFacet(
        val hierarchy: List<String>,
        val facet: Facet
    )
}
