/*
 * Declares a file-private minimum color count constant, set to two.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

private const val MIN_COLOR_AMOUNT = 2
