/*
 * Renders a recently searched section: a header row with the given title and a clear action, then
 * up to three past queries, each with a remove icon and a divider below it. The composable keeps
 * no state of its own and only reflects the itemList it receives. Every tap is sent upward through
 * screenEvent as a SearchScreenEvent, so the caller must supply a new itemList for a clear or
 * remove to show on screen. Clear and remove events both carry selectedGenderCode.
 */
package com.dranotix.android.packeges.algolia_search.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.android.R
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.icon.DefaultTrailingIcon
import com.dranotix.android.library.compose.theme.concreteColor
import com.dranotix.android.library.compose.theme.gray588
import com.dranotix.android.packeges.algolia_search.ui.SearchScreenEvent

/**
 * Caps the rows shown. With five stored queries only the first three appear, and a shorter list is
 * shown in full.
 */
private const val recentlyColumnLimit = 3
@Composable
fun RecentlySearched(
    screenEvent: (SearchScreenEvent) -> Unit,
    recentlySearchedColumnName: String,
    itemList: List<String>,
    selectedGenderCode: String
) {
    // An empty list renders nothing, not even the header, so the clear action only appears when
    // there is something to clear.
    if (itemList.isNotEmpty()) {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            Row(
                modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weight of 1f gives the title all leftover width, which pushes the clear text
                // to the row's end.
                AktivGroteskText(
                    text = recentlySearchedColumnName,
                    modifier = Modifier.weight(1f),
                    color = gray588,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp,
                )
                AktivGroteskText(text = stringResource(id = R.string.clear),
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .clickable {
                            // Only an event is sent here, and it carries the gender code as passed
                            // in. The visible list changes only when the caller recomposes with
                            // new data.
                            screenEvent.invoke(SearchScreenEvent.ClearRecentlySearchedItems(selectedGenderCode))
                        },
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 20.sp
                )
            }

            // take() returns the whole list when it has fewer than three entries. A row tap sends
            // NavigateToPLP with the query text and two empty strings.
            itemList.take(recentlyColumnLimit).forEach { item ->
                SearchItem(
                    searchItemText = AnnotatedString(item),
                    trailingIcon = {
                        DefaultTrailingIcon(
                            painter = painterResource(id = R.drawable.ic_remove_20),
                            tint = Color.Black.copy(alpha = 0.4f),
                            onClick = {
                                screenEvent.invoke(SearchScreenEvent.RemoveRecentlySearchedItem(selectedGenderCode, item))
                            })
                    },
                    onItemClick = {
                        screenEvent.invoke(
                            SearchScreenEvent.NavigateToPLP(
                                item,
                              "",  ""
                            )
                        )
                    }
                )

                // Drawn after every shown row, including the last, and inset 16dp on both sides.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    color = concreteColor,
                    thickness = 1.dp,
                    startIndent = 0.dp
                )
            }
        }
    }
}
