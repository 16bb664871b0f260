/*
 * Runs the opt-in to the share program. joinShare sends a request built from the current user's
 * title, country and birthdate, and on success refreshes the token and then starts a separate user
 * details reload. Callers watch isInProgress for progress, the one-shot sendResult for completion
 * and errorMessage for failures from either request.
 */
package com.dranotix.android.common_presentation.bottomsheets.share_points

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_domain.repositories.BaseAuthRepository
import com.dranotix.android.common_domain.usecases.RefreshTokenUseCase
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.utils.SingleLiveEvent
import com.dranotix.android.legacy.data.entities.OptInRequestBody
import com.dranotix.android.legacy.data.helpers.UserHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class JoinShareViewModel @Inject constructor(
  private val baseAuthRepository: BaseAuthRepository,
  private val refreshToken: RefreshTokenUseCase
) : BaseViewModel() {
  /**
   * Fires only after the user details reload succeeds, not when the join call itself succeeds.
   */
  private val _sendResult = SingleLiveEvent<Unit>()
  val sendResult: LiveData<Unit> = _sendResult

  private val _isInProgress = MutableLiveData(false)
  val isInProgress: LiveData<Boolean> = _isInProgress

  /**
   * Public and mutable, unlike the other outputs, and fed by failures of both the join call and
   * the reload.
   */
  val errorMessage = SingleLiveEvent<String>()

  /**
   * Runs the join call, then a token refresh, then a user details reload. The progress flag clears
   * once the reload succeeds, or when the join call or the reload reports an error.
   */
  fun joinShare() {
    _isInProgress.postValue(true)
    mafLogInternal("join Share program invoked")
    viewModelScope.launch(Dispatchers.IO) {
      wrapToResult {
        // Any missing user field is sent as an empty string instead of null.
        baseAuthRepository.joinShareProgram(
          body = OptInRequestBody(
            titleCode = UserHelper.user.titleCode ?: "",
            countryCode = UserHelper.user.countryCode ?: "",
            birthdate = UserHelper.user.birthdate ?: ""
          )
        )
      }.collect {
        when (it) {
          is MafResult.Content -> {
            mafLogInternal("join Share program success")
            // A failed token refresh is handled but does not stop the flow, because finally still
            // starts the reload, so progress can still clear and sendResult can still fire.
            try {
              refreshToken.invoke()
            } catch (ex: Throwable) {
              commonHandleErrors(ex)
            } finally {
              getUserDetails()
            }
          }
          is MafResult.InProgress -> {
            // Loading state is ignored
          }
          is MafResult.MafResultError -> {
            mafLogInternal("join Share program failure: ${it.throwable}")
            _isInProgress.postValue(false)
            errorMessage.postValue(it.throwable.localizedMessage)
          }
            else -> {}
        }
      }
    }
  }

  private fun getUserDetails() {
    mafLogInternal("get user details invoke")
    // Launched as its own coroutine in viewModelScope, so the join collector does not wait for the
    // reload to finish.
    viewModelScope.launch(Dispatchers.IO) {
      wrapToResult {
        baseAuthRepository.getUserDetails(
          runMergeProcess = false,
          type = null
        )
      }.collect {
        when (it) {
          is MafResult.Content -> {
            mafLogInternal("get user details success")
            // Progress clears before the success event is posted.
            _isInProgress.postValue(false)
            _sendResult.postValue(Unit)
          }
          is MafResult.InProgress -> {
            // Loading state is ignored
          }
          is MafResult.MafResultError -> {
            mafLogInternal("get user details failure: ${it.throwable}")
            _isInProgress.postValue(false)
            errorMessage.postValue(it.throwable.localizedMessage)
          }
            else -> {}
        }
      }
    }
  }
}
