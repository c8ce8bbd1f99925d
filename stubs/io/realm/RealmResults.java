// Stand-in for Realm Java's RealmResults (its native library does not load on a desktop JVM): the objects
// a query found, found again before its change listeners are called.
package io.realm;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    final RealmQuery<E> query;
    private final Map<RealmChangeListener<RealmResults<E>>, Looper> listeners = Collections.synchronizedMap(new LinkedHashMap<>());
    boolean valid = true;

    /**
     * This holds a copy of what the query found and changes only just before a change listener is
     * called, unlike Realm's results, which update themselves.
     */
    RealmResults(RealmQuery<E> query, List<E> found) {
        super(found);
        this.query = query;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return valid;
    }

    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    public boolean deleteAllFromRealm() {
        for (E o : new ArrayList<>(this)) if (o.store != null) o.deleteFromRealm();
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.put(listener, Looper.myLooper());
        query.realm.watch(this);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
    }

    void notifyListeners() {
        new LinkedHashMap<>(listeners).forEach((listener, looper) -> Realm.post(looper, () -> {
            if (!valid || !listeners.containsKey(listener)) return;
            List<E> found = query.find();
            clear();
            addAll(found);
            listener.onChange(this);
        }));
    }
}
