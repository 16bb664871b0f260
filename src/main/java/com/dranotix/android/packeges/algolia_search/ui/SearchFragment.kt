/*
 * Shows a Compose search screen inside a fragment. On attach, a Dagger component built from three
 * parent components injects the view-model factory. The view is a ComposeView that renders
 * SearchScreenUi in MafTheme, feeding it the view model's state, its search box state and
 * handleEvent as the event callback. Back presses return true paired with a lambda that calls
 * viewModel.popBackStack.
 */
package com.dranotix.android.packeges.algolia_search.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.di.algonomy.requireAlgonomyComponent
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.packeges.algolia_search.di.DaggerSearchComponent
import com.dranotix.android.product_common_presentation.utils.requireProductCommonComponent
import javax.inject.Inject

class SearchFragment : BaseFragment() {
    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory
    /**
     * The factory lambda runs on first access of viewModel, so onAttach must inject
     * viewModelProvider before then; otherwise reading the lateinit field throws.
     */
    private val viewModel: SearchViewModel by viewModels { viewModelProvider }

    override val bottomNavType = MafBottomNavTypes.HIDE

    override fun screenName() = "SearchFragment"

    override fun onBackPressed(): Pair<Boolean, () -> Unit> = true to { viewModel.popBackStack() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs after super.onAttach and before any view is created, so layoutResource and the
        // Compose code can reach viewModel.
        DaggerSearchComponent.factory().create(
            requireCommonComponent,
            requireProductCommonComponent,
            requireAlgonomyComponent
        ).inject(this)
    }

    @Composable
    internal fun SearchScreen() {
        // Collection pauses while the lifecycle is below STARTED, and state.value keeps the last
        // value.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()
        // With the Unit key, this effect runs once each time SearchScreen enters composition, so a
        // recreated ComposeView sends Initialize again.
        LaunchedEffect(Unit) {
            viewModel.handleEvent(SearchScreenEvent.Initialize)
        }
        SearchScreenUi(
            screenState = state.value,
            screenEvent = viewModel::handleEvent,
            searchBoxState = viewModel.searchBoxState,
        )
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MafTheme {
                    SearchScreen()
                }
            }
        }
    }

    override fun toolbarType(): MafToolbarTypes {
        return MafToolbarTypes.HIDE_MAIN_TOOLBAR
    }
}
