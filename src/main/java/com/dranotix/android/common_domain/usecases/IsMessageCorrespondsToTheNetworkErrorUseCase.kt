package com.dranotix.android.common_domain.usecases

import javax.inject.Inject

class IsMessageCorrespondsToTheNetworkErrorUseCase @Inject constructor() {

  /**
   *  Checks if the error message contains "unable to resolve host" or "failed to connect to"
   */
  operator fun invoke(throwableMessage: String?): Boolean {

    // A null message counts as not a network error.
    return throwableMessage?.run {

      contains(UNABLE_TO_RESOLVE_HOST_MESSAGE, ignoreCase = true) ||
              contains(FAILED_TO_CONNECT_TO_MESSAGE, ignoreCase = true)
    } ?: false
  }
}
