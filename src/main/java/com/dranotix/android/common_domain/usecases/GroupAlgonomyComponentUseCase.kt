/*
 * Groups CMS components for display: each component becomes its own single-item list, except that
 * all GRID_ALGONOMY components are gathered into one list placed where the first of them appeared.
 */
package com.dranotix.android.common_domain.usecases

import com.dranotix.android.common.domain.entities.enums.cms.ComponentTemplate
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.library.logging.mafLogInfo

import javax.inject.Inject

class GroupAlgonomyComponentUseCase @Inject constructor() {

    operator fun invoke(componentList: List<ComponentWsDTO>): List<List<ComponentWsDTO>> {

        val algonomyComponentPosition = componentList.indexOfFirst { it.template == ComponentTemplate.GRID_ALGONOMY.id }

        if (algonomyComponentPosition < 0) {
            // With no grid components, every component stays on its own.
            return componentList.map { listOf(it) }
        }

        val algonomyComponentList = componentList.filter { it.template == ComponentTemplate.GRID_ALGONOMY.id }

        return try {

            val mutableList: MutableList<List<ComponentWsDTO>> =
                componentList.filter { it.template != ComponentTemplate.GRID_ALGONOMY.id }
                    .map { listOf(it) }
                    .toMutableList()

            mutableList.apply {

                // Example: [A, G1, B, G2] becomes [[A], [B]] after filtering, and inserting [G1,
                // G2] at index 1 gives [[A], [G1, G2], [B]].
                add(algonomyComponentPosition, algonomyComponentList)
            }
        } catch (dataExeption: Exception) {

            mafLogInfo("GROUP_ALGONOMY_COMPONENTS", dataExeption.localizedMessage)

            componentList.map { listOf(it) }
        }
    }
}
