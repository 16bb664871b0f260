/*
 * Turns null or empty strings into the EmptyType.NOT_SET placeholder; the JVM-named function
 * exposes the same check.
 */
package com.dranotix.android.legacy.analytics

import com.dranotix.android.legacy.enums.EmptyType

fun String?.checkStringEventFormat(): String{
    return if (this.isNullOrEmpty()) {
        EmptyType.NOT_SET.emptyType
    } else this
}

@JvmName("checkStringEventFormatOf")
fun checkStringEventFormat(value: String?): String = value.checkStringEventFormat()
