/*
 * Renders a form where the user types an email, taking all text and widget state from a
 * NotifyMeScreenState and sending every user action through the single screenEvent callback.
 * Closing the header sends NavigationBack, each input evaluation from the text field sends
 * UserInputEmailEvent with the typed email, and the button sends SubmitNotifyEvent with the
 * field's current text and the state's productCode. The composable keeps no remembered state of
 * its own, so visible changes come only from the caller passing a new screenState after handling
 * an event.
 */
package com.dranotix.android.feature.notify.me.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.components.buttons.PrimaryButton
import com.dranotix.android.library.compose.components.textFields.PrimaryTextField
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.CloseDialogHeader
import com.dranotix.android.library.compose.foundation.DefaultProgressIndicator
import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.placeholderColor
import com.dranotix.android.library.compose.theme.ultraDarkGrayColor

/**
 * The caller owns both screenState and the screenEvent handler, and this function only reads the
 * first and calls the second.
 */
@Composable
public fun NotifyMeScreenUi(
    screenState: NotifyMeScreenState,
    screenEvent: (NotifyMeScreenEvent) -> Unit,
) {
    // The children stack from top to bottom in this order: header, description, email field,
    // button box and progress indicator. The column gets a bare Modifier, so its size comes from
    // the caller's layout and its contents.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /** Header */
        CloseDialogHeader(title = screenState.headerTitle.uppercase(), onCloseClick = {
            screenEvent(
                NotifyMeScreenEvent.NavigationBack
            )
        })
        /** Description */
        AktivGroteskText(
            text = screenState.description,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            letterSpacing = 0.12.sp,
            fontSize = 12.sp,
            lineHeight = 19.2.sp
        )
        /** Primary Text Field */
        PrimaryTextField(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            primaryTextFieldState = screenState.primaryTextFieldState,
            textStyle = TextStyle(
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = MafTheme.fonts.aktivGrotesk,
                lineHeight = 20.sp
            ),
            onEvaluateUserInput = { email ->
                screenEvent(
                    NotifyMeScreenEvent.UserInputEmailEvent(email)
                )
            },
            label = {
                AktivGroteskText(
                    text = screenState.primaryTextFieldState.textLabel,
                    color = ultraDarkGrayColor,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.12.sp,
                    fontSize = 12.sp,
                    lineHeight = 19.2.sp
                )
            },
            placeholder = {
                MediumAktivGroteskText(
                    modifier = Modifier.padding(start = 1.dp, top = 2.dp),
                    text = screenState.primaryTextFieldState.textPlaceholder,
                    color = placeholderColor,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            },
        )
        /** Primary Button */
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp, top = 38.dp, end = 16.dp, bottom = 22.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The click lambda reads primaryTextFieldState.text.value when the button is pressed,
            // not when the screen is composed. Submission therefore carries whatever text the
            // field holds at that moment, paired with productCode. The leading icon loads
            // primaryButtonState.iconResId through painterResource, so that value must name a
            // drawable resource the painter can load.
            PrimaryButton(
                state = screenState.primaryButtonState,
                leadingIcon = {
                    Icon(
                        modifier = Modifier, painter = painterResource(
                            id = screenState.primaryButtonState.iconResId
                        ), contentDescription = null, tint = Color.Black
                    )
                },
                onClick = {
                    screenEvent(
                        NotifyMeScreenEvent.SubmitNotifyEvent(
                            screenState.primaryTextFieldState.text.value,
                            screenState.productCode
                        )
                    )
                })
        }
        // isInProgress is passed straight to the indicator, and because it comes last in the
        // column it appears below the button.
        DefaultProgressIndicator(state = screenState.isInProgress)
    }
}

/**
 * Preview of the screen inside the app theme.
 */
@Composable
private fun NotifyMeScreenUiPreview() {
    // The preview wraps the screen in MafTheme so its fonts, including the aktivGrotesk family
    // used by the text field style, come from the app theme.
    return MafTheme {
        // The preview uses NotifyMeScreenState.InitialState with an empty event handler, so taps
        // in the preview have no effect.
        NotifyMeScreenUi(
            screenState = NotifyMeScreenState.InitialState
        ) { }
    }
}
