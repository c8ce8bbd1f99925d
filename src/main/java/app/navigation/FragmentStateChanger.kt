/*
 * Applies a Simple-Stack state change to one fragment container by building a single fragment
 * transaction that never adds a FragmentManager back stack entry. handleStateChange first flushes
 * pending transactions. If that succeeds it runs performStateChange at once; otherwise it posts
 * the work to the handler and runs it only if the state still is not saved. performStateChange
 * picks the animations from the change direction. It then removes fragments whose keys left the
 * history, detaches hidden ones, and attaches, replaces or adds the top key's fragment, finding
 * each by its key's fragmentTag.
 */
package app.navigation

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.res.ids.AnimationResources
import app.res.misc.FragmentKey
import com.zhuinden.simplestack.StateChange

class FragmentStateChanger(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val handler: Handler = Handler(Looper.getMainLooper()),
) {
    fun handleStateChange(stateChange: StateChange) {
        // Executing pending transactions fails once the state is saved; retry on the next loop then
        val stateSaved =
            try {
                // Flushes earlier commits so that the findFragmentByTag lookups in
                // performStateChange see their fragments.
                fragmentManager.executePendingTransactions()
                true
            } catch (e: IllegalStateException) {
                false
            }

        if (stateSaved) {
            performStateChange(stateChange)
        } else if (!fragmentManager.isStateSaved) {
            handler.post {
                // The state can be saved between posting and running, so it is checked again
                // before committing.
                if (!fragmentManager.isStateSaved) {
                    performStateChange(stateChange)
                }
            }
        }
    }

    private fun performStateChange(stateChange: StateChange) {
        val transaction =
            fragmentManager
                .beginTransaction()
                .disallowAddToBackStack()

        when (stateChange.direction) {
            StateChange.FORWARD -> applyForwardAnimations(transaction)
            StateChange.BACKWARD -> applyBackAnimations(transaction)
            // REPLACE and any unknown direction both fall back to the fade transition.
            StateChange.REPLACE -> applyFadeTransition(transaction)
            else -> applyFadeTransition(transaction)
        }

        val newKey = stateChange.topNewKey<FragmentKey>()

        // Reuses the fragment already tagged for the top key unless it is being removed, in which
        // case the key builds a fresh one.
        val newFragment =
            fragmentManager.findFragmentByTag(newKey.fragmentTag)?.takeIf {
                !it.isRemoving
            } ?: newKey.toFragment(fragmentManager)

        val previousKeys: MutableList<FragmentKey> =
            stateChange.getPreviousKeys<FragmentKey>().toMutableList()

        val newKeys: List<FragmentKey> =
            stateChange.getNewKeys<Any>().map {
                it as FragmentKey
            }

        // Keys dropped from the history lose their fragment for good, while keys still in it are
        // only detached so they can be attached again later.
        previousKeys.forEach { key ->
            val fragment = fragmentManager.findFragmentByTag(key.fragmentTag)
            if (fragment != null) {
                if (key !in newKeys) {
                    transaction.remove(fragment)
                } else if (!fragment.isFragmentDetached()) {
                    transaction.detachFragment(fragment)
                }
            }
        }

        newKeys.forEach { key ->
            var fragment = fragmentManager.findFragmentByTag(key.fragmentTag)
            // Only the top key is shown. An attached existing fragment is left as is, a removing
            // one is replaced by newFragment, a detached one is reattached, and a missing one is
            // added. For example, going from [A, B] to [A, B, C] detaches B and adds C.
            if (key == stateChange.topNewKey<Any>()) {
                if (fragment != null) {
                    when {
                        fragment.isRemoving -> {
                            fragment = newFragment
                            transaction.replace(containerId, fragment, key.fragmentTag)
                        }

                        fragment.isFragmentDetached() -> {
                            transaction.attachFragment(fragment)
                        }
                    }
                } else {
                    fragment = newFragment
                    transaction.add(containerId, fragment, key.fragmentTag)
                }
            } else if (fragment != null && !fragment.isFragmentDetached()) {
                transaction.detachFragment(fragment)
            }
        }

        // commit runs asynchronously; the next handleStateChange flushes it through
        // executePendingTransactions.
        transaction.commit()
    }

    private fun Fragment.isFragmentDetached() = isDetached

    private fun applyForwardAnimations(transaction: FragmentTransaction) {
        // The arguments are enter, exit, popEnter and popExit, and the forward pair fills both
        // slots.
        transaction.setCustomAnimations(
            AnimationResources.forwardEnter,
            AnimationResources.forwardExit,
            AnimationResources.forwardEnter,
            AnimationResources.forwardExit,
        )
    }

    private fun applyBackAnimations(transaction: FragmentTransaction) {
        transaction.setCustomAnimations(
            AnimationResources.backEnter,
            AnimationResources.backExit,
            AnimationResources.backEnter,
            AnimationResources.backExit,
        )
    }

    private fun applyFadeTransition(transaction: FragmentTransaction) {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
    }

    private fun FragmentTransaction.attachFragment(fragment: Fragment) {
        attach(fragment)
    }

    private fun FragmentTransaction.detachFragment(fragment: Fragment) {
        detach(fragment)
    }
}
