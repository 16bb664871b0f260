package com.dranotix.android.legacy.presentation.extensions

import android.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The invoice arrives as Base64 PDF text; a broken payload gives one zero byte, not a crash. */
@RunWith(RobolectricTestRunner::class)
class InvoiceDecodingTest {
    @Test
    fun invoiceTextDecodesToThePdfBytes() {
        val pdf = "%PDF-1.4 invoice".toByteArray()
        assertArrayEquals(pdf, Utils.convertBasePdf(Base64.encodeToString(pdf, Base64.DEFAULT)))
        assertArrayEquals(byteArrayOf(0), Utils.convertBasePdf("not*base64!"))
    }
}
