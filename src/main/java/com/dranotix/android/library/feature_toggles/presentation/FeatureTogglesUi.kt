/*
 * Renders a feature-toggle screen from a FeatureTogglesUiState and sends every user action upward
 * through one onScreenEvent callback. FeatureTogglesUi lays out three parts: a top bar whose back
 * arrow sends NavigateBack, a scrolling list of feature cards, and a button pinned to the bottom
 * that sends SaveAndRestart. Each card shows three values for its feature: the feature's own
 * value, the remote value and a switch for the local value. Flipping the switch sends
 * SwitchLocalFeatureToggle. The only state kept here is each card's remembered switch position, so
 * the caller decides what every event does.
 */
package com.dranotix.android.library.feature_toggles.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dranotix.android.library.feature_toggles.presentation.entities.FeatureUiEntity

@Composable
internal fun FeatureTogglesUi(
    state: FeatureTogglesUiState,
    onScreenEvent: (FeatureTogglesUiEvent) -> Unit
) {
    Scaffold(
        topBar = { FeatureToggleTopBar(onScreenEvent) }
    ) {
        // The Scaffold's inner padding keeps the content below the top bar. BottomCenter alignment
        // draws the button on top of the list, at its bottom edge, rather than beside it.
        Box(
            modifier = Modifier.padding(it),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The 56.dp bottom content padding lets the last cards scroll up into the area that
            // the overlaid button covers.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                contentPadding = PaddingValues(bottom = 56.dp)
            ) {
                // The index is ignored and no item key is given, so list items are matched by
                // position.
                itemsIndexed(state.features) { _, feature ->
                    FeatureItem(feature, onScreenEvent)
                }
            }
            Button(
                modifier = Modifier
                    .padding(16.dp)
                    .height(56.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Black),
                onClick = { onScreenEvent(FeatureTogglesUiEvent.SaveAndRestart) },
            ) {
                Text("Save & Kill")
            }
        }
    }
}

/**
 * Opting in is needed because TopAppBar is marked experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FeatureToggleTopBar(onScreenEvent: (FeatureTogglesUiEvent) -> Unit) {
    TopAppBar(
        title = { Text("Feature Toggles") },
        navigationIcon = {
            IconButton(onClick = { onScreenEvent(FeatureTogglesUiEvent.NavigateBack) }) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "Navigate Back"
                )
            }
        },
    )
}

@Composable
private fun FeatureItem(
    entity: FeatureUiEntity,
    onScreenEvent: (FeatureTogglesUiEvent) -> Unit
) {
    // Cards with markForRemoval get a pink tint; all others use light grey.
    val backgroundColor =
        if (entity.markForRemoval) Color(0xFFFFE9F4) else Color(0xFFF5F5F5)

    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .heightIn(min = 56.dp)
    ) {
        // The entity owns the local toggle state; remembered per entity
        var isEnabledLocally by remember(entity) { entity.isEnabledLocally }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // This label reflects entity.isEnabled, which is separate from both the local
                    // switch and the remote line below.
                    Text(
                        text = if (entity.isEnabled) "On" else "Off",
                        modifier = Modifier.padding(end = 8.dp),
                        color = Color.Red,
                        style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                    )
                    Text(
                        text = entity.name,
                        style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                    )
                }
                Spacer(modifier = Modifier.height(2.dp))
                // When description is null, no text is drawn, but both spacers still run, leaving
                // a 4.dp gap between the title row and the remote line.
                entity.description?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
                Spacer(modifier = Modifier.height(2.dp))

                // A null remote value shows as "-", so an unset remote value can be told apart
                // from an explicit "Off".
                val remoteValue = when (entity.isEnabledRemotely) {
                    null -> "-"
                    true -> "On"
                    false -> "Off"
                }
                Text(
                    text = "Remotely: $remoteValue",
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                )
            }
            // The switch first updates its remembered value, so it moves at once, and then reports
            // the change. If the state later supplies a different entity, remember(entity) resets
            // the switch to that entity's isEnabledLocally. For example, if a user turns a switch
            // off and the new entity still carries true, the switch returns to on.
            Switch(
                checked = isEnabledLocally,
                onCheckedChange = {
                    isEnabledLocally = it
                    onScreenEvent(FeatureTogglesUiEvent.SwitchLocalFeatureToggle(entity, it))
                },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = Color(0xFFFFC819),
                    uncheckedThumbColor = Color.DarkGray,
                    uncheckedTrackColor = Color.LightGray
                )
            )
        }
    }
}
