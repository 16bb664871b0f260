/*
 * Two media alignment options, declared as plain constants without data.
 */
package com.dranotix.android.common_domain.entities.enums

enum class MediaAlignment {
    CENTER_CENTER,
    CENTER
}
