/*
 * Passes each ResourceReader lookup to a single injected Android Resources instance, so the
 * results follow that instance's configuration.
 */
package com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader

import android.content.res.Resources
import android.graphics.drawable.Drawable
import javax.inject.Inject

class ResourceReaderImpl @Inject constructor(private val resources: Resources) : ResourceReader {
    override fun getString(id: Int): String {
        return resources.getString(id)
    }

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String {
        // The spread operator passes formatArgs as separate arguments. Without it, the whole array
        // would become one format argument.
        return resources.getQuantityString(id, quantity, *formatArgs)
    }

    override fun getString(id: Int, vararg formatArgs: Any?): String {
        return resources.getString(id, *formatArgs)
    }

    override fun getDrawable(id: Int): Drawable {
        return resources.getDrawable(id)
    }

    override fun getColor(id: Int): Int {
        return resources.getColor(id)
    }
}
