/*
 * Stores a non-null string in shared preferences under the fixed key RCS_KEY; null leaves the
 * stored value unchanged.
 */
package com.dranotix.android.common.product.domain.use_cases

import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository
import javax.inject.Inject

class SetAlgonomyRcsUseCase @Inject constructor(
  private val sharedPreferencesRepository: SharedPreferencesRepository
) {
  operator fun invoke(data: String?) {
    data?.let { sharedPreferencesRepository.put(key = "RCS_KEY", value = it) }
  }
}
