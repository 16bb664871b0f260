/*
 * Three tab kinds, each paired with a name string; the casing of these strings differs between
 * entries.
 */
package com.dranotix.android.common.domain.entities.enums

enum class TabType(val tabName: String) {
    MEN("Men tab"),
    WOMEN("Women tab"),
    LIFESTYLE("lifestyle")

}
