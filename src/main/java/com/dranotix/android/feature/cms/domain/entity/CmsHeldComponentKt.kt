/*
 * Returns the nested holder map's values as a collection, without keys.
 */
@file:JvmName("CmsHeldComponentKt")

package com.dranotix.android.feature.cms.domain.entity

val CmsHeldComponent.holdersAsCollection: Collection<CmsComponentDataHolder>
    get() = holders.values
