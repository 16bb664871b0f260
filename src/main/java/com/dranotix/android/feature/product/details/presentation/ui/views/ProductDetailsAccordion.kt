/*
 * Renders a vertical list of collapsible product-detail sections, each with a title and a markdown
 * description, separated by thin horizontal dividers. ProductDetailsAccordionGroup walks the list
 * of view states and hands each one to the private ProductDetailsAccordion, which wraps
 * DefaultAccordion. The expanded flag is read from each view state and is not kept in this file. A
 * toggle first calls the optional onExpandChange callback and then sends
 * ChangeAccordionExpandState with the section's index through screenEvent.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.product.details.presentation.entity.AccordionViewState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent
import com.dranotix.android.library.compose.foundation.AktivGroteskMarkdownText
import com.dranotix.android.library.compose.foundation.accordion.DefaultAccordion
import com.dranotix.android.library.compose.theme.gray100
import com.dranotix.android.library.compose.theme.ultraDarkGrayColor

@Composable
fun ProductDetailsAccordionGroup(
    modifier: Modifier = Modifier,
    screenEvent: (ProductDetailsScreenEvent) -> Unit,
    accordionViewStates: List<AccordionViewState>,
    onExpandChange: () -> Unit = {}
) {

    // An empty list draws nothing at all, not even the top divider.
    if (accordionViewStates.isNotEmpty()) {
        Column(
            modifier = modifier, verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This divider sits above the first section, and each section adds one more below
            // itself, so n sections give n+1 lines. For example, 3 sections give 4 dividers.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = gray100, thickness = 1.dp
            )
            // The position in this list is the only identifier carried by the event, so it names
            // the section at that index in the screen's state list.
            accordionViewStates.forEachIndexed { index, accordionViewState ->
                ProductDetailsAccordion(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 16.dp
                        ),
                    state = accordionViewState,
                    expanded = accordionViewState.expanded,
                    onExpandChange = {
                        onExpandChange()
                        screenEvent(ProductDetailsScreenEvent.ChangeAccordionExpandState(index))
                    }
                )
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    color = gray100, thickness = 1.dp
                )
            }
        }
    }

}

@Composable
private fun ProductDetailsAccordion(
    modifier: Modifier = Modifier,
    state: AccordionViewState,
    expanded: Boolean,
    onExpandChange: () -> Unit
) {

    // The description fills the accordion's content slot with 8dp of top padding, which separates
    // it from the title.
    DefaultAccordion(
        modifier = modifier,
        title = state.title,
        expanded = expanded,
        onExpandChange = onExpandChange,
        content = {
            AktivGroteskMarkdownText(
                text = state.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                color = ultraDarkGrayColor,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        }
    )
}
