package com.dranotix.android.library.banners.alignment

/**
 * Represents possible alignments for the key content of an item, such title, subtitle, etc.
 */
sealed interface ContentAlignment {

    /**
     * Sealed, so the when mappings need no else branch.
     */
    object Left : ContentAlignment

    object Right : ContentAlignment

    object Center : ContentAlignment
}
