// Stand-in for simple-stack's SimpleStateChanger (com.zhuinden:simple-stack, not served by any
// registry): hands each state change to a NavigationHandler and completes it at once, except when
// the new top key equals the old one.
package com.zhuinden.simplestack;

public class SimpleStateChanger implements StateChanger {
    public interface NavigationHandler {
        void onNavigationEvent(StateChange stateChange);
    }

    private final NavigationHandler navigationHandler;

    public SimpleStateChanger(NavigationHandler navigationHandler) {
        if (navigationHandler == null) {
            throw new NullPointerException("navigationHandler should not be null!");
        }
        this.navigationHandler = navigationHandler;
    }

    @Override
    public final void handleStateChange(StateChange stateChange, Callback completionCallback) {
        Object previousTop = stateChange.topPreviousKey();
        if (previousTop == null || !previousTop.equals(stateChange.topNewKey())) {
            navigationHandler.onNavigationEvent(stateChange);
        }
        completionCallback.stateChangeComplete();
    }
}
