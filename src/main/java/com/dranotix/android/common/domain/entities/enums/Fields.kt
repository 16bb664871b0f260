/*
 * Field-selection values. Because value is a var, any caller can change an entry's text for the
 * whole process.
 */
package com.dranotix.android.common.domain.entities.enums

enum class Fields(var value: String) {
    full("FULL"),
    basic("BASIC"),
    Default("DEFAULT"),
    facets("facets"),
    /**
     * One comma-joined value that asks for three fields together.
     */
    facets_currentQuery_sorts("facets,currentQuery,sorts"),
    size_guide_fields("category,titles,rows(columns)"),
    pagination("pagination"),
}
