/*
 * Maps each toolbar variant to a string code, so a toolbar mode can be passed and compared as
 * plain text.
 */
package com.dranotix.android.common_domain.entities.enums

enum class MafToolbarTypes(val code: String) {
    HOMEPAGE_TOOLBAR("HOMEPAGE_TOOLBAR"),
    MAIN_TOOLBAR("MAIN_TOOLBAR"),
    HOME_TOOLBAR("HOME_TOOLBAR"),
    MAIN_TOOLBAR_WITHOUT_CATEGORY("MAIN_TOOLBAR_WITHOUT_CATEGORY"),
    DO_NOTHING("DO_NOTHING"),
    HIDE_MAIN_TOOLBAR("HIDE_MAIN_TOOLBAR"),
    HIDE_MAIN_TOOLBAR_ANIMATIONLESS("HIDE_MAIN_TOOLBAR")
}
