/*
 * Hosts the categories page as a Compose screen inside the shared fragment base, with the bottom
 * navigation shown and the main toolbar hidden without animation. The fragment gets its view model
 * factory by Dagger injection in onAttach. The view model is created lazily from that factory, so
 * it must not be read before injection.
 */
package com.dranotix.android.feature.categories.page.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.feature.categories.page.presentation.di.DaggerCategoriesPageComponent
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageViewModel
import com.dranotix.android.library.compose.theme.MafTheme
import javax.inject.Inject

class CategoriesPageFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    /**
     * The viewModels delegate keeps one instance per fragment and reuses it across configuration
     * changes.
     */
    internal val viewModel: CategoriesPageViewModel by viewModels { viewModelProvider }

    override val bottomNavType: MafBottomNavTypes = MafBottomNavTypes.SHOW

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds this page's component from the shared common component and fills the @Inject
        // fields of this fragment.
        DaggerCategoriesPageComponent.factory()
            .create(commonComponent = requireCommonComponent)
            .inject(this)
    }

    /**
     * Returns a ComposeView instead of an inflated layout, with the screen wrapped in the app
     * theme.
     */
    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?) = ComposeView(requireContext()).apply {
        setContent { MafTheme { CategoriesPageScreen(viewModel = viewModel) } }
    }

    override fun toolbarType(): MafToolbarTypes = MafToolbarTypes.HIDE_MAIN_TOOLBAR_ANIMATIONLESS

    /**
     * Reports false with an empty action, so this page adds no back handling of its own.
     */
    override fun onBackPressed(): Pair<Boolean, () -> Unit> = false to {}

    override fun screenName() = ""

}
