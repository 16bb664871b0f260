/*
 * Shows a product's size guide as a full-screen bottom sheet whose body is drawn with Compose.
 * Dagger injects the view-model factory in onAttach, so it is ready before the viewModels delegate
 * is first read in onViewCreated. The view model's state flow drives a progress indicator, a
 * header and a size table. Its error flow shows a snackbar on the activity and closes the sheet,
 * and the header's close action also dismisses it.
 */
package com.dranotix.android.feature.product.size.guide.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dranotix.android.feature.product.size.guide.R
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.databinding.FragmentComposeBinding
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.extensions.showSnackBar
import com.dranotix.android.common_presentation.utils.setFullScreenDialogMode
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.feature.product.size.guide.presentation.di.DaggerSizeGuideComponent
import com.dranotix.android.feature.product.size.guide.presentation.table.TableUi
import com.dranotix.android.library.compose.foundation.BackButtonDialogHeader
import com.dranotix.android.library.compose.foundation.DefaultProgressIndicator
import com.dranotix.android.library.compose.theme.MafTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SizeGuideBottomSheetFragment : IBaseBottomSheetFragment() {

    private var _binding: FragmentComposeBinding? = null
    /**
     * Valid only after layoutResource has inflated the binding; reading it earlier throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory
    /**
     * The delegate reads viewModelProvider lazily on first access, so injection in onAttach must
     * run before any use of viewModel.
     */
    private val viewModel by viewModels<SizeGuideViewModel> { viewModelProvider }

    companion object {
        @Deprecated("we should use SingleActivity")
        fun showDialog(fragmentManager: FragmentManager, productCode: String?) {
            SizeGuideBottomSheetFragment().apply {
                // A null product code is passed on as an empty string, so the argument bundle
                // always holds a string.
                arguments = SizeGuideBottomSheetFragmentArgs(productCode.orEmpty()).toBundle()
            }.show(fragmentManager)
        }
    }

    override fun layoutResource(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        // The view is not attached here because the returned root is added to the container by the
        // fragment machinery.
        _binding = FragmentComposeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun screenName(): String = "Size Guide Activity"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the feature component from this fragment and the shared common component, and
        // then fills viewModelProvider through inject.
        DaggerSizeGuideComponent.builder()
            .bindFragment(this)
            .bindCommonComponent(requireCommonComponent)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFullScreenDialogMode(binding.containerContent)
        view.setTransparentDialogBackground()

        binding.containerContent.setBackgroundResource(R.drawable.bottom_sheet_background)

        binding.containerContent.setContent {
            MafTheme {
                SizeGuideScreen()
            }
        }

        // flowWithLifecycle pauses collection below STARTED and resumes it on return, and the
        // view-lifecycle scope cancels it when the view is destroyed.
        viewModel.errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { message ->
                if (message.isNotBlank()) {
                    // Blank messages are skipped. A non-blank one goes on the activity's content
                    // view, so the snackbar is not hosted by the sheet that dismiss closes next.
                    activity?.findViewById<View>(android.R.id.content)?.showSnackBar(message)
                    dismiss()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    @Composable
    fun SizeGuideScreen() {
        // Each new state from the view model triggers recomposition while the lifecycle is at
        // least STARTED.
        val state by viewModel.state.collectAsStateWithLifecycle()
        DefaultProgressIndicator(state = state.isInProgress)
        ContentUi(state = state)
    }

    @Composable
    private fun ContentUi(state: SizeGuideViewState) {
        // Nothing ever assigns this value, so it stays false on every recomposition.
        val isVisible = remember { false }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .border(
                    width = 0.dp,
                    color = Color.Transparent,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                ),
        ) {
            BackButtonDialogHeader(
                state.screenHeaderText,
                isVisible,
                onCloseClick = { dismiss() }
            )

            // The table is drawn only when loading has finished and there is at least one column.
            // For example, while isInProgress is true, or when the columns list is empty, only the
            // header appears.
            if (!state.isInProgress && state.tableViewState.columns.isNotEmpty()) {
                TableUi(state = state.tableViewState)
            }
        }
    }
}
