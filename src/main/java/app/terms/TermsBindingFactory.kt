/*
 * Function object that binds an inflated terms view to ScrollScreenBinding.
 */
package app.terms

import android.view.View
import app.ui.binding.ScrollScreenBinding

object TermsBindingFactory : (View) -> ScrollScreenBinding {
    override fun invoke(view: View): ScrollScreenBinding = ScrollScreenBinding.bind(view)
}
