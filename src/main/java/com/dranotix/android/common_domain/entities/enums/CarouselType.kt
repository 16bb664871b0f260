/*
 * Five carousel styles as plain constants with no attached values.
 */
package com.dranotix.android.common_domain.entities.enums

enum class CarouselType {
    DEFAULT,
    CATEGORY,
    THEME,
    SLIDER,
    COLLECTION
}
