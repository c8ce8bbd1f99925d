/*
 * Lets a fragment obtain a view binding through a property delegate that applies the given factory
 * to a view.
 */
package app.res.misc

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.minotra.presentation.FragmentViewBindingDelegate

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
