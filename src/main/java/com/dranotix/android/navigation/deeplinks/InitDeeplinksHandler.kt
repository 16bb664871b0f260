/*
 * Recognizes initial-page deep links. It takes the cleaned Intent URI and checks it against the
 * parameters?page= pattern. On a full match it logs and passes the page value to the callback.
 * Intents with no data are ignored.
 */
package com.dranotix.android.navigation.deeplinks

import android.content.Intent
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import com.dranotix.android.navigation.deeplinks.utils.createDeeplinkInitMatcher

class InitDeeplinksHandler(private val navigateToInitialPage: (initialPage: String) -> Unit) : DeeplinksHandler {

    override fun handle(intent: Intent) {
        val uri = intent.getUri() ?: return
        val matcher = createDeeplinkInitMatcher(uri)
        if (matcher.isValid) {
            mafLogInfo("Initial page deep link matched", fingerprint = LogFingerprint.Internal)
            navigateToInitialPage(matcher.page)
        }
    }
}
