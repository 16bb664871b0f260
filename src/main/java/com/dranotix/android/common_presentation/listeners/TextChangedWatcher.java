/*
 * Adapts Android's TextWatcher to a single-string Listener, forwarding the field's whole text each
 * time it changes.
 */
package com.dranotix.android.common_presentation.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.dranotix.android.legacy.domain.callbacks.Listener;

public class TextChangedWatcher implements TextWatcher {
    private final Listener<String> listener;

    public TextChangedWatcher(final Listener<String> listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) { /* ignored */ }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Both null checks make the watcher a no-op when there is no listener. The full text is
        // sent, not the edited range, so typing b after a delivers "ab".
        if (listener != null && s != null) {
            listener.onVoid(s.toString());
        }
    }

    @Override
    public void afterTextChanged(final Editable s) { /* ignored */ }
}
