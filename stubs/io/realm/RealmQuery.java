// Stand-in for Realm Java's RealmQuery (its native library does not load on a desktop JVM): conditions on
// model fields, read by reflection along dotted paths such as "company.id".
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    final Realm realm;
    final Class<E> type;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return where(field, v -> v == null ? value == null : value != null && compare(v, value) == 0);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return where(field, v -> v == null ? value == null : value != null && compare(v, value) == 0);
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return where(field, v -> v == null ? value == null : value != null && compare(v, value) == 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, int value) {
        return where(field, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> isNotNull(String field) {
        return where(field, v -> v != null);
    }

    public RealmQuery<E> sort(String field, Sort sort) {
        Comparator<Object> c = Comparator.comparing(o -> value(o, field), RealmQuery::compare);
        order = sort == Sort.ASCENDING ? c : c.reversed();
        return this;
    }

    public RealmQuery<E> sort(String field1, Sort sort1, String field2, Sort sort2) {
        Comparator<Object> first = sort(field1, sort1).order;
        order = first.thenComparing(sort(field2, sort2).order);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, find());
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return find().size();
    }

    /** The largest value of a numeric field, or null when no object matches. */
    public Number max(String field) {
        Number max = null;
        for (E o : find()) {
            Number v = (Number) value(o, field);
            if (v != null && (max == null || compare(v, max) > 0)) max = v;
        }
        return max instanceof Double || max instanceof Float || max == null ? max : (Number) max.longValue();
    }

    List<E> find() {
        realm.store.lock.lock();
        try {
            List<E> found = new ArrayList<>();
            for (RealmObject o : realm.store.all(type))
                if (conditions.stream().allMatch(c -> c.test(o))) found.add(type.cast(o));
            if (order != null) found.sort(order);
            return found;
        } finally {
            realm.store.lock.unlock();
        }
    }

    private RealmQuery<E> where(String field, Predicate<Object> test) {
        // Only the first segment of a dotted path is checked when the condition is added; later
        // segments fail only when an object is tested, and never past a null link, where Realm
        // checks the whole path at once.
        Realm.field(type, field.split("\\.")[0]);
        conditions.add(o -> test.test(value(o, field)));
        return this;
    }

    private static Object value(Object o, String path) {
        for (String name : path.split("\\.")) {
            if (o == null) return null;
            o = Realm.get(Realm.field(o.getClass(), name), o);
        }
        return o;
    }

    /** Nulls first, numbers by value whatever their boxed type. */
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number)
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return ((Comparable<Object>) a).compareTo(b);
    }
}
