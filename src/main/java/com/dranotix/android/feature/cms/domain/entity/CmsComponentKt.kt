/*
 * Returns a component's holder map values as a collection, without keys.
 */
@file:JvmName("CmsComponentKt")

package com.dranotix.android.feature.cms.domain.entity

val CmsComponent.holdersAsCollection: Collection<CmsComponentDataHolder>
    get() = holders.values
