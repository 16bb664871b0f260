/*
 * Recognizes category deep links. The cleaned Intent URI goes through a matcher built by the
 * factory, and on a full match the handler logs and hands the category code to the callback.
 * Intents with no data are ignored.
 */
package com.dranotix.android.navigation.deeplinks

import android.content.Intent
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import com.dranotix.android.navigation.deeplinks.utils.DeeplinkMainCategoryMatcherFactory

class MainCategoryDeeplinksHandler(
    private val changeCategory: (category: String) -> Unit,
    private val factory: DeeplinkMainCategoryMatcherFactory = DeeplinkMainCategoryMatcherFactory()
) : DeeplinksHandler {

    override fun handle(intent: Intent) {
        val uri = intent.getUri() ?: return
        val matcher = factory.build(uri)
        if (matcher.isValid) {
            mafLogInfo("Change category deep link matched", fingerprint = LogFingerprint.Internal)
            changeCategory(matcher.categoryCode)
        }
    }
}
