/*
 * Extensions that MD5-hash a string's UTF-8 bytes into a 16-byte digest and encode bytes as Base64
 * using Android's DEFAULT flags.
 */
@file:JvmName("StringHelperKt")

package com.dranotix.android.helpers

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

fun String.getMD5(): ByteArray {
    return MessageDigest.getInstance("MD5")
        .digest(this.toByteArray(StandardCharsets.UTF_8))
}

fun ByteArray.getBase64(): String {
    return Base64.encodeToString(this, Base64.DEFAULT)
}
