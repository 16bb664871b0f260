/*
 * Data class bundling a CMS navigation target: its type, code, component title and a
 * promotion-click flag.
 */
package com.dranotix.android.navigation.cms

data class CMSNavigationEntity(
    val type: String,
    val code: String,
    val componentTitleName: String = "",
    val isSelectPromotionClick: Boolean = false
) {
    companion object {
        val None = CMSNavigationEntity(
            type = "",
            code = ""
        )
    }
}
