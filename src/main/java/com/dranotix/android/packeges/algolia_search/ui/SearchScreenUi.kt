/*
 * Builds the Compose search screen as one column of five sections in a fixed order: a search box
 * with a button that sends NavigateBack, the gender row, a text shown for noSearchQueryText,
 * recently searched items, and a section chosen by SearchScreenVariant. Every section reads the
 * same SearchScreenState and reports user actions only through the screenEvent callback, so any
 * change to the screen comes back as new state from whoever handles those events. The typed text
 * lives separately in SearchBoxState, which only the search row touches.
 */
package com.dranotix.android.packeges.algolia_search.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import com.dranotix.android.R
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.icon.DefaultTrailingIcon
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.packeges.algolia_search.ui.components.RecentlySearched
import com.dranotix.android.packeges.algolia_search.ui.components.SearchBox
import com.dranotix.android.packeges.algolia_search.ui.components.SearchScreenUiGenders
import com.dranotix.android.packeges.algolia_search.ui.components.SearchScreenVariant

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchScreenUi(
    screenState: SearchScreenState,
    screenEvent: (SearchScreenEvent) -> Unit,
    searchBoxState: SearchBoxState
) {
    Column(modifier = Modifier.padding(top = 8.dp)) {
        // 1. Search
        SearchScreenUiSearch(screenState, screenEvent, searchBoxState)
        Spacer(modifier = Modifier.padding(top = 10.dp))
        // 2. Gender
        SearchScreenUiGenders(screenState, screenEvent)
        // 3. no search query text
        SearchScreenUiEmptyQuery(screenState, screenEvent)
        // 4. Recently searched
        SearchScreenUiRecentlySearched(screenState, screenEvent)
        // 5. Dependent on variant
        SearchScreenVariant(screenState, screenEvent)
    }
}

@Composable
private fun SearchScreenUiRecentlySearched(
    screenState: SearchScreenState,
    screenEvent: (SearchScreenEvent) -> Unit
) {
    // Both checks must pass, so an empty list hides the whole section, including its 32dp spacer.
    if (screenState.showRecentlySearched && screenState.recentlySearched.isNotEmpty()) {
        Spacer(modifier = Modifier.padding(top = 32.dp))
        // The selected gender code is passed along, so the list can be tied to the gender chosen
        // in the row above.
        RecentlySearched(
            screenEvent,
            screenState.recentlySearchedColumnName,
            screenState.recentlySearched,
            screenState.genderCategoryRowState.selectedGenderCode
        )
    }
}

@Composable
private fun SearchScreenUiEmptyQuery(
    screenState: SearchScreenState,
    screenEvent: (SearchScreenEvent) -> Unit
) {
    // The same field also decides whether a keyboard submit navigates, so showing this text and
    // blocking navigation always go together.
    if (screenState.noSearchQueryText.isNotEmpty()) {
        Spacer(modifier = Modifier.padding(top = 16.dp))
        val modifier = Modifier.padding(start = 16.dp, end = 16.dp)
        // For noSearchQueryText "No results for" and query "shoes", buildText gives "No results
        // for  'shoes'", with only " 'shoes'" in bold.
        AktivGroteskText(
            text = buildText(screenState.noSearchQueryText, screenState.query),
            modifier = modifier,
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp
        )
    }
}

@Composable
private fun SearchScreenUiSearch(
    screenState: SearchScreenState,
    screenEvent: (SearchScreenEvent) -> Unit,
    searchBoxState: SearchBoxState
) {
    // The controller can be null when no software keyboard controller is available, hence the safe
    // call when hiding it.
    val keyboard =  LocalSoftwareKeyboardController.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        SearchBox(
            modifier = Modifier
                .padding(start = 16.dp)
                .height(48.dp)
                .weight(1f),
            state = searchBoxState,
            onValueChange = { query, isSubmit ->
                // The flag is set when the query is submitted from the keyboard
                if (isSubmit) {
                    // A submit uses screenState.query rather than the lambda's query argument, so
                    // it sends whatever query the state last received through SubmittedQuery.
                    if (screenState.noSearchQueryText.isEmpty()) {
                        screenEvent.invoke(
                            SearchScreenEvent.AddRecentlySearchedItem(
                                screenState.genderCategoryRowState.selectedGenderCode,
                                screenState.query
                            )
                        )
                        // The recent item is recorded before the navigation event is sent, and the
                        // third PLP argument is always an empty string here.
                        screenEvent.invoke(
                            SearchScreenEvent.NavigateToPLP(
                                screenState.query,
                                screenState.brandMatch,
                                ""
                            )
                        )
                    } else {
                        // While noSearchQueryText is shown, a keyboard submit only hides the
                        // keyboard and sends no event.
                        keyboard?.hide()
                    }
                } else {
                    // Each change that is not a submit forwards the new text as SubmittedQuery,
                    // which keeps screenState.query in step with the box.
                    screenEvent.invoke(
                        SearchScreenEvent.SubmittedQuery(query)
                    )
                }
            },
            textStyle = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = MafTheme.fonts.aktivGrotesk,
                lineHeight = 20.sp
            ),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            trailingIcon = if (screenState.query.isEmpty()) {
                // With an empty query there is nothing to clear, so no trailing icon is drawn.
                null
            } else {
                {
                    DefaultTrailingIcon(
                        painter = painterResource(R.drawable.ic_remove_20)
                    ) {
                        // Clearing resets both the box text and the state's query, which hides
                        // this icon again on the next recomposition.
                        searchBoxState.setText("", true)
                        screenEvent.invoke(
                            SearchScreenEvent.SubmittedQuery("")
                        )
                    }
                }
            }
        )

        val backgroundColor = Color.Transparent
        // remember keyed on screenEvent keeps the same click lambda across recompositions until
        // the callback itself changes. The button has a transparent border and background and an
        // empty content slot.
        OutlinedButton(
            onClick = remember(screenEvent) { { screenEvent(SearchScreenEvent.NavigateBack) } },
            border = BorderStroke(0.dp, Color.Transparent),
            colors = ButtonDefaults.outlinedButtonColors(backgroundColor = backgroundColor)
        ) {

        }
    }
}

/**
 * A space always follows firstPart. When firstPart is empty, the result is " " plus bold as plain
 * text with no quotes. Otherwise the quoted part begins with its own space, giving two spaces
 * before the opening quote.
 */
@Composable
private fun buildText(firstPart: String, bold: String): AnnotatedString {
    return buildAnnotatedString {
        append(firstPart)
        append(" ")
        if (firstPart.isEmpty()) {
            append(bold)
        } else {
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(" '")
                append(bold)
                append("'")
            }
        }
    }
}
