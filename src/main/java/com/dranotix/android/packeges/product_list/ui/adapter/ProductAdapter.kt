package com.dranotix.android.packeges.product_list.ui.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.ProgressBar

import com.dranotix.android.common.domain.entities.feature.product.Badge
import com.dranotix.android.common_presentation.utils.ImageHelper

import timber.log.Timber

private const val ERROR_SPAN_SIZE = -1

private const val SPAN_INDEX_FIRST = 0
private const val SPAN_INDEX_SECOND = 1

private const val TYPE_PRODUCT = 0
private const val TYPE_BANNER = 1
private const val TYPE_LOAD_MORE = 2
private const val TYPE_CATEGORY_BANNER = 16
private const val TYPE_FULL_ROW_PROMO_BANNER = 17
private const val TYPE_ONE_VERTICAL_PROMO_BANNER = 18
private const val ITEM_SPAN_SIZE = 1
/**
 * A full-row item takes two item spans.
 */
private const val FULL_ROW_SPAN_SIZE = 2

const val ITEM_RELATIVE_HEIGHT = 1.4f
internal fun ImageView.loadImage(
    context: Context,
    progressBar: ProgressBar,
    imageUrl: String,
    sideSpace: Int
) {
    val imageHelper = ImageHelper(context)
        .setImageView(this)
        .setProgressBar(progressBar)
        .setErrorCallback {
            // Pads all four sides by sideSpace when loading fails.
            setPadding(sideSpace, sideSpace, sideSpace, sideSpace)
        }
    // If displayImage throws, it falls back to displayImage(null) and logs, so the error never
    // reaches the caller.
    imageHelper.runCatching {
        displayImage(imageUrl)
    }.onFailure {
        imageHelper.displayImage(null)
        Timber.e(it)
    }
}

private const val WIDTH_TIMES = 2

fun List<Badge>.getLastOfSortedByPriority(): Badge {
    // Throws NoSuchElementException on an empty list. The highest priority wins, and among equal
    // priorities the last in input order wins.
    return sortedBy { it.priority }.last()
}
