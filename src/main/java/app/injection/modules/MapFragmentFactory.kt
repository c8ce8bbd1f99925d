/*
 * Lets the fragment manager recreate fragments by class name through the given map.
 */
package app.injection.modules

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Provider

// Creates fragments through the injected providers, keyed by fragment class.
class MapFragmentFactory(fragmentCreatorMap:Map<Class<out Fragment>, Provider<Fragment>>):FragmentFactory() {

    private val fragmentCreators:Map<Class<out Fragment>, Provider<Fragment>>

    init {
        fragmentCreators = fragmentCreatorMap
    }

    /**
     * The class name is loaded and then looked up by exact class, so a subclass without its own
     * map entry fails with IllegalArgumentException. A provider that throws has its exception
     * rethrown wrapped in a RuntimeException.
     */
    override fun instantiate(classLoader:ClassLoader, className:String):Fragment {
        val fragmentClass:Class<out Fragment> = loadFragmentClass(classLoader, className)
        val fragmentCreator:Provider<Fragment> = fragmentCreators[fragmentClass]
                ?: throw IllegalArgumentException("Unknown fragment class $fragmentClass")
        return try {
            fragmentCreator.get()
        } catch (e:Exception) {
            throw RuntimeException(e)
        }
    }

}
