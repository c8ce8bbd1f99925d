/*
 * Wraps the class-to-provider map in a MapFragmentFactory. @JvmSuppressWildcards keeps the
 * Provider<Fragment> value type exact in the Java signature.
 */
package app.injection.modules

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Provider

class FragmentFactoryModule {

    fun provideFragmentFactory(fragmentCreators:Map<Class<out Fragment>, @JvmSuppressWildcards Provider<Fragment>>):FragmentFactory {
        return MapFragmentFactory(fragmentCreators)
    }
}
