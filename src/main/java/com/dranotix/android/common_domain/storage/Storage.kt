/*
 * Declares a key-value store contract with blocking and suspending write and remove calls, plus a
 * per-key Flow of cache events.
 */
package com.dranotix.android.common_domain.storage

import com.dranotix.android.common.domain.entities.storage.CacheEvent
import kotlinx.coroutines.flow.Flow

interface Storage<K : Any, V : Any> {

    fun get(key: K): V?

    fun putValue(key: K, value: V?)

    fun removeValue(key: K): Boolean

    suspend fun put(key: K, value: V?)

    suspend fun remove(key: K): Boolean

    fun <T> observe(key: K): Flow<CacheEvent<T>>

}
