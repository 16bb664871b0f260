/*
 * Sends a search event through the Algonomy repository without making the caller wait. invoke
 * starts a coroutine on the IO dispatcher and returns at once. Inside it, the device id, the
 * encrypted user id when one exists and the stored rcs are sent with the search term. The rcs from
 * the response is then stored for later calls.
 */
package com.dranotix.android.common.product.domain.use_cases

import com.dranotix.android.common.domain.entities.feature.algonomy.AlgonomyResponse
import com.dranotix.android.common_domain.repositories.AlgonomyRepository
import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.common_domain.usecases.EncryptStringUseCase
import com.dranotix.android.common_domain.usecases.GetAndroidIdUseCase
import com.dranotix.android.library.logging.mafLogInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AlgonomySearchEventUseCase @Inject constructor(
	private val algonomyRepository: AlgonomyRepository,
	private val userRepository: UserRepository,
	private val getAndroidId: GetAndroidIdUseCase,
	private val getAlgonomyRcsUseCase: GetAlgonomyRcsUseCase,
	private val setAlgonomyRcsUseCase: SetAlgonomyRcsUseCase,
	private val encryptStringUseCase: EncryptStringUseCase,
) {
	operator fun invoke(
		placement: String,
		searchTerm: String,
	) {
		GlobalScope.launch(Dispatchers.IO) {
			try {
				val androidId = getAndroidId()
				val encryptedUserId: String? = getEncryptedUserId(userRepository.getUserIdForAlgonomy())
				val rcs = getAlgonomyRcsUseCase()
				val algonomyResponse: AlgonomyResponse = algonomyRepository.sendSearchEvent(
					placement,
					androidId,
					encryptedUserId,
					rcs,
					searchTerm,
				)
				setAlgonomyRcsUseCase(algonomyResponse.rcs)
			} catch (e: Throwable) {
				// Any throwable from the block is caught and only logged under this tag. In that
				// case the stored rcs keeps its old value and the caller is never told.
				mafLogInfo("ALGONOMY_SEARCH_EVENT", e.localizedMessage)
			}
		}
	}
	private fun getEncryptedUserId(data: String?): String? {
		return data?.let { encryptStringUseCase(it) }
	}
}
