/*
 * Hosts the maintenance screen as Compose content, with bottom navigation and the main toolbar
 * hidden. Dependencies are injected in onAttach. The view model is first resolved lazily and
 * initialized in onResume, and onPause writes a false maintenance status through it. A back press
 * finishes the whole activity.
 */
package com.dranotix.android.feature.maintenance.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.feature.maintenance.presentation.di.DaggerMaintenanceComponent
import com.dranotix.android.feature.maintenance.presentation.viewmodel.MaintenanceViewModel
import com.dranotix.android.library.compose.theme.MafTheme
import javax.inject.Inject

class MaintenanceFragment : BaseFragment() {

  @Inject
  lateinit var viewModelProvider: CoreViewModelFactory
  /**
   * Created lazily through the injected factory, so it must not be accessed before onAttach has
   * run injection.
   */
  private val viewModel by viewModels<MaintenanceViewModel> { viewModelProvider }
  override val bottomNavType = MafBottomNavTypes.HIDE

  override fun screenName(): String? = null
  override fun toolbarType() = MafToolbarTypes.HIDE_MAIN_TOOLBAR

  override fun onAttach(context: Context) {
    super.onAttach(context)
    DaggerMaintenanceComponent
      .factory()
      .create(requireCommonComponent)
      .inject(this)
  }

  /**
   * onViewCreated receives this ComposeView and casts it.
   */
  override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View = ComposeView(requireContext())

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (view as ComposeView).setContent {
      MafTheme {
        MaintenanceScreen()
      }
    }
  }

  /**
   * Returns true together with an action that finishes the hosting activity.
   */
  override fun onBackPressed(): Pair<Boolean, () -> Unit> = true to { activity?.finish() }

  override fun onResume() {
    super.onResume()
    viewModel.initialize()
  }

  override fun onPause() {
    // The status is set to false on every pause, and initialize runs again on the next resume.
    viewModel.saveMaintenanceStatus(false)
    super.onPause()
  }
}
