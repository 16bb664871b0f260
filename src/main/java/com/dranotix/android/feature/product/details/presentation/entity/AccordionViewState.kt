/*
 * Title, body text and expanded flag for one collapsible accordion section.
 */
package com.dranotix.android.feature.product.details.presentation.entity

data class AccordionViewState(
    val title: String,
    val description: String,
    val expanded: Boolean
)
