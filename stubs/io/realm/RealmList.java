// Stand-in for Realm Java's RealmList (its native library does not load on a desktop JVM): a plain list,
// held by a model field, whose elements can be deleted from the store.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    public void deleteAllFromRealm() {
        for (Object o : new ArrayList<>(this)) if (o instanceof RealmObject && ((RealmObject) o).store != null) ((RealmObject) o).deleteFromRealm();
        clear();
    }
}
