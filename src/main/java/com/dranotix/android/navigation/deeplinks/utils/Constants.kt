package com.dranotix.android.navigation.deeplinks.utils

object Constants {
    /**
     * Separates the values of one query parameter, e.g. several categories or brands.
     */
    const val REST_SPACE_DELIMITER = " "
    const val FORWARD_SLASH = "/"
}
