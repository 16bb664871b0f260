/*
 * A single-method callback, declared as a fun interface so a lambda can implement it.
 */
package com.dranotix.android.common_presentation.extensions

fun interface HandleClickBackButton {
    fun backPressed()
}
