/*
 * Contract for one handler that inspects an incoming deep-link Intent.
 */
package com.dranotix.android.navigation.deeplinks

import android.content.Intent

interface DeeplinksHandler {
    fun handle(intent: Intent)
}
