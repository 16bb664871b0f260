/*
 * Contract for looking up Android resources by id: plain, formatted and quantity strings,
 * drawables and colors.
 */
package com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader

import android.graphics.drawable.Drawable

interface ResourceReader {
    fun getString(id: Int): String
    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String
    fun getString(id: Int, vararg formatArgs: Any?): String
    fun getDrawable(id: Int): Drawable
    fun getColor(id: Int): Int
}
