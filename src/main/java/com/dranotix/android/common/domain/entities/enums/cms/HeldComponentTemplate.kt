/*
 * Maps the single held component template, the mosaic banner, to its id string.
 */
package com.dranotix.android.common.domain.entities.enums.cms

enum class HeldComponentTemplate(val id: String) {
    MOSAIC_BANNER("mosaic-banner")
}
