/*
 * Enumerates three bottom navigation actions, each paired with a string code.
 */
package com.dranotix.android.common_presentation.enums

enum class MafBottomNavTypes(val code: String) {
    HIDE("HIDE_BOTTOM_NAVIGATION"),
    SHOW("SHOW_BOTTOM_NAVIGATION"),
    DO_NOTHING("DO_NOTHING")
}
