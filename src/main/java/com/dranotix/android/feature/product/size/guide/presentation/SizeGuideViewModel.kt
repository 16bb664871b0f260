/*
 * Loads one product's size guide when the view model is created and turns each result into screen
 * state plus a separate error message. The init block launches on Dispatchers.IO, wraps the use
 * case call in wrapToResult and collects the results. For each result it builds a new
 * SizeGuideViewState from the current one, maps content into a table through the mapper, and
 * publishes the state after any error text. The productCode is fixed at construction, so each
 * instance loads only that one product. popBackStack hands off to the root navigator.
 */
package com.dranotix.android.feature.product.size.guide.presentation

import androidx.lifecycle.viewModelScope
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.feature.product.size.guide.R
import com.dranotix.android.feature.product.size.guide.domain.usecases.GetSizeGuideUseCase
import com.dranotix.android.feature.product.size.guide.presentation.mappers.SizeGuideViewStateMapper
import com.dranotix.android.feature.product.size.guide.presentation.table.TableViewState
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import com.dranotix.android.navigation.RootNavigator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SizeGuideViewModel @Inject constructor(
    private val getSizeGuide: GetSizeGuideUseCase,
    private val rootNavigator: RootNavigator,
    private val productCode: String,
    private val mapper: SizeGuideViewStateMapper,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    private val _state: MutableStateFlow<SizeGuideViewState> = MutableStateFlow(getInitialState())
    val state: StateFlow<SizeGuideViewState> = _state

    /**
     * Starts as an empty string. StateFlow drops a value equal to the current one, so setting the
     * same message twice gives collectors only one emission.
     */
    private val _errorMessage: MutableStateFlow<String> = MutableStateFlow("")
    val errorMessage: StateFlow<String> = _errorMessage

    init {
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult {
                getSizeGuide(productCode)
            }.collect { sizeGuideResult ->
                // Build the new state first and publish it once, after any error message.
                var newState = state.value.copy(isInProgress = sizeGuideResult.isInProgress)
                when (sizeGuideResult) {
                    is MafResult.Content -> {
                        try {
                            val tableViewState = mapper.mapToTableViewState(sizeGuideResult.value)
                            newState = newState.copy(
                                isInProgress = false,
                                tableViewState = tableViewState,
                                screenHeaderText = sizeGuideResult.value.category?.name.orEmpty()
                            )
                            // A guide that maps without error but has no columns is still
                            // published, and the screen also gets the generic error text.
                            if (newState.tableViewState.columns.isEmpty()) {
                                _errorMessage.value = resourceReader.getString(R.string.something_went_wrong_please_try_again)
                            }
                        } catch (exception: Throwable) {
                            internalMafLogInfo(throwable = exception)
                            _errorMessage.value = resourceReader.getString(R.string.something_went_wrong_please_try_again)
                        }
                    }

                    is MafResult.MafResultError -> {
                        internalMafLogInfo(throwable = sizeGuideResult.throwable)
                        // Shows the raw throwable message, or a generic message when it has none.
                        _errorMessage.value = sizeGuideResult.throwable.message.orEmpty()
                            .ifEmpty { resourceReader.getString(R.string.something_went_wrong_please_try_again) }
                    }

                    // These results change nothing but the isInProgress flag taken from the result
                    // itself.
                    MafResult.InProgress, MafResult.None -> Unit
                }
                _state.value = newState
            }
        }
    }

    fun popBackStack() {
        rootNavigator.popBackStack()
    }

    /**
     * Gives an empty table, an empty header and no progress until the first result arrives.
     */
    private fun getInitialState(): SizeGuideViewState {
        return SizeGuideViewState(
            isInProgress = false,
            tableViewState = TableViewState(
                columns = emptyList()
            ),
            screenHeaderText = ""
        )
    }
}
