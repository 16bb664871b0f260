/*
 * Recognizes product-page deep links. It builds a PDP matcher from the cleaned Intent URI, and on
 * a full match it logs and passes the extracted product code to the callback. Intents with no data
 * are ignored.
 */
package com.dranotix.android.navigation.deeplinks

import android.content.Intent
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import com.dranotix.android.navigation.deeplinks.utils.createDeeplinkPdpMatcher

class PdpDeeplinksHandler(private val navigateToPdp: (productCode: String) -> Unit) : DeeplinksHandler {

    override fun handle(intent: Intent) {
        val uri =
            intent.getUri() ?: return
        val matcher = createDeeplinkPdpMatcher(uri)
        if (matcher.isValid) {
            mafLogInfo("PDP deep link matched", fingerprint = LogFingerprint.Internal)
            navigateToPdp(matcher.productCode)
        }
    }
}
