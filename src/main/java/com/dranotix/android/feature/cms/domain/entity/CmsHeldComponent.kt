/*
 * Describes held content with headline, link and optional image; its own holders map lets holders
 * nest inside each other.
 */
package com.dranotix.android.feature.cms.domain.entity

import com.dranotix.android.common.domain.entities.feature.product.BackgroundImage

data class CmsHeldComponent(
    val uid: String,
    val name: String,
    val headline: String,
    val url: String,
    val linkname: String,
    val backgroundImage: BackgroundImage?,
    val holders: Map<String, CmsComponentDataHolder> = emptyMap()
)
