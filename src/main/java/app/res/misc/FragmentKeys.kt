package app.res.misc

import androidx.fragment.app.Fragment

/**
 * Throws when arguments are missing or the key was never stored by FragmentKey.toFragment.
 */
inline fun <reified T : FragmentKey> Fragment.getKey(): T {
    return requireArguments().getParcelable(
        "___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___"
    ) ?: throw IllegalArgumentException("Required value was null.")
}

/**
 * The key of fragment, for callers that pass the fragment explicitly.
 */
@JvmName("getKeyOf")
inline fun <reified T : FragmentKey> getKey(fragment: Fragment): T = fragment.getKey()
