/*
 * A Compose search field bound to an InstantSearch SearchBoxState, with focus requested as soon as
 * it appears. Typing writes the text into the state and reports it to the optional callback with
 * false. The keyboard's search action resubmits the current query with true.
 * defaultSearchBoxColors supplies the default palette.
 */
package com.dranotix.android.packeges.algolia_search.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import com.dranotix.android.library.compose.theme.concreteColor
import com.dranotix.android.library.compose.theme.primaryColor

/**
 * The callback's Boolean matches the flag given to setText: false for each keystroke, true for a
 * search submit.
 */
@Composable
fun SearchBox(
    modifier: Modifier = Modifier,
    state: SearchBoxState = SearchBoxState(),
    onValueChange: ((String, Boolean) -> Unit)? = null,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    colors: TextFieldColors = defaultSearchBoxColors(),
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        imeAction = ImeAction.Done
    ),
    leadingIcon: @Composable () -> Unit = {},
    trailingIcon: (@Composable () -> Unit)? = null
) {
    // Remembered so every recomposition keeps the same requester that the modifier below attaches
    // and the effect later focuses.
    val focusRequester = remember { FocusRequester() }
    Surface(
        modifier = modifier
    ) {
        // A controlled field: it shows state.query, so typed text appears only because setText
        // updates the query.
        TextField(
            value = state.query,
            onValueChange = {
                state.setText(it)
                onValueChange?.invoke(it, false)
            },
            modifier = Modifier.focusRequester(focusRequester),
            enabled = enabled,
            textStyle = textStyle,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(
                onSearch = {
                    state.setText(state.query, true)
                    onValueChange?.invoke(state.query, true)
                }
            ),
            singleLine = true,
            shape = RoundedCornerShape(0.dp),
            colors = colors
        )
    }

    // Focus the field as soon as it enters the composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, so recompositions do not refocus the field. It runs again only if the box
        // leaves and re-enters the composition.
        focusRequester.requestFocus()
    }
}

/**
 * One containerColor drives the leading icon and the placeholder, the placeholder at 20% alpha.
 * With the default, the placeholder is onSurface at alpha 0.2. All three indicator lines are
 * transparent, so no underline shows in any state.
 */
@Composable
fun defaultSearchBoxColors(
    containerColor: Color = MaterialTheme.colors.onSurface,
): TextFieldColors = TextFieldDefaults.textFieldColors(
    textColor = Color.Black,
    backgroundColor = concreteColor,
    cursorColor = primaryColor,
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = Color.Transparent,
    leadingIconColor = containerColor,
    placeholderColor = containerColor.copy(alpha = 0.2f)
)
