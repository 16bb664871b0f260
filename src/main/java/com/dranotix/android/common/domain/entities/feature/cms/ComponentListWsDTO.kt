/*
 * Wraps a content slot's nullable list of components for serialization.
 */
package com.dranotix.android.common.domain.entities.feature.cms

import java.io.Serializable

class ComponentListWsDTO : Serializable {
    var component: List<ComponentWsDTO>? = null
}
