/*
 * Converts CMS component DTOs from the web service into domain entities. map builds the top-level
 * component and maps each entry in its holders map. mapComponentDataHolder and
 * mapComponentDataHolderHeldComponent call each other, so nested holders are converted recursively
 * as deep as the input goes. Missing text fields on held components become empty strings, and
 * nested holders with null values are dropped.
 */
package com.dranotix.android.feature.cms.domain.mapper

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.ComponentDataHolder
import com.dranotix.android.common.domain.entities.feature.product.ComponentDataHolderHeldComponent
import com.dranotix.android.feature.cms.domain.entity.CmsComponent
import com.dranotix.android.feature.cms.domain.entity.CmsComponentDataHolder
import com.dranotix.android.feature.cms.domain.entity.CmsHeldComponent
import javax.inject.Inject

class CmsComponentWsDtoToCmsComponentMapper
@Inject
constructor() {
    // Each holder keeps its original key. Only the value goes through mapComponentDataHolder, so
    // the key set of the result matches the input's holders.
    fun map(componentWsDTO: ComponentWsDTO): CmsComponent =
        CmsComponent(
            componentWsDTO.uid,
            componentWsDTO.uuid.toString(),
            componentWsDTO.name.toString(),
            componentWsDTO.holders.map { it.key to mapComponentDataHolder(it.value) }.toMap(),
        )

    // Copies uid and name as they are. Its held component is mapped next, and that call may
    // recurse back here for nested holders.
    private fun mapComponentDataHolder(componentDataHolder: ComponentDataHolder): CmsComponentDataHolder =
        CmsComponentDataHolder(
            componentDataHolder.uid,
            componentDataHolder.name,
            mapComponentDataHolderHeldComponent(componentDataHolder.heldComponent),
        )

    private fun mapComponentDataHolderHeldComponent(
        componentDataHolderHeldComponent: ComponentDataHolderHeldComponent
    ): CmsHeldComponent =
        CmsHeldComponent(
            componentDataHolderHeldComponent.uid,
            componentDataHolderHeldComponent.name,
            componentDataHolderHeldComponent.headline ?: "",
            componentDataHolderHeldComponent.url ?: "",
            componentDataHolderHeldComponent.linkName ?: "",
            componentDataHolderHeldComponent.backgroundImage,
            // Holders without a value are skipped
            componentDataHolderHeldComponent.holders?.map {
                // A null value becomes a null second element, and the filter below removes it. For
                // example, {a: holder, b: null} becomes {a: mapped}. A null holders map becomes an
                // empty map.
                it.key to (it.value?.let { holder -> mapComponentDataHolder(holder) })
            }
                ?.filter { it.second != null }?.toMap()?.mapValues { it.value!! } ?: emptyMap(),
        )
}
