/*
 * Hosts the feature-toggle Compose screen in a fragment and tells the calling fragment whether the
 * app should restart. Dagger injection in onAttach supplies the factory that the lazy viewModels
 * delegate needs, so the view model must not be read before attach. UI events go to handleEvents,
 * which pops the back stack itself for NavigateBack and forwards every other event to the view
 * model. A collector active while resumed watches for restartRequested and posts a true result,
 * and onDestroy posts false only when no restart was requested.
 */
package com.dranotix.android.library.feature_toggles.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dranotix.android.library.feature_toggles.di.DaggerFeatureTogglesComponent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Fragment for displaying the feature toggle UI.
 */
class FeatureToggleFragment : Fragment() {

    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory
    private val viewModel: FeatureTogglesViewModel by viewModels { viewModelProvider }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before viewModel is first read, because the delegate reads
        // viewModelProvider lazily and the lateinit property would throw if it were still unset.
        DaggerFeatureTogglesComponent.factory().create(this).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // onViewCreated casts the view back to ComposeView, so this method must keep returning
        // one.
        return ComposeView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        (view as ComposeView).setContent {
            FeatureTogglesScreen(viewModel)
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and starts again on resume, so
            // each emission with restartRequested true posts the result and pops the back stack.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect {
                    if (it.restartRequested) {
                        val bundle = Bundle()
                        bundle.putBoolean("FEATURE_TOGGLE_RESTART_APP_KEY", true)
                        setFragmentResult("FEATURE_TOGGLE_RESTART_APP_KEY", bundle)
                        parentFragmentManager.popBackStack()
                    }
                }
            }
        }
    }

    @Composable
    private fun FeatureTogglesScreen(viewModel: FeatureTogglesViewModel) {
        val state by viewModel.state.collectAsStateWithLifecycle()

        // The Unit key makes Initialize run once when the screen enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.handleEvents(FeatureTogglesUiEvent.Initialize)
        }

        FeatureTogglesUi(state) { handleEvents(it) }
    }

    private fun handleEvents(event: FeatureTogglesUiEvent) {
        if (event == FeatureTogglesUiEvent.NavigateBack) {
            parentFragmentManager.popBackStack()
        } else {
            viewModel.handleEvents(event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This check keeps a false result from following an earlier true result under the same
        // key.
        if (!viewModel.state.value.restartRequested) {
            val bundle = Bundle()
            bundle.putBoolean("FEATURE_TOGGLE_RESTART_APP_KEY", false)
            setFragmentResult("FEATURE_TOGGLE_RESTART_APP_KEY", bundle)
        }
    }
}
