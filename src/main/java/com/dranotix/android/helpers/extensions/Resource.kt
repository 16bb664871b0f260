/*
 * Top-level shortcuts that resolve string, drawable and color resource ids against
 * MafApplication.getInstance() on every call, so callers need no Context of their own.
 */
package com.dranotix.android.helpers.extensions

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.dranotix.android.application.MafApplication

fun getString(id: Int): String {
    return MafApplication.getInstance().resources.getString(id)
}

fun getDrawable(id: Int): Drawable? {
    return ContextCompat.getDrawable(MafApplication.getInstance(), id)
}

fun getColor(id: Int): Int {
    return ContextCompat.getColor(MafApplication.getInstance(), id)
}
