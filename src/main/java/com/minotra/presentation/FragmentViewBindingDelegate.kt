/*
 * Caches a ViewBinding for the fragment's current view and clears it when that view's lifecycle is
 * destroyed, so a recreated view gets a fresh binding. getValue builds the binding lazily on its
 * first read.
 */
package com.minotra.presentation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that binds a fragment's view once with viewBindingFactory and keeps the
 * binding until that view is destroyed. Reading it while the fragment has no view throws.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Observing with the fragment as owner keeps this watch for the fragment's whole
                // life and adds one destroy observer to each new view lifecycle. A null owner
                // means there is no view and is skipped.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val view = thisRef.view
            ?: throw IllegalStateException("Binding of ${property.name} read while the fragment has no view")
        return viewBindingFactory(view).also { binding = it }
    }
}
