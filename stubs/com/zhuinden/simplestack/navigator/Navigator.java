// Stand-in for simple-stack's navigator.Navigator (com.zhuinden:simple-stack, not served by any
// registry): installs a Backstack into an activity through a headless fragment of the platform's
// own fragment manager (out of reach of the app's FragmentFactory, which builds only its screens),
// which saves and restores its history with the activity's state.
package com.zhuinden.simplestack.navigator;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import android.app.Fragment;
import android.app.FragmentManager;

import com.zhuinden.simplestack.Backstack;
import com.zhuinden.simplestack.History;
import com.zhuinden.simplestack.StateChanger;

public final class Navigator {
    private static final String TAG = "NAVIGATOR_BACKSTACK_HOST";

    private Navigator() {
    }

    public static Installer configure() {
        return new Installer();
    }

    public static final class Installer {
        private StateChanger stateChanger;

        public Installer setStateChanger(StateChanger stateChanger) {
            this.stateChanger = stateChanger;
            return this;
        }

        public Backstack install(Activity activity, ViewGroup container, History<?> initialKeys) {
            BackstackHost host = findHost(activity);
            if (host == null) {
                host = new BackstackHost();
                fragmentManager(activity).beginTransaction().add(host, TAG).commitNowAllowingStateLoss();
            }
            host.backstack.setup(initialKeys);
            host.backstack.setStateChanger(stateChanger);
            return host.backstack;
        }
    }

    public static Backstack getBackstack(Activity activity) {
        BackstackHost host = findHost(activity);
        if (host == null) {
            throw new IllegalStateException("Navigator.install() was not called for this activity");
        }
        return host.backstack;
    }

    public static boolean canFindBackstack(Activity activity) {
        return findHost(activity) != null;
    }

    /** True when the backstack went back; false when it holds a single key. */
    public static boolean onBackPressed(Activity activity) {
        return getBackstack(activity).goBack();
    }

    @SuppressWarnings("deprecation")
    private static FragmentManager fragmentManager(Activity activity) {
        return activity.getFragmentManager();
    }

    private static BackstackHost findHost(Activity activity) {
        return (BackstackHost) fragmentManager(activity).findFragmentByTag(TAG);
    }

    /** Headless fragment that owns the Backstack. */
    @SuppressWarnings("deprecation")
    public static final class BackstackHost extends Fragment {
        final Backstack backstack = new Backstack();

        public BackstackHost() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                backstack.fromBundle(savedInstanceState.getBundle(TAG));
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putBundle(TAG, backstack.toBundle());
        }

        @Override
        public void onDestroy() {
            backstack.removeStateChanger();
            super.onDestroy();
        }
    }
}
