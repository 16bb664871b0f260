/*
 * Lowercase phrases, matched case-insensitively against throwable messages, that mark network
 * errors.
 */
package com.dranotix.android.common_domain.usecases

internal const val UNABLE_TO_RESOLVE_HOST_MESSAGE = "unable to resolve host"

internal const val FAILED_TO_CONNECT_TO_MESSAGE = "failed to connect to"
