/*
 * String tags: one group name plus event names, read through constants so each use of an event
 * shares one literal.
 */
package com.dranotix.android.common.domain.entities.consts

object AlgonomyTag {
    const val TAG_GROUP = "GROUP_ALGONOMY_COMPONENTS"
    const val TAG_CART = "ALGONOMY_ADD_TO_CART_EVENT"
    const val TAG_SHIPPING = "ALGONOMY_ADD_TO_CART_EVENT"
    const val TAG_SEARCH = "ALGONOMY_SEARCH_EVENT"
}
