// Stand-in for simple-stack's StateChange (com.zhuinden:simple-stack, not served by any registry):
// the previous and the new history of one navigation step and its direction.
package com.zhuinden.simplestack;

public final class StateChange {
    public static final int REPLACE = 0;
    public static final int BACKWARD = -1;
    public static final int FORWARD = 1;

    private final Backstack backstack;
    private final History<Object> previousKeys;
    private final History<Object> newKeys;
    private final int direction;

    StateChange(Backstack backstack, History<Object> previousKeys, History<Object> newKeys, int direction) {
        this.backstack = backstack;
        this.previousKeys = previousKeys;
        this.newKeys = newKeys;
        this.direction = direction;
    }

    public Backstack backstack() {
        return backstack;
    }

    @SuppressWarnings("unchecked")
    public <T> History<T> getPreviousKeys() {
        return (History<T>) previousKeys;
    }

    @SuppressWarnings("unchecked")
    public <T> History<T> getNewKeys() {
        return (History<T>) newKeys;
    }

    public int getDirection() {
        return direction;
    }

    /** The top of the new history. */
    @SuppressWarnings("unchecked")
    public <T> T topNewKey() {
        return (T) newKeys.top();
    }

    /** The top of the previous history, or null when there was none. */
    @SuppressWarnings("unchecked")
    public <T> T topPreviousKey() {
        return previousKeys.isEmpty() ? null : (T) previousKeys.top();
    }
}
