/*
 * Groups compile-time string and number constants with two mutable flags in one process-wide
 * object. The const values are inlined at each use site. cartAnimationStatus and continueGuest are
 * shared mutable state: any code can change them, and every reader sees the change for the rest of
 * the process.
 */
package com.dranotix.android.common.domain.entities.consts

object Constants {
    const val RECENTLY_SEARCHES = "recently_searches"
    const val RECENTLY_LIST = "recently_list"
    const val baseSiteId = "that"
    const val USER_TYPE = "user_type"

    const val FULL = "FULL"
    const val BASIC = "BASIC"
    const val DEFAULT = "DEFAULT"

    const val RELEVANCE = "relevance"
    /**
     * The text starts and ends with a colon, so appending a value gives, for example,
     * ":relevance:allCategories:x".
     */
    const val RELEVANCE_ALL_CAT = ":relevance:allCategories:"

    const val PAGE_SIZE = 20

    const val MAX_PHONE_WITH_DIAL_CODE_LENGTH = 15

    const val TAG_ERROR = "THAT_ERR"

    /**
     * Not const: it starts as true and any caller can flip it for the whole app.
     */
    var cartAnimationStatus = true

    /**
     * Starts as false and stays at whatever value was last assigned until the process ends.
     */
    var continueGuest = false
}
