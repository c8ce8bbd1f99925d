/*
 * Wraps the screen binding's bind call as a function from a view to its binding.
 */
package app.catalog.adapter

import android.view.View
import app.ui.binding.CoordinatorScreenBinding

internal object CompanyBindingFunction : (View) -> CoordinatorScreenBinding {
    override fun invoke(p1: View) = CoordinatorScreenBinding.bind(p1)
}
