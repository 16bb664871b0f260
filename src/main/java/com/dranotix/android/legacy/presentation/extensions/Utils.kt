/*
 * Groups stateless helpers for launching activities without animation, checking names and
 * formatting numbers and words. It also decodes Base64 PDFs and gives empty checks and defaults
 * for null values.
 */
package com.dranotix.android.legacy.presentation.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Base64
import java.text.DecimalFormat
import java.util.Locale

object Utils {

    /**
     * The context must be an Activity; any other Context fails the cast after startActivity has
     * already run.
     */
    fun startActivity(context: Context, intent: Intent?) {
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(0, 0)
    }

    fun isValidName(name: String): Boolean {
        // Accepts only ASCII letters, digits and the listed Turkish letters, one or more of them,
        // so empty text and spaces fail.
        val regExpn = "^[a-zA-Z0-9ğüşöçİĞÜŞÖÇ]+$"
        return name.matches(regExpn.toRegex())
    }

    fun format(d: Double): String {
        // Gives grouped thousands and at most two decimals in the default locale, e.g. 1234.5
        // gives "1,234.5" under a US locale.
        return DecimalFormat("#,###.##").format(d)
    }

    fun capitalizeWords(text: String): String? {
        // Lowercases first, so "hELLO wORLD" becomes "Hello World". Repeated spaces yield empty
        // pieces, which keep the original spacing.
        return text.lowercase(Locale.ROOT)
            .split(" ")
            .map { it.replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString() } }
            .joinToString(" ")
    }

    /**
     * Invalid or null input yields one zero byte instead of throwing.
     */
    fun convertBasePdf(basePdfText: String?): ByteArray {
        return try {
            Base64.decode(basePdfText, Base64.DEFAULT)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            "\u0000".toByteArray()
        }
    }

    fun isEmpty(text: String?): Boolean {
        return text == null || text.length == 0
    }

    fun isEmpty(list: List<*>?) = list == null || list.isEmpty()

    /**
     * A non-null list is returned as is; null yields a new empty ArrayList.
     */
    fun <T> get(list: List<T>?): List<T> {
        return list ?: ArrayList()
    }

    fun get(text: String?): String {
        return text ?: ""
    }
}
