/*
 * Wraps the view model class-to-provider map in a ViewModelFactory. @JvmSuppressWildcards keeps
 * the Provider<ViewModel> value type exact in the Java signature.
 */
package app.injection.modules

import androidx.lifecycle.ViewModel
import app.res.misc.ViewModelFactory
import javax.inject.Provider

class ViewModelFactoryModule {

    fun provideViewModelFactory(
        viewModelsMap:Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ):ViewModelFactory {

        return ViewModelFactory(viewModelsMap)
    }
}
