/*
 * Carries a product code, target parent id and two mutable parent-screen flags, both false by
 * default.
 */
package com.dranotix.android.navigation.notify_me

data class NavigationData(
    val productCode: String,
    val destinationParentId: Int,
    var isParentShoppingBag: Boolean = false,
    var isParentProductDetails: Boolean = false
)
