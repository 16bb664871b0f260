/*
 * Holds an optional quantity, null by default, which other code cannot read directly because it is
 * private.
 */
package com.dranotix.android.legacy.data.entities

data class UpdateEntry(
    private val quantity: Long? = null
)
