/*
 * Links a named holder to the single held component it wraps.
 */
package com.dranotix.android.feature.cms.domain.entity

data class CmsComponentDataHolder(
        val uid: String,
        val name: String,
        val heldComponent: CmsHeldComponent
)
