/*
 * Tab entry model pairing an optional display name with a mutable selected flag.
 */
package com.dranotix.android.packeges.zenoti.views.models

class ScrollableTabItemModel(
    val name: String? = null,
    var selected: Boolean = false,
)
