package app.terms

import android.view.View
import com.minotra.sdk.databinding.TermsFullViewBinding

/**
 * Binds the already-inflated terms layout. It is stateless, so one instance serves every fragment.
 */
object TermsBindingFactory : (View) -> TermsFullViewBinding {
    override fun invoke(view: View): TermsFullViewBinding = TermsFullViewBinding.bind(view)
}
