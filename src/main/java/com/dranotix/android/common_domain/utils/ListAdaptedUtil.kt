/*
 * Builds full media URLs from the first component. The base comes from a system property or a
 * fixed fallback, followed by a slash and the media path, or nothing when there is no media.
 */
package com.dranotix.android.common_domain.utils

import com.dranotix.android.common.domain.entities.feature.cms.ListAdaptedComponents

val ListAdaptedComponents.videoUrl: String
    get() {
        val video = component?.firstOrNull()?.getVideo()

        return "${System.getProperty("backend.url") ?: "https://api-prod.store.example"}/" + "${video?.url ?: ""}"
    }

val ListAdaptedComponents.imageUrl: String
    get() {
        val image = component?.firstOrNull()?.image

        return "${System.getProperty("backend.url") ?: "https://api-prod.store.example"}/" + "${image?.url ?: ""}"
    }
