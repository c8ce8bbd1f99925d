// Stand-in for Realm Java's Realm (its native library does not load on a desktop JVM): an in-memory
// object store, one per configuration name. Managed objects are the stored instances themselves;
// a transaction that fails is rolled back, and a commit notifies the listeners of the classes it touched.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import io.realm.annotations.PrimaryKey;
import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, Field[]> FIELDS = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    final Store store;
    private final List<RealmResults<?>> watched = new ArrayList<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The objects of one configuration, with its schema model and the results that have listeners. */
    static final class Store {
        final ReentrantLock lock = new ReentrantLock();
        final Map<Class<?>, List<RealmObject>> objects = new LinkedHashMap<>();
        final List<RealmResults<?>> observed = new CopyOnWriteArrayList<>();
        final RealmSchema schema = new RealmSchema();
        long version;
        Map<Class<?>, List<RealmObject>> listsBefore;
        Map<RealmObject, Object[]> valuesBefore;

        List<RealmObject> all(Class<?> c) {
            return objects.computeIfAbsent(c, k -> new ArrayList<>());
        }

        void checkWrite() {
            if (valuesBefore == null || !lock.isHeldByCurrentThread())
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }

        void remove(RealmObject o) {
            checkWrite();
            all(o.getClass()).removeIf(x -> x == o);
            o.store = null;
            for (List<RealmObject> list : objects.values())
                for (RealmObject owner : list)
                    for (Field f : fields(owner.getClass())) {
                        Object v = get(f, owner);
                        if (v == o) set(f, owner, null);
                        else if (v instanceof RealmList) ((RealmList<?>) v).removeIf(x -> x == o);
                    }
        }
    }

    private Realm(Store store) {
        this.store = store;
    }

    /** A process starts with nothing in memory: the stores of an earlier app (a test before) go. */
    public static void init(Context context) {
        synchronized (STORES) {
            STORES.clear();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        Store store;
        synchronized (STORES) {
            store = STORES.get(configuration.name);
            if (store == null) {
                STORES.put(configuration.name, store = new Store());
                store.version = configuration.schemaVersion;
                return new Realm(store);
            }
        }
        Realm realm = new Realm(store);
        if (store.version < configuration.schemaVersion && configuration.migration != null) {
            realm.beginTransaction();
            configuration.migration.migrate(new DynamicRealm(realm), store.version, configuration.schemaVersion);
            store.version = configuration.schemaVersion;
            realm.commitTransaction();
        }
        return realm;
    }

    @Override
    public void close() {
        // Only the results watched through this instance are dropped and invalidated; the instance
        // stays usable after close, unlike Realm, where a closed instance throws
        // IllegalStateException when used.
        for (RealmResults<?> results : watched) {
            store.observed.removeIf(r -> r == results);
            results.valid = false;
        }
        watched.clear();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    public void beginTransaction() {
        store.lock.lock();
        if (store.valuesBefore != null) {
            store.lock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.listsBefore = new HashMap<>();
        store.valuesBefore = new IdentityHashMap<>();
        store.objects.forEach((c, list) -> {
            store.listsBefore.put(c, new ArrayList<>(list));
            for (RealmObject o : list) store.valuesBefore.put(o, values(o));
        });
    }

    public void commitTransaction() {
        // With no write transaction open this fails with a NullPointerException on the null
        // snapshot, where Realm throws IllegalStateException.
        Set<Class<?>> touched = new HashSet<>();
        store.objects.forEach((c, list) -> {
            if (!list.equals(store.listsBefore.getOrDefault(c, Collections.emptyList()))) touched.add(c);
        });
        store.valuesBefore.forEach((o, before) -> {
            if (o.store != null && !Arrays.deepEquals(before, values(o))) touched.add(o.getClass());
        });
        store.valuesBefore = null;
        store.lock.unlock();
        for (RealmResults<?> results : store.observed)
            if (touched.contains(results.query.type)) results.notifyListeners();
    }

    public void cancelTransaction() {
        store.valuesBefore.forEach((o, before) -> {
            Field[] fs = fields(o.getClass());
            for (int i = 0; i < fs.length; i++) {
                Object v = before[i];
                if (v instanceof Object[]) {
                    RealmList<Object> list = (RealmList<Object>) ((Object[]) v)[0];
                    list.clear();
                    list.addAll((List<?>) ((Object[]) v)[1]);
                    v = list;
                }
                set(fs[i], o, v);
            }
            o.store = store;
        });
        store.objects.clear();
        store.objects.putAll(store.listsBefore);
        store.valuesBefore = null;
        store.lock.unlock();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(this, type);
    }

    public <E extends RealmObject> E createObject(Class<E> type) {
        // This overload also creates objects of a class that has a primary key, leaving the key at
        // its field default, where Realm throws for such a class and needs createObject(type,
        // key).
        store.checkWrite();
        E o = newInstance(type);
        add(o);
        return o;
    }

    public <E extends RealmObject> E createObject(Class<E> type, Object primaryKeyValue) {
        Field key = primaryKey(type);
        if (key == null) throw new IllegalArgumentException(type.getSimpleName() + " has no primary key.");
        if (find(type, key, primaryKeyValue) != null)
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        E o = createObject(type);
        set(key, o, primaryKeyValue);
        return o;
    }

    /** Copies an unmanaged object (and the unmanaged objects it links) in, updating the stored object with the same primary key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        // An object of a class with no primary key is added as a new object on each call here,
        // where Realm throws IllegalArgumentException for such a class.
        store.checkWrite();
        return (E) copy(object, new IdentityHashMap<>(), true);
    }

    /** A detached deep copy, readable after this Realm is closed. */
    public <E extends RealmObject> E copyFromRealm(E object) {
        // An unmanaged or deleted object is deep-copied here too, while Realm throws
        // IllegalArgumentException for any object that is not a valid managed one.
        store.lock.lock();
        try {
            return (E) copy(object, new IdentityHashMap<>(), false);
        } finally {
            store.lock.unlock();
        }
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E o : objects) copies.add(copyFromRealm(o));
        return copies;
    }

    public void delete(Class<? extends RealmObject> type) {
        for (RealmObject o : new ArrayList<>(store.all(type))) store.remove(o);
    }

    /** Results are told apart by identity: two lists with equal contents (both empty, say) are two watches. */
    void watch(RealmResults<?> results) {
        if (store.observed.stream().noneMatch(r -> r == results)) store.observed.add(results);
        if (watched.stream().noneMatch(r -> r == results)) watched.add(results);
    }

    private void add(RealmObject o) {
        for (Field f : fields(o.getClass()))
            if (f.getType() == RealmList.class && get(f, o) == null) set(f, o, new RealmList<>());
        o.store = store;
        store.all(o.getClass()).add(o);
    }

    private Object copy(Object o, Map<Object, Object> done, boolean in) {
        if (!(o instanceof RealmObject) || (in && ((RealmObject) o).store == store)) return o;
        if (done.containsKey(o)) return done.get(o);
        Class<?> type = o.getClass();
        Field key = in ? primaryKey(type) : null;
        RealmObject target = key == null ? null : find(type, key, get(key, o));
        if (target == null) {
            target = (RealmObject) newInstance(type);
            if (in) add(target);
        }
        done.put(o, target);
        for (Field f : fields(type)) {
            Object v = get(f, o);
            if (v instanceof RealmList || (in && v == null && f.getType() == RealmList.class)) {
                // A managed list is never null: a null one is copied in empty.
                RealmList<Object> list = new RealmList<>();
                if (v != null) for (Object e : (RealmList<?>) v) list.add(copy(e, done, in));
                v = list;
            }
            set(f, target, copy(v, done, in));
        }
        return target;
    }

    private RealmObject find(Class<?> type, Field key, Object value) {
        for (RealmObject o : store.all(type)) if (Objects.equals(get(key, o), value)) return o;
        return null;
    }

    private static Field primaryKey(Class<?> type) {
        for (Field f : fields(type)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    private static <E> E newInstance(Class<E> type) {
        try {
            java.lang.reflect.Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + type.getName(), e);
        }
    }

    /** The persisted fields of a model class: its own and its superclasses' up to RealmObject. */
    static synchronized Field[] fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, c -> {
            List<Field> list = new ArrayList<>();
            for (Class<?> k = c; k != RealmObject.class && k != Object.class; k = k.getSuperclass())
                for (Field f : k.getDeclaredFields())
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic()) {
                        f.setAccessible(true);
                        list.add(f);
                    }
            return list.toArray(new Field[0]);
        });
    }

    static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
    }

    private static Object[] values(RealmObject o) {
        Field[] fs = fields(o.getClass());
        Object[] values = new Object[fs.length];
        for (int i = 0; i < fs.length; i++) {
            Object v = get(fs[i], o);
            values[i] = v instanceof RealmList ? new Object[]{v, new ArrayList<>((List<?>) v)} : v;
        }
        return values;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void post(Looper looper, Runnable r) {
        if (looper == null || looper == Looper.myLooper()) r.run();
        else new Handler(looper).post(r);
    }
}
