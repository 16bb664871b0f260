package com.dranotix.android.common_data.storage

import com.dranotix.android.common.domain.entities.storage.CacheEvent
import com.dranotix.android.common_domain.storage.Storage
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription

/**
 * Process-wide cache holding at most cacheSize entries; the least recently used entry is dropped
 * first. Putting null removes the key. observe first emits the key's current state (Updated or
 * Empty), then every later put (Updated) and remove (Removed, with the removed value).
 */
class InMemoryStorage<K : Any, V : Any>(private val cacheSize: Int) : Storage<K, V> {

    private val cache = object : LinkedHashMap<K, V>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > cacheSize
    }

    private val changes = MutableSharedFlow<Pair<K, CacheEvent<V>>>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun get(key: K): V? = synchronized(cache) { cache[key] }

    override fun putValue(key: K, value: V?) {
        synchronized(cache) { changes.tryEmit(key to (store(key, value) ?: return)) }
    }

    override fun removeValue(key: K): Boolean {
        synchronized(cache) {
            val event = delete(key) ?: return false
            changes.tryEmit(key to event)
        }
        return true
    }

    // With DROP_OLDEST the flow never suspends an emitter, so tryEmit always succeeds here.
    override suspend fun put(key: K, value: V?) {
        synchronized(cache) { changes.tryEmit(key to (store(key, value) ?: return)) }
    }

    override suspend fun remove(key: K): Boolean {
        synchronized(cache) {
            val event = delete(key) ?: return false
            changes.tryEmit(key to event)
        }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> observe(key: K): Flow<CacheEvent<T>> =
        changes
            .onSubscription { emit(key to currentEvent(key)) }
            .filter { (changedKey, _) -> changedKey == key }
            .map { (_, event) -> event as CacheEvent<T> }

    private fun currentEvent(key: K): CacheEvent<V> = get(key)?.let { CacheEvent.Content.Updated(it) } ?: CacheEvent.Empty

    // Returns the event to publish, or null when nothing changed.
    private fun store(key: K, value: V?): CacheEvent<V>? {
        if (value == null) return delete(key)
        synchronized(cache) { cache[key] = value }
        return CacheEvent.Content.Updated(value)
    }

    private fun delete(key: K): CacheEvent<V>? =
        synchronized(cache) { cache.remove(key) }?.let { CacheEvent.Content.Removed(it) }
}
