/*
 * Contract giving preview and media URLs, a popup flag and a video check.
 */
package com.dranotix.android.common.domain.entities.feature.image

interface GalleryItem {
  val imageUrl: String
  val mediaUrl: String
  val showOnPopup: Boolean
  fun isVideo(): Boolean
}
