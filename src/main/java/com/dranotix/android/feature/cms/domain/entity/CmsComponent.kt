/*
 * Names a component and keys its data holders by string.
 */
package com.dranotix.android.feature.cms.domain.entity

data class CmsComponent(
        val uid: String,
        val uuid: String,
        val name: String,
        val holders: Map<String, CmsComponentDataHolder>
)
