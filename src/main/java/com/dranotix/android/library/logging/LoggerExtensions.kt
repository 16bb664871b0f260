package com.dranotix.android.library.logging

import timber.log.Timber

private const val DELIMITER = '.'
const private val FILENAME = "LoggerExtensionsKt"

// Characters stripped from log messages before they are handed to Timber
private val specialCharRexExp = Regex("[\$%]")

/**
 * Method detects if logging is valid for this build.
 *
 * @return Boolean indicating if this is an appropriate build to log Timber info.
 */
private fun canLog(): Boolean =
    BuildFlavor.STAGING.strBuild == BuildConfig.FLAVOR

/**
 * Method that sends a string via Timber Log.i, tagged with the receiver's class name.
 *
 * @param message The log message; '$' and '%' characters are removed from it.
 * @param args Arguments passed to Timber along with the message.
 * @param throwable Exception that may be part of this log.
 * @param fingerprint Category used as prefix of the log tag.
 */
internal fun Any.mafLogInfo(
    message: String? = null,
    args: Any? = null,
    throwable: Throwable? = null,
    fingerprint: LogFingerprint = LogFingerprint.Unknown
) {
    // Every flavor except staging_s2 returns here, before any tag is built.
    if (!canLog()) return
    val className = when {
        // Enum constants are tagged by their toString(), not by the enum class name.
        this::class.java.isEnum -> toString()
        // A String receiver is used as the tag name itself; mafLogError has no such case.
        this is String -> this
        else -> this::class.java.canonicalName
            ?: Throwable().stackTrace.first {
                // canonicalName is null for anonymous and local classes, so the first stack frame
                // outside this file names the caller instead.
                !it.className.contains(FILENAME)
            }.className
    }
    // The package is dropped and the rest lowercased: Network with "com.dranotix.FooView" gives
    // "maf_network_fooview".
    Timber.tag(
        fingerprint.title + "_" + className.substringAfterLast(DELIMITER)
            .lowercase()
    ).i(throwable, message?.replace(specialCharRexExp, ""), args)
}

/**
 * Method that sends a string via Timber Log.e, tagged with the receiver's class name.
 *
 * @param message The log message; '$' and '%' characters are removed from it.
 * @param args Arguments passed to Timber along with the message.
 * @param throwable Exception that may be part of this log.
 * @param fingerprint Category used as prefix of the log tag.
 */
internal fun Any.mafLogError(
    message: String? = null,
    args: Any? = null,
    throwable: Throwable? = null,
    fingerprint: LogFingerprint = LogFingerprint.Unknown
) {
    if (!canLog()) return
    val className = this::class.java.canonicalName
        ?: Throwable().stackTrace.first {
            !it.className.contains(FILENAME)
        }.className
    Timber.tag(
        fingerprint.title + "_" + className.substringAfterLast(DELIMITER)
            .lowercase()
    ).e(
        throwable,
        message?.replace(specialCharRexExp, ""),
        args
    )
}

/**
 * Data classes print their full toString(); others print the simple name, or "UnknownClass" when
 * there is none, as for anonymous objects.
 */
fun Any.describe(): String = kotlin.run {
    val clazz = this::class
    if (clazz.isData) this.toString() else clazz.simpleName ?: "UnknownClass"
}
