/*
 * Two string constants held in one object, so every caller uses the same literal text.
 */
package com.dranotix.android.common.domain.entities.consts

object AlgonomyConstants {
    const val RCS_KEY = "RCS_KEY"
    const val UAE_EN = "UAE"
}
