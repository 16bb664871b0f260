/*
 * Identifies the app to the server by adding its package name and, when it can be read, the
 * lowercase hex SHA-1 digest of its first signing certificate. getSignature reads the certificate
 * through signingInfo on API 28 and later, or through the signatures field before that, and
 * signatureDigest hashes it. If the package lookup fails or SHA-1 is unavailable, only the package
 * header is sent.
 */
package com.dranotix.android.legacy.data.services.interceptors

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.io.BaseEncoding
import okhttp3.Interceptor
import okhttp3.Response
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class MapsRequestInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.request().newBuilder().also { builder ->
        builder.header("X-Android-Package", context.packageName)
        val certPackageName: String = context.packageName
        // A null signature ends the also block early, so the request still proceeds, just without
        // X-Android-Cert.
        val signature: String = getSignature(certPackageName) ?: return@also
        builder.header("X-Android-Cert", signature)

    }.run {
        chain.proceed(build())
    }

    private fun getSignature(packageName: String): String? {
        return try {
            if (Build.VERSION.SDK_INT >= 28) {
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)?.let {
                    // Only the first entry of apkContentsSigners is hashed.
                    it.signingInfo?.apkContentsSigners?.get(0)?.let { signature -> signatureDigest(signature) }
                }
            } else {
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)?.let {
                    it.signatures?.get(0)?.let { signature -> signatureDigest(signature) }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    private fun signatureDigest(sig: Signature) = sig.toByteArray().let {
        try {
            val digest = MessageDigest.getInstance("SHA1")
            val signature = digest.digest(it)
            // A SHA-1 digest is 20 bytes, so lowercase base16 yields a 40-character hex string.
            BaseEncoding.base16().lowerCase().encode(signature)
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }
}
