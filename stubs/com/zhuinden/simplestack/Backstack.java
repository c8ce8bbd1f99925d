// Stand-in for simple-stack's Backstack (com.zhuinden:simple-stack, not served by any registry):
// keeps the history of keys, runs each change through the StateChanger (queued while one is in
// progress or while no state changer is set) and saves/restores the history in a Bundle.
package com.zhuinden.simplestack;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class Backstack {
    private static final String HISTORY = "simplestack.HISTORY";

    private static final class Pending {
        final History<Object> newHistory;
        final int direction;

        Pending(History<Object> newHistory, int direction) {
            this.newHistory = newHistory;
            this.direction = direction;
        }
    }

    private History<Object> history = History.of();
    private StateChanger stateChanger;
    private boolean changing;
    private final ArrayDeque<Pending> queue = new ArrayDeque<>();

    public Backstack() {
    }

    /** Sets the first history; a restored history (see fromBundle) wins over it. */
    public void setup(List<?> initialKeys) {
        if (history.isEmpty()) {
            history = History.from(new ArrayList<Object>(initialKeys));
        }
    }

    public void setStateChanger(StateChanger stateChanger) {
        this.stateChanger = stateChanger;
        if (stateChanger != null) {
            if (queue.isEmpty() && !history.isEmpty()) {
                // Re-attaching shows the current top again, as the library does.
                queue.add(new Pending(history, StateChange.REPLACE));
                History<Object> previous = History.of();
                runFirst(previous);
            } else {
                runQueue();
            }
        }
    }

    public void removeStateChanger() {
        this.stateChanger = null;
    }

    public boolean hasStateChanger() {
        return stateChanger != null;
    }

    @SuppressWarnings("unchecked")
    public <K> History<K> getHistory() {
        return (History<K>) history;
    }

    public <K> K top() {
        return history.top();
    }

    public <K> K root() {
        @SuppressWarnings("unchecked") K root = (K) history.get(0);
        return root;
    }

    /** Goes forward to key; a key already in the history drops the keys above it and goes back. */
    public void goTo(Object key) {
        if (key == null) {
            throw new IllegalArgumentException("Key cannot be null!");
        }
        List<Object> keys = new ArrayList<>(latestHistory());
        if (!keys.isEmpty() && keys.get(keys.size() - 1).equals(key)) {
            enqueue(History.from(keys), StateChange.REPLACE);
            return;
        }
        int index = keys.indexOf(key);
        if (index >= 0) {
            enqueue(History.from(keys.subList(0, index + 1)), StateChange.BACKWARD);
        } else {
            keys.add(key);
            enqueue(History.from(keys), StateChange.FORWARD);
        }
    }

    /** Removes the top key; false when only one key is left (nothing to go back to). */
    public boolean goBack() {
        if (changing) {
            return true;
        }
        List<Object> keys = latestHistory();
        if (keys.size() <= 1) {
            return false;
        }
        enqueue(History.from(keys.subList(0, keys.size() - 1)), StateChange.BACKWARD);
        return true;
    }

    public void setHistory(List<?> newHistory, int direction) {
        if (newHistory == null || newHistory.isEmpty()) {
            throw new IllegalArgumentException("New history cannot be empty!");
        }
        enqueue(History.from(new ArrayList<Object>(newHistory)), direction);
    }

    public boolean isStateChangePending() {
        return changing || !queue.isEmpty();
    }

    /** The history as Parcelable keys; keys that are not Parcelable are left out. */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList<Parcelable> keys = new ArrayList<>();
        for (Object key : history) {
            if (key instanceof Parcelable) {
                keys.add((Parcelable) key);
            }
        }
        bundle.putParcelableArrayList(HISTORY, keys);
        return bundle;
    }

    public void fromBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        bundle.setClassLoader(getClass().getClassLoader());
        ArrayList<Parcelable> keys = bundle.getParcelableArrayList(HISTORY);
        if (keys != null && !keys.isEmpty()) {
            history = History.from(new ArrayList<Object>(keys));
        }
    }

    private List<Object> latestHistory() {
        return queue.isEmpty() ? new ArrayList<Object>(history) : new ArrayList<Object>(queue.getLast().newHistory);
    }

    private void enqueue(History<Object> newHistory, int direction) {
        queue.add(new Pending(newHistory, direction));
        runQueue();
    }

    private void runQueue() {
        if (!changing && stateChanger != null && !queue.isEmpty()) {
            runFirst(history);
        }
    }

    private void runFirst(History<Object> previous) {
        final Pending pending = queue.peekFirst();
        changing = true;
        StateChange change = new StateChange(this, previous, pending.newHistory, pending.direction);
        stateChanger.handleStateChange(change, new StateChanger.Callback() {
            private boolean called;

            @Override
            public void stateChangeComplete() {
                if (called) {
                    throw new IllegalStateException("State change completion cannot be called multiple times!");
                }
                called = true;
                history = pending.newHistory;
                queue.pollFirst();
                changing = false;
                runQueue();
            }
        });
    }

}
