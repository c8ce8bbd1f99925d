/*
 * Adapts a native list so it holds BSON Decimal128 numbers. checkValueType lets null or Decimal128
 * through and rejects anything else, and the insert, set and get methods cast between Object and
 * Decimal128 around their calls on osList.
 */
package app.data;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.Decimal128;

public final class RealmDecimal128List extends RealmPrimitiveList<Decimal128> {
    public RealmDecimal128List(BaseRealm baseRealm, OsList osList, Class<Decimal128> clazz) {
        super(baseRealm, osList, clazz);
    }

    @Override
    public void validateValue(Object o) {
        // The cast happens before osList is called, so a value of another type fails with
        // ClassCastException.
        osList.d((Decimal128) o);
    }

    @Override
    public void checkValueType(Object value) {
        if (value == null) {
            return;
        }
        if (!Decimal128.class.isInstance(value)) {
            // The message names org.bson.types.Decimal128 and the rejected class, and is formatted
            // with Locale.ENGLISH.
            throw new IllegalArgumentException(
                    String.format(Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "org.bson.types.Decimal128",
                            value.getClass().getName()));
        }
    }

    @Override
    public void insertValue(int position, Object value) {
        osList.u(position, (Decimal128) value);
    }

    @Override
    public void setValue(int position, Object value) {
        osList.J(position, (Decimal128) value);
    }

    @Override
    public Decimal128 getValue(int position) {
        return (Decimal128) osList.q(position);
    }
}
