package com.dranotix.android.navigation.deeplinks

import android.content.Context
import android.content.Intent
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.actions.UriAction
import com.dranotix.android.navigation.deeplinks.utils.DeeplinkConstant
import com.dranotix.android.navigation.deeplinks.utils.THAT_ADJUST_REGEX
import javax.inject.Inject

/**
 * Braze opens links from push, in-app messages and content cards through this handler. Links of
 * the app itself go to the same deep-link handlers as links that start the activity; any other
 * link is opened the default Braze way.
 */
class MafBrazeDeeplinkHandler @Inject constructor(
    private val deeplinksNavigator: DeeplinksNavigator
) : BrazeDeeplinkHandler() {

    private val appLinkRegex = Regex(THAT_ADJUST_REGEX)

    override fun gotoUri(context: Context, uriAction: UriAction) {
        val uri = uriAction.uri
        if (uri.scheme == DeeplinkConstant.ADJUST_SCHEME || appLinkRegex.containsMatchIn(uri.toString())) {
            deeplinksNavigator.handleDeeplink(Intent(Intent.ACTION_VIEW, uri))
        } else {
            super.gotoUri(context, uriAction)
        }
    }
}
