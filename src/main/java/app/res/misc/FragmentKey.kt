/*
 * A Parcelable key that names a fragment class. toFragment builds that fragment through the
 * manager's FragmentFactory and stores the key itself in the fragment's arguments. The getKey
 * extensions read it back under the same string.
 */
package app.res.misc

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.reflect.KClass

abstract class FragmentKey : Parcelable {
    abstract val fragmentClass: KClass<out Fragment>

    /** The tag of the key's fragment in the FragmentManager; keys that are equal share it. */
    open val fragmentTag: String
        get() = toString()

    fun toFragment(fragmentManager: FragmentManager): Fragment {
        return createFragment(fragmentManager, fragmentClass).apply {
            // Keeps any arguments the factory already set and creates a bundle only when there is
            // none.
            val args = arguments ?: Bundle().also {
                arguments = it
            }
            args.putParcelable(
                "___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___", this@FragmentKey
            )
        }
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun createFragment(
        fragmentManager: FragmentManager,
        fragmentClass: KClass<out Fragment>
    ): Fragment {
        // A class with no class loader, such as one from the bootstrap loader, fails here with
        // IllegalArgumentException instead of reaching the factory.
        return fragmentManager.fragmentFactory.instantiate(
            fragmentClass.java.classLoader
                ?: throw IllegalArgumentException("Required value was null."),
            fragmentClass.java.name
        )
    }

    /**
     * Returns the runtime subclass name, not FragmentKey.
     */
    fun getClassName(): String = javaClass.name
}
