/*
 * Exposes the search screen state as LiveData. On creation it mirrors state flow emissions into
 * LiveData. On the IO dispatcher it also sets shouldUseUpdatedCartIcon from the
 * UPDATED_TOOLBAR_ICONS feature toggle, and that change reaches observers through the mirror.
 */
package com.dranotix.android.packeges.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.DefaultStateDelegate
import com.dranotix.android.common_presentation.bases.StateDelegate
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    private val checkIfFeatureIsEnabled: CheckIfFeatureIsEnabledUseCase
) : BaseViewModel(), StateDelegate<SearchScreenState> by DefaultStateDelegate(SearchScreenState.initialState) {

    /**
     * Seeded with the current state so observers get a value before the flow collector runs.
     */
    private val _liveDataState = MutableLiveData(this.state)
    val liveDataState: LiveData<SearchScreenState> get() = _liveDataState

    init {
        viewModelScope.launch {
            stateFlow.collectLatest {
                // postValue can be called from any thread; values posted in quick succession may
                // be merged into the latest one.
                _liveDataState.postValue(it)
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            updateState {
                copy(
                    shouldUseUpdatedCartIcon = checkIfFeatureIsEnabled(Feature.UPDATED_TOOLBAR_ICONS)
                )
            }
        }
    }
}
