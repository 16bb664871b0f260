/*
 * Pairs each CMS navigation kind with the lowercase string held in title.
 */
package com.dranotix.android.common.domain.entities.enums.cms

enum class CmsNavigationType(val title: String) {
    PAGE("page"),
    PRODUCT("product"),
    CATEGORY("category"),
    SHARE_LOGIN("share_login"),
    LANDING("landing"),
    HOME("home")
}
