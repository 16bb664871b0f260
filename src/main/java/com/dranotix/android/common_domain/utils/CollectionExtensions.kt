/*
 * Small list helpers: one gives the first index matching a predicate, or null when none matches,
 * and one checks for a collection that is non-null and not empty.
 */
package com.dranotix.android.common_domain.utils

inline fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    var index = 0
    for (item in this) {
        if (predicate(item)) {
            return index
        }
        index++
    }
    return null
}

fun <T> Collection<T>?.isNotNullAndNotEmpty(): Boolean =
    this != null && this.isNotEmpty()
