/*
 * Pairs an optional CMS component with an ETag header string.
 */
package com.dranotix.android.common_domain.entities

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO

data class ComponentWsDtoWithHeadersResponse(
    val component: ComponentWsDTO?,
    val etagHeader: String
)
