/*
 * Each read builds a filter that rejects the whole inserted text if any character in it is not a
 * letter or digit.
 */
package com.dranotix.android.common_presentation.utils

import android.text.InputFilter

val alphanumericInputFilter: InputFilter
    get() = InputFilter { source, start, end, _, _, _ ->
        for (i in start until end) {
            if (!Character.isLetterOrDigit(source[i])) {
                return@InputFilter ""
            }
        }
        null
    }
