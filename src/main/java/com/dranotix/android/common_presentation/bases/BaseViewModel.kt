/*
 * Base for view models that logs its own creation and helps with coroutine error logging and with
 * turning a suspend call into a stream of MafResult states. Failures reaching loggerHandler,
 * whether through dispatcherIOHandler or commonHandleErrors, go to the error-logging extensions in
 * BaseViewModelKt. Both wrap methods emit InProgress, then either Content or MafResultError;
 * wrapToResult returns a cold flow, while wrapToSharedResult shares it in viewModelScope.
 */
package com.dranotix.android.common_presentation.bases

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel : ViewModel() {
    /**
     * Runs once per instance, before any subclass initializer, so each view model logs one info
     * entry on creation.
     */
    init {
        mafLogInternal("OnInitialize")
    }

    protected val loggerHandler =
        CoroutineExceptionHandler { _, throwable ->
            internalMafLogError(throwable)
        }

    /**
     * Coroutines started with this context run on the IO dispatcher, and their uncaught exceptions
     * are logged instead of going to the default handler.
     */
    protected val dispatcherIOHandler: CoroutineContext = Dispatchers.IO + loggerHandler

    fun commonHandleErrors(throwable: Throwable) {
        internalMafLogError(throwable)
    }

    @Deprecated(
        message = "Use internalMafLogInfo due to clarification log type (Info, Error, etc)",
        replaceWith = ReplaceWith("internalMafLogInfo(message)"),
    )
    fun mafLogInternal(message: String) {
        internalMafLogInfo(message)
    }

    @Deprecated(
        message = "Use internalMafLogInfo due to clarification log type (Info, Error, etc)",
        replaceWith = ReplaceWith("internalMafLogInfo(throwable)"),
    )
    protected fun mafLogInternal(throwable: Throwable) {
        internalMafLogInfo(throwable)
    }

    fun internalMafLogInfo(message: String) {
        mafLogInfo(message = message, fingerprint = LogFingerprint.Internal)
    }

    fun internalMafLogInfo(throwable: Throwable) {
        mafLogInfo(throwable = throwable, fingerprint = LogFingerprint.Internal)
    }

    /**
     * The block starts only when the first collector arrives and runs at most once per returned
     * flow; with replay 1, a late collector sees only the last state, such as Content.
     */
    fun <T : Any> wrapToSharedResult(
        replay: Int = 1,
        block: suspend () -> T,
    ): SharedFlow<MafResult<T>> = flow<MafResult<T>> {
        emit(MafResult.InProgress)

        // A failure becomes a MafResultError emission rather than an exception thrown to the
        // collector.
        val result = runCatching { block() }
        result.onSuccess { emit(MafResult.Content(it)) }
        result.exceptionOrNull()?.let { emit(MafResult.MafResultError(it)) }
    }.shareIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        replay = replay,
    )

    /**
     * Each collect runs the block again, starting from InProgress.
     */
    fun <T : Any> wrapToResult(block: suspend () -> T): Flow<MafResult<T>> = flow {
        emit(MafResult.InProgress)

        val result = runCatching { block() }
        result.onSuccess { emit(MafResult.Content(it)) }
        result.exceptionOrNull()?.let { emit(MafResult.MafResultError(it)) }
    }
}
