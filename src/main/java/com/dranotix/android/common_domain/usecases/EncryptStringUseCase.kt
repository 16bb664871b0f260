/*
 * Hashes a string to a 32-character lowercase hexadecimal MD5 digest, or returns the input
 * unchanged if the digest algorithm is unavailable.
 */
package com.dranotix.android.common_domain.usecases

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject

private const val ALGORITHM = "MD5"

private const val INTEGER_POSITIVE_SIGN = 1
private const val ENCRYPTION_LENGTH = 32
private const val HEXADECIMAL_REPRESENTATION = 16

class EncryptStringUseCase @Inject constructor() {
    operator fun invoke(data: String): String {
        val digest: MessageDigest
        try {
            digest = MessageDigest.getInstance(ALGORITHM)
            val hash = digest.digest(data.toByteArray())
            // Sign 1 makes the hash bytes a non-negative number, so a first byte of 0x80 or more
            // gives no minus sign.
            val bigInt = BigInteger(INTEGER_POSITIVE_SIGN, hash)
            var dataHash = bigInt.toString(HEXADECIMAL_REPRESENTATION)
            // BigInteger drops leading zero digits, so a digest whose first byte is 0x0a prints as
            // 31 characters and gets one "0" prepended.
            while (dataHash.length < ENCRYPTION_LENGTH) {
                dataHash = "0$dataHash"
            }
            return dataHash

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Reached only after NoSuchAlgorithmException, so the plain input comes back instead of a
        // hash.
        return data
    }
}
