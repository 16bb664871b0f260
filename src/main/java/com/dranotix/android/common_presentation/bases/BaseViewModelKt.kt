/*
 * Extensions that send a BaseViewModel's errors, given as a throwable or as a message, to
 * mafLogError under the internal fingerprint, with JvmName fixing the Java class name.
 */
@file:JvmName("BaseViewModelKt")

package com.dranotix.android.common_presentation.bases

import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogError

fun BaseViewModel.internalMafLogError(throwable: Throwable) {
    mafLogError(throwable = throwable, fingerprint = LogFingerprint.Internal)
}

fun BaseViewModel.internalMafLogError(message: String) {
    mafLogError(message = message, fingerprint = LogFingerprint.Internal)
}
