/*
 * Connects the landing page UI to its view model. It collects the view model's state in a
 * lifecycle-aware way and passes each value down. It sends an Initialize event carrying the page
 * code, and hands the view model's event handler to the UI.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dranotix.android.feature.landing.page.presentation.ui.LandingPageScreenUi
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageScreenEvent
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageViewModel

@Composable
fun LandingPageScreen(
    viewModel: LandingPageViewModel,
    landingPageCode: String,
) {
    val uiState = viewModel.stateFlow.collectAsStateWithLifecycle().value
    // Because the key is Unit, the event is sent once when the screen enters composition, not on
    // later recompositions.
    LaunchedEffect(Unit) {
        viewModel.handleEvent(LandingPageScreenEvent.Initialize(landingPageCode))
    }
    LandingPageScreenUi(
        screenState = uiState,
        screenEvent = viewModel::handleEvent,
    )
}
