package com.dranotix.android.library.compose.components.color.indicator

/**
 * A state object that represents a color view in the UI.
 *
 * @property colorUrl The URL of the color image.
 * @property isSelected Whether the color is currently selected.
 */
data class ColorViewState(
    val colorUrl: String,
    val isSelected: Boolean,
) {
    /**
     * Returns true if the color is white. This check is based on the color URL containing the word "white".
     */
    fun isWhite(): Boolean {
        // This check ignores case, so any URL containing "white", such as "offwhite.png", counts
        // as white.
        return colorUrl.contains("white", true)
    }
}
