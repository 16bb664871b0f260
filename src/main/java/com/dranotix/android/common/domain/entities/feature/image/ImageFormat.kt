/*
 * Lists image kinds, each carrying a fixed string title.
 */
package com.dranotix.android.common.domain.entities.feature.image

enum class ImageFormat(val title: String) {
    THUMBNAIL("thumbnail"),
    CART_ICON("cartIcon"),
    PRODUCT("product"),
    VIDEO("video")
}
