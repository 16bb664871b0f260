/*
 * Models a result state: nothing yet, in progress, a content value, or an error. asContent and
 * asThrowable throw ClassCastException on any other state; the OrNull variants return null
 * instead.
 */
package com.dranotix.android.common_domain.entities

sealed class MafResult<out T : Any> {

    object None : MafResult<Nothing>()
    object InProgress : MafResult<Nothing>()

    data class Content<C : Any>(
        val value: C
    ) : MafResult<C>()

    data class MafResultError(
        val throwable: Throwable
    ) : MafResult<Nothing>()

    fun asContent() = (this as Content<T>).value

    fun asThrowable() = (this as MafResultError).throwable

    fun asContentOrNull() = (this as? Content<T>)?.value

    fun asThrowableOrNull() = (this as? MafResultError)?.throwable

    val isContent: Boolean get() = this is Content<T>

    val isError: Boolean get() = this is MafResultError

    val isInProgress: Boolean get() = this is InProgress

    /**
     * True only for finished states, content or error.
     */
    val isResult: Boolean get() = this is Content<T> || this is MafResultError
}
