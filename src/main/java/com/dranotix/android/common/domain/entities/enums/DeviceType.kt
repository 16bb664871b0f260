/*
 * Two device kinds, each with a lowercase title string.
 */
package com.dranotix.android.common.domain.entities.enums

enum class DeviceType(val title: String) {

    DESKTOP("desktop"),
    MOBILE("mobile")

}
