/*
 * Turns an EditText's text changes into a cold flow and builds debounced callbacks on it. Each
 * collector of textChangesFlow registers its own TextWatcher and removes it when collection ends.
 * The debounce helpers collect in a lifecycle coroutine scope, and the TextInputLayout variant
 * forwards to its inner EditText.
 */
package com.dranotix.android.common_presentation.extensions

import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun EditText.textChangesFlow(): Flow<CharSequence?> {
    // onStart emits the current text first, so collectors get a value before any typing.
    return callbackFlow {
        // The watcher is added to the view here, so collection must start on the main thread;
        // otherwise check throws IllegalStateException.
        check(Looper.myLooper() == Looper.getMainLooper()) { "Not in applications main thread" }
        val listener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // trySend drops the value rather than suspending if the channel buffer is full or
                // closed.
                trySend(s)
            }
        }
        addTextChangedListener(listener)
        // Unregisters the watcher once the collector cancels, e.g. when the lifecycle scope ends.
        awaitClose { removeTextChangedListener(listener) }
    }.onStart { emit(text) }
}

/**
 * Reads null and ignores writes when the layout has no EditText.
 */
var TextInputLayout.text: String?
    get() {
        return editText?.text?.toString()
    }
    set(field) {
        editText?.setText(field)
    }

const val INPUT_DEBOUNCE_IN_MS = 300L

fun EditText.doOnTextChangedWithDebounce(
    lifecycleScope: LifecycleCoroutineScope,
    debounceInMs: Long = INPUT_DEBOUNCE_IN_MS,
    doOnEach: (text: CharSequence?) -> Unit
) {
    // Only the last text of each quiet window reaches doOnEach; typing "abc" within 300 ms yields
    // one call with "abc".
    textChangesFlow()
        .debounce(debounceInMs)
        .onEach {
            doOnEach(it)
        }
        .launchIn(lifecycleScope)
}

fun TextInputLayout.doOnTextChangedWithDebounce(
    lifecycleScope: LifecycleCoroutineScope,
    debounceInMs: Long = INPUT_DEBOUNCE_IN_MS,
    doOnEach: (text: CharSequence?) -> Unit
) {
    // Does nothing when the layout has no EditText.
    editText?.doOnTextChangedWithDebounce(lifecycleScope, debounceInMs, doOnEach)
}
