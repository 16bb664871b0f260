/*
 * Describes a page by identifiers, title and template, carrying its content slots only when
 * present.
 */
package com.dranotix.android.feature.cms.domain.entity

import com.dranotix.android.common.domain.entities.feature.cms.ContentSlotListWsDTO

data class CmsPage(
    val uid: String,
    val uuid: String,
    val title: String,
    val template: String,
    val typeCode: String,
    val name: String,
    val contentSlots: ContentSlotListWsDTO?
)
