// Stand-in for simple-stack's navigator.Navigator (com.zhuinden:simple-stack, not served by any
// registry): installs a Backstack into an activity through a headless fragment that keeps it across
// configuration changes and saves/restores its history with the activity's state.
package com.zhuinden.simplestack.navigator;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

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

    private static FragmentManager fragmentManager(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("The activity must be a FragmentActivity");
        }
        return ((FragmentActivity) activity).getSupportFragmentManager();
    }

    private static BackstackHost findHost(Activity activity) {
        return (BackstackHost) fragmentManager(activity).findFragmentByTag(TAG);
    }

    /** Headless fragment that owns the Backstack. */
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
        public void onSaveInstanceState(@NonNull Bundle outState) {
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
