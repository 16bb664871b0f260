/*
 * Helpers for LiveData: a mapped stream that skips equal repeats, and a delegate that reads a
 * MutableLiveData's current value.
 */
package com.dranotix.android.common_presentation.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import kotlin.properties.ReadOnlyProperty

fun <T, R> LiveData<T>.mapDistinct(transform: (T) -> R): LiveData<R> =
    map(transform).distinctUntilChanged()

/**
 * Each read throws IllegalArgumentException while value is null.
 */
fun <T> MutableLiveData<T>.readOnlyProperty(): ReadOnlyProperty<Any, T> = ReadOnlyProperty { _, _ ->
    requireNotNull(value)
}
