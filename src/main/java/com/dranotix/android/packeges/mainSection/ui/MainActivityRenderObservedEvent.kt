/*
 * Renders the event's state only when getContentIfNotHandledOrReturnNull yields content; a null
 * result skips render entirely.
 */
package com.dranotix.android.packeges.mainSection.ui

import android.content.Intent
import com.dranotix.android.common_domain.entities.Event

internal fun MainActivity.renderObservedEvent(event: Event<MainActivityState>, intent: Intent) {
    event.getContentIfNotHandledOrReturnNull()?.let { content ->
        render(content, intent)
    }
}
