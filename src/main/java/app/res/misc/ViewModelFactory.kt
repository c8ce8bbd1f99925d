/*
 * Creates view models from injected providers keyed by class, as ViewModelProvider.Factory
 * requires.
 */
package app.res.misc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory(
    private val viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key wins. Otherwise the first registered subtype of the requested class is
        // used, in map iteration order. If none matches, the factory throws
        // IllegalArgumentException.
        val viewModel = viewModelProviders[modelClass] ?: viewModelProviders.entries
            .firstOrNull { modelClass.isAssignableFrom(it.key) }
            ?.value ?: throw IllegalArgumentException("unknown model class " + modelClass)

        // Any exception from the provider is rethrown wrapped in a RuntimeException.
        return try {
            viewModel.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
