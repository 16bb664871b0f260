/*
 * Separator literals visible only inside this module. TRIM_SPACE_CHAR is a Char, and every other
 * value is a String.
 */
package com.dranotix.android.common.domain.entities.consts

internal const val TRIM_SPACE_CHAR = ' '
internal const val BREAK_SPACE = " "
internal const val COMMA_STR = ","
internal const val BAR = "|"
internal const val COLON = ":"
internal const val HYPHEN = "-"
internal const val POINT = "."
internal const val END_PART_OF_SCHEME = "://"
