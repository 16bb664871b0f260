/*
 * Creates ViewModels from a Dagger-built map of providers keyed by class. It looks for an exact
 * class match first and falls back to an assignable key. Unknown classes throw, and provider
 * failures are rewrapped.
 */
package com.dranotix.android.common_presentation.di.core.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.UNCHECKED_CAST
import javax.inject.Inject
import javax.inject.Provider

private const val UNKNOWN_MODEL_CLASS = "unknown model class"

class CoreViewModelFactory @Inject constructor(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<BaseViewModel>>,
) : ViewModelProvider.Factory {

    @Suppress(UNCHECKED_CAST)
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // For example, asking for an abstract base class with no own entry returns the first
        // registered subclass found, and map order decides between several. If nothing matches, it
        // throws IllegalArgumentException naming the class.
        val creator = creators[modelClass] ?: creators.entries.find { modelClass.isAssignableFrom(it.key) }?.value
        ?: throw IllegalArgumentException(UNKNOWN_MODEL_CLASS + " " + modelClass)

        // Any exception from the provider is wrapped in RuntimeException, so callers see a single
        // exception type.
        return try {
            creator.get() as T
        } catch (thr: Exception) {
            throw RuntimeException(thr)
        }
    }

}
