/*
 * Adapts a managed list to hold ObjectId values. d checks an element's type before it is stored.
 * The position-based overrides and c cast the value to ObjectId and pass it to b along with the
 * position, if there is one. Values that pass d are null or ObjectId, so the casts in the other
 * methods succeed for them.
 */
package app.data;

import app.data.BaseRealm;
import io.realm.ManagedListOperator;
import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.ObjectId;

public final class ObjectIdRealmList extends ManagedListOperator<ObjectId> {

    public ObjectIdRealmList(BaseRealm realm, OsList osList, Class<ObjectId> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object object) {
        b.i((ObjectId) object);
    }

    /**
     * A null value returns without error. Any other non-ObjectId value throws
     * IllegalArgumentException, whose message names the expected class and the actual class.
     */
    @Override
    public void d(Object value) {
        if (value == null) {
            return;
        }
        if (!(value instanceof ObjectId)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "org.bson.types.ObjectId",
                    value.getClass().getName()));
        }
    }

    @Override
    public void i(int pos, Object value) {
        b.z(pos, (ObjectId) value);
    }

    @Override
    public void p(int pos, Object value) {
        b.O(pos, (ObjectId) value);
    }

    @Override
    public ObjectId f(int pos) {
        return (ObjectId) b.q(pos);
    }
}
