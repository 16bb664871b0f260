/*
 * Maps each search facet to the attribute path string it carries; dotted values such as
 * "brand.code" name a field nested inside another field.
 */
package com.dranotix.android.common_domain.entities.enums

enum class AlgoliaFacet(val facetName: String) {
    PRICE("price"),
    CATEGORIES_CODE("categories.code"),
    CATEGORIES_NAME("categories.name"),
    CATEGORIES_SAS("allCategories"),
    /**
     * The category hierarchy is split into one constant per depth, from lvl0 to lvl3.
     */
    CATEGORIES_HIERARCHY_0("categoryHierarchy.lvl0"),
    CATEGORIES_HIERARCHY_1("categoryHierarchy.lvl1"),
    CATEGORIES_HIERARCHY_2("categoryHierarchy.lvl2"),
    CATEGORIES_HIERARCHY_3("categoryHierarchy.lvl3"),
    CATEGORIES_CODE_NAME_MAP("categoryNamesMap"),
    GENDER("gender"),
    BRAND_CODE("brand.code"),
    BRAND_NAME("brand.name"),
    COLOR("color"),
    SIZE("size"),
    DISCOUNT_RANGE("discountRange")
}
