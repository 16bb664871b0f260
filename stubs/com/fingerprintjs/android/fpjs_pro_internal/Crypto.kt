// Stand-in for the fingerprint SDK the project vendors two files of (fpjs_pro_internal), which no
// registry here serves: the key and cipher names its payload decryption asks for. The stand-in holds
// no key and no cipher name, so every decryption answers a failure.
package com.fingerprintjs.android.fpjs_pro_internal

internal interface KeyProvider

internal object SecretKeyAlgorithm {
    fun value(): String = throw UnsupportedOperationException("The fingerprint stand-in holds no key algorithm")
}

internal object CipherTransformation {
    fun value(): String = throw UnsupportedOperationException("The fingerprint stand-in holds no cipher")
}

internal object FallbackCipherTransformation {
    fun value(): String = throw UnsupportedOperationException("The fingerprint stand-in holds no cipher")
}

internal class DecryptedPayload(val payload: ByteArray, val isUrl: Boolean)
