// Stand-in for simple-stack's History (com.zhuinden:simple-stack, not served by any registry):
// an unmodifiable list of navigation keys, the top being the last one.
package com.zhuinden.simplestack;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class History<T> extends AbstractList<T> {
    private final List<T> keys;

    private History(List<T> keys) {
        this.keys = Collections.unmodifiableList(new ArrayList<>(keys));
    }

    @SafeVarargs
    public static <T> History<T> of(T... keys) {
        return new History<>(Arrays.asList(keys));
    }

    public static <T> History<T> from(List<? extends T> keys) {
        return new History<>(new ArrayList<T>(keys));
    }

    @Override
    public T get(int index) {
        return keys.get(index);
    }

    @Override
    public int size() {
        return keys.size();
    }

    /** The last key, or throws when the history is empty. */
    @SuppressWarnings("unchecked")
    public <K extends T> K top() {
        if (keys.isEmpty()) {
            throw new IllegalStateException("Cannot obtain elements from an empty history");
        }
        return (K) keys.get(keys.size() - 1);
    }
}
