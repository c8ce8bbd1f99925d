/*
 * Wires Simple-Stack navigation into a FragmentActivity. It installs the Navigator with an initial
 * history and forwards each state change to a FragmentStateChanger for the fragment container,
 * then shows or hides a bottom sheet. Installation runs from application-wide lifecycle callbacks
 * filtered to this activity: after creation on API levels above P, and on start otherwise. Back
 * presses go through handleBackPress, which lets the top fragment take them first, then the
 * Backstack, and finally finishes the activity. keyboardVisible is written by a keyboard listener
 * and read when deciding the sheet, which shows only on the aggregators screen while the keyboard
 * is closed.
 */
package app.navigation

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import app.aggregators.AggregatorsKey
import app.cart.products.UserSession
import app.debug.UserSharedPreferences
import app.res.ids.DimenResources
import app.res.ids.ViewIdResources
import app.res.misc.FragmentKey
import app.util.Availability
import auth.welcome.WelcomeKey
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.SimpleStateChanger
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestack.navigator.Navigator
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class MainNavigator(
    private val activity: FragmentActivity,
    private val userSharedPreferences: UserSharedPreferences,
    private val userHelper: UserSession,
) : SimpleStateChanger.NavigationHandler {
    /**
     * Targets the same fragmentContainer view that the Navigator is installed into.
     */
    private val fragmentSwitcher = FragmentStateChanger(activity.supportFragmentManager, ViewIdResources.fragmentContainer)

    /**
     * Written by the keyboard listener set in initNavigator and read by applyBottomSheetState.
     */
    private var keyboardVisible = false

    init {
        activity.onBackPressedDispatcher.addCallback(
            activity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            },
        )

        // Registered on the application, so it fires for every activity. The callbacks act only
        // on this navigator's activity and unregister themselves when it is destroyed.
        activity.application.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(
                    activity: Activity,
                    savedInstanceState: Bundle?,
                ) {
                }

                override fun onActivityPostCreated(
                    activity: Activity,
                    savedInstanceState: Bundle?,
                ) {
                    // onActivityPostCreated is only invoked on API 29 and higher, so older
                    // versions install from onActivityStarted instead.
                    if (activity === this@MainNavigator.activity && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        refreshNavigator()
                    }

                    super.onActivityPostCreated(activity, savedInstanceState)
                }

                override fun onActivityStarted(activity: Activity) {
                    // This branch runs on each start of the activity, not only the first, so
                    // initNavigator can run repeatedly on these versions.
                    if (activity === this@MainNavigator.activity && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        refreshNavigator()
                    }
                }

                override fun onActivityResumed(activity: Activity) {
                }

                override fun onActivityStopped(activity: Activity) {
                }

                override fun onActivitySaveInstanceState(
                    activity: Activity,
                    outState: Bundle,
                ) {
                }

                override fun onActivityDestroyed(activity: Activity) {
                    if (activity === this@MainNavigator.activity) {
                        // Unregistering here stops the application from holding this navigator and
                        // its activity after destruction.
                        activity.application.unregisterActivityLifecycleCallbacks(this)
                    }
                }

                override fun onActivityPaused(activity: Activity) {
                }
            },
        )
    }

    override fun onNavigationEvent(stateChange: StateChange) {
        // The fragment change may be deferred to a later loop, while the bottom sheet is updated
        // at once from the new top key.
        fragmentSwitcher.handleStateChange(stateChange)

        applyBottomSheetState(stateChange.topNewKey<FragmentKey>())
    }

    private fun getBackstack(): Backstack = Navigator.getBackstack(activity)

    private fun createHistory(): History<FragmentKey> {
        // The welcome screen is stacked on top only once, for users without an account
        val keys: Array<FragmentKey> =
            if (!userSharedPreferences.isWelcomeShown() && !userHelper.hasUser()) {
                // The flag is stored while the history is built, before the welcome screen is
                // actually displayed.
                userSharedPreferences.setWelcomeShown()

                arrayOf(
                    AggregatorsKey(),
                    WelcomeKey(),
                )
            } else {
                arrayOf(
                    AggregatorsKey(),
                )
            }

        // AggregatorsKey is the root in both cases, so going back from the welcome screen lands on
        // it.
        return History.of(*keys)
    }

    private fun getTopKey(): FragmentKey? {
        // Returns null for an empty history instead of calling top on it.
        return if (getBackstack().getHistory<Any>().isEmpty()) null else getBackstack().top<Any>() as FragmentKey
    }

    private fun isAggregatorKey(key: FragmentKey?) = key is AggregatorsKey

    fun handleBackPress() {
        if (!isActivityAlive()) {
            return
        }

        val topKey = getTopKey()
        // With a null top key, or a fragment that does not implement Availability, availability is
        // null and the press goes straight to the Navigator.
        val availability =
            activity.supportFragmentManager.findFragmentByTag(topKey?.fragmentTag)
                as? Availability

        // A true isAvailable() consumes the press. Otherwise the Navigator goes back, and the
        // activity finishes when the Navigator reports nothing to handle.
        if (availability?.isAvailable() != true && !Navigator.onBackPressed(activity)) {
            activity.finish()
        }
    }

    fun pushKey(key: FragmentKey) {
        getBackstack().goTo(key)
    }

    fun popBackstack() {
        getBackstack().goBack()
    }

    private fun isActivityAlive(): Boolean {
        return !(activity.isFinishing || activity.isDestroyed)
    }

    private fun initNavigator() {
        // Each keyboard open or close updates keyboardVisible and re-evaluates the sheet for the
        // current top key.
        KeyboardVisibilityEvent.setEventListener(
            activity,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    keyboardVisible = isOpen
                    updateBottomSheet()
                }
            },
        )

        // SimpleStateChanger calls back into onNavigationEvent, and createHistory is evaluated on
        // each install, so its welcome check runs each time.
        Navigator.configure()
            .setStateChanger(SimpleStateChanger(this))
            .install(
                activity,
                activity.findViewById<ViewGroup>(ViewIdResources.fragmentContainer),
                createHistory(),
            )
    }

    private fun refreshNavigator() {
        if (isActivityAlive()) {
            initNavigator()
        }
    }

    private fun updateBottomSheet() {
        applyBottomSheetState(getTopKey())
    }

    private fun applyBottomSheetState(key: FragmentKey?) {
        val isAggregatorKey = isAggregatorKey(key)

        // Example: with aggregators on top and the keyboard closed, show is true; opening the
        // keyboard flips it to false and hides the sheet.
        val show = isAggregatorKey && !keyboardVisible

        val contentContainer = activity.findViewById<View>(ViewIdResources.bottomSheet)

        // Views change only when the sheet's visibility differs from the wanted one; an INVISIBLE
        // sheet matches neither branch and is left alone.
        if ((contentContainer.visibility == View.VISIBLE && !show) ||
            (contentContainer.visibility == View.GONE && show)
        ) {
            val backDrop = activity.findViewById<View>(ViewIdResources.bottomSheetShadow)
            backDrop.visibility = if (show) View.VISIBLE else View.GONE
            contentContainer.visibility = if (show) View.VISIBLE else View.GONE

            val bottomSheetMargin = activity.resources.getDimensionPixelSize(DimenResources.bottomSheetMargin)
            // The container's bottom margin equals the sheet margin while the sheet shows and 0
            // otherwise.
            val marginBottom = if (show) bottomSheetMargin else 0
            val container = activity.findViewById<View>(ViewIdResources.fragmentContainer)
            val layoutParams = activity.findViewById<View>(ViewIdResources.fragmentContainer).layoutParams

            // Reassigning layoutParams makes the container lay out again with the new margin.
            container.layoutParams =
                (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    setMargins(0, 0, 0, marginBottom)
                }
        }
    }
}
