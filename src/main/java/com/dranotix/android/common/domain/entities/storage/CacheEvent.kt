/*
 * Describes a cache change as updated or removed content carrying its value, or Empty, which
 * covariance lets stand for any value type.
 */
package com.dranotix.android.common.domain.entities.storage

sealed interface CacheEvent<out V> {
    interface Content<out V> : CacheEvent<V> {
        val value: V

        data class Updated<out V>(override val value: V) : Content<V>
        data class Removed<out V>(override val value: V) : Content<V>
    }

    object Empty : CacheEvent<Nothing>
}
