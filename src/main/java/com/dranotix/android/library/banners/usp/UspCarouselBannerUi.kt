/*
 * Shows each entry of the state's marqueeLinks as centered one-line text on its own page of a 32
 * dp pager, and a timer advances the pages, wrapping from the last back to the first. Users cannot
 * swipe the pager. Touch handlers on the pager and on each page set and clear a shared pressed
 * flag, and the timer skips its turn while the flag is set. A tap reports the tapped entry's index
 * through onItemClick.
 */
package com.dranotix.android.library.banners.usp

import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import kotlinx.coroutines.delay

/**
 * Wait between page changes when the state gives no positive duration.
 */
private const val DEFAULT_DURATION_MS = 3000L

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun UspCarouselBannerUi(
    state: UspCarouselViewState,
    onItemClick: (Int) -> Unit,
) {
    // Shared by the touch handlers and the timer loop; while it is true, the loop leaves the
    // current page in place.
    var pressed by remember { mutableStateOf(false) }
    val backgroundColor = Color(state.backgroundColor)
    // A zero or negative animationDuration falls back to the default, so 0 becomes 3000 ms.
    val duration = state.animationDuration.toLong().takeIf { it > 0 } ?: DEFAULT_DURATION_MS
    val pagerState = rememberPagerState(
        pageCount = {
            state.marqueeLinks.size
        },
    )
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .background(backgroundColor)
            .pointerInput(Unit) {
                // Any drag over the pager clears the flag, so a press that turns into a drag stops
                // holding the carousel still.
                detectDragGestures { _, _ ->
                    pressed = false
                }
            },
        verticalAlignment = Alignment.CenterVertically,
        userScrollEnabled = false,
    ) { index ->
        val actualPosition = index % state.marqueeLinks.size
        UspContent(
            state = state,
            actualPosition = actualPosition,
            modifier =
                Modifier
                    .fillMaxSize()
                    .pointerInteropFilter { motionEvent: MotionEvent ->
                        when (motionEvent.action) {
                            MotionEvent.ACTION_DOWN -> pressed = true
                            MotionEvent.ACTION_UP -> pressed = false
                        }
                        // Returning false leaves the event unconsumed, so the tap detector below
                        // still receives the press.
                        false
                    }
                    .pointerInput(Unit) {
                        // The filter above sees no release after returning false on the press, so
                        // the release, or a cancelled press, clears the flag here.
                        detectTapGestures(onPress = { tryAwaitRelease(); pressed = false }) {
                            // Reports the index within marqueeLinks of the tapped page.
                            onItemClick(actualPosition)
                        }
                    },
        )
    }
    // Keyed on the joined texts, so the loop is cancelled and restarted when the list's content
    // changes.
    LaunchedEffect(state.marqueeLinks.joinToString()) {
        while (true) {
            delay(duration)
            // A held press skips this tick entirely; the next check comes one full duration later.
            if (!pressed) {
                // With three entries the pages go 0, 1, 2, then back to 0.
                val nextPosition =
                    if (pagerState.currentPage == pagerState.pageCount - 1) {
                        // Wrap back to the first page
                        0
                    } else {
                        pagerState.currentPage + 1
                    }
                pagerState.animateScrollToPage(nextPosition)
            }
        }
    }
}

@Composable
private fun UspContent(
    state: UspCarouselViewState,
    actualPosition: Int,
    modifier: Modifier,
) {
    val textColor = Color(state.textColor)
    // actualPosition stays within marqueeLinks because the caller reduces the page index modulo
    // the list size.
    val uspText = state.marqueeLinks[actualPosition]
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        BoldAktivGroteskText(
            color = textColor,
            text = uspText,
            textAlign = TextAlign.Center,
            fontSize = 10.sp,
            letterSpacing = 1.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
