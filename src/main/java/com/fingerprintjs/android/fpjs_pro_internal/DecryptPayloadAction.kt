/*
 * Parses a tagged binary payload, takes a 16-byte key from inside it, and decrypts the bytes after
 * the key with a Cipher, returning the plaintext and a flag taken from the third byte inside an
 * Outcome. The header tags are all relative to the first byte, so the same layout works for any
 * first-byte value. Header checks throw through require rather than becoming a Failure; only
 * errors from key setup, cipher lookup and decryption are caught.
 */
package com.fingerprintjs.android.fpjs_pro_internal

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class DecryptPayloadAction(
    private val payload: ByteArray,
    private val keyProvider: KeyProvider
) : () -> Outcome<DecryptedPayload, Throwable> {

    override fun invoke(): Outcome<DecryptedPayload, Throwable> {
        require(payload.size >= 4)

        val versionTag = payload[0].toUByte().toUInt()
        // Tags wrap modulo 256 through toUByte; for example, a version byte of 250 gives a
        // client-id tag of 253 and a URL-type tag of 6 (262 mod 256).
        val clientIdTag = (versionTag + 3u).toUByte()
        val urlTypeTag = (versionTag + 12u).toUByte()
        val encKeyLengthTag = (versionTag + 11u).toUByte()

        require(payload[1].toUByte() == clientIdTag)
        require(payload[2].toUByte() in listOf(urlTypeTag, encKeyLengthTag))

        // The 16-byte key starts after the 4-byte header plus an offset encoded in the fourth byte
        val keyOffset = (payload[3].toUByte().toUInt() - versionTag).toUByte().toUInt()
        require(keyOffset <= 127u)
        val encKeyStartIndex = keyOffset.toInt() + 4
        val encKeyEndIndex = encKeyStartIndex + 16 - 1
        // The check is strictly less than lastIndex, so at least one encrypted byte must follow
        // the key.
        require(encKeyEndIndex < payload.lastIndex)

        val encKey = payload.copyOfRange(fromIndex = encKeyStartIndex, toIndex = encKeyEndIndex + 1)
        val encPayload = payload.copyOfRange(fromIndex = encKeyEndIndex + 1, toIndex = payload.lastIndex + 1)

        val decryptResult: Outcome<ByteArray, Throwable> = try {
            val decryptionKey = SecretKeySpec(encKey, SecretKeyAlgorithm.value())
            val iv = ByteArray(16)
            val ivSpec = IvParameterSpec(iv)
            val primaryCipher: Outcome<Cipher, Throwable> = try {
                Success(Cipher.getInstance(CipherTransformation.value()))
            } catch (e: Throwable) {
                Failure(e)
            }
            // Uses the fallback transformation when the primary one can't be loaded
            val decrypted = primaryCipher
                .getOrDefault(Cipher.getInstance(FallbackCipherTransformation.value()))
                .apply {
                    this.init(Cipher.DECRYPT_MODE, decryptionKey, ivSpec)
                }.doFinal(encPayload)
            Success(decrypted)
        } catch (e: Throwable) {
            Failure(e)
        }

        return when (decryptResult) {
            is Success -> Success(DecryptedPayload(decryptResult.value, payload[2].toUByte() == urlTypeTag))
            is Failure -> decryptResult
        }
    }
}
