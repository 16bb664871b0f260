package com.dranotix.android.legacy.data.services

import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Custom OkHttp logger that forwards HTTP log lines with the network fingerprint.
 * */
internal class OkHttpLogger : HttpLoggingInterceptor.Logger {

    /**
     * HttpLoggingInterceptor calls this once per log line, and each line is sent with the Network
     * fingerprint.
     */
    override fun log(message: String) {
        // escape % so the message is not read as a format string
        val escapedMessage = message.replace("%", "%%")
        mafLogInfo(escapedMessage, fingerprint = LogFingerprint.Network)
    }

}
