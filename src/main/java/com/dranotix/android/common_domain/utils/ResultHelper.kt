/*
 * Turns a suspending call into a flow that emits InProgress, then either Content with the value or
 * MafResultError with whatever the call threw.
 */
package com.dranotix.android.common_domain.utils

import com.dranotix.android.common_domain.entities.MafResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T : Any> wrapToResult(block: suspend () -> T): Flow<MafResult<T>> = flow {
    emit(MafResult.InProgress)
    val result = runCatching { block() }

    result.onSuccess { value ->
        emit(MafResult.Content(value))
    }

    result.exceptionOrNull()?.let { throwable ->
        emit(MafResult.MafResultError(throwable))
    }
}
