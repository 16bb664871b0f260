// Stand-in for the fingerprint SDK the project vendors two files of (fpjs_pro_internal), which no
// registry here serves: a result that is either a value or an error, as those files use it.
package com.fingerprintjs.android.fpjs_pro_internal

internal sealed class Outcome<out T, out E>

internal class Success<out T>(val value: T) : Outcome<T, Nothing>()

internal class Failure<out E>(val error: E) : Outcome<Nothing, E>()

internal fun <T> Outcome<T, *>.getOrDefault(default: T): T = when (this) {
    is Success -> value
    is Failure -> default
}

/** An outcome holding an outcome, made one: the outer error, or else the inner outcome. */
internal fun <T, E> Outcome<Outcome<T, E>, E>.flatten(): Outcome<T, E> = when (this) {
    is Success -> value
    is Failure -> this
}

internal fun <T> Result<T>.toOutcome(): Outcome<T, Throwable> = fold({ Success(it) }, { Failure(it) })
