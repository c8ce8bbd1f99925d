// Stand-in for simple-stack's StateChanger (com.zhuinden:simple-stack, not served by any registry).
package com.zhuinden.simplestack;

public interface StateChanger {
    interface Callback {
        void stateChangeComplete();
    }

    void handleStateChange(StateChange stateChange, Callback completionCallback);
}
