/*
 * Reads the rcs value saved in shared preferences under "RCS_KEY" and returns an empty string when
 * none is saved, so callers always get a non-null String.
 */
package com.dranotix.android.common.product.domain.use_cases

import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository
import javax.inject.Inject

class GetAlgonomyRcsUseCase @Inject constructor(
	private val sharedPreferencesRepository: SharedPreferencesRepository
) {
	operator fun invoke(): String {
		return sharedPreferencesRepository.getString("RCS_KEY") ?: ""
	}
}
