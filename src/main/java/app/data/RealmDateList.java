/*
 * Adapts a native list so it holds java.util.Date values. checkValueType screens incoming objects,
 * and the insert, set and get methods cast between Object and Date around their calls on osList.
 */
package app.data;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

public final class RealmDateList extends RealmPrimitiveList<Date> {
    public RealmDateList(BaseRealm baseRealm, OsList osList, Class<Date> clazz) {
        super(baseRealm, osList, clazz);
    }

    @Override
    public void validateValue(Object o) {
        osList.c((Date) o);
    }

    @Override
    public void checkValueType(Object value) {
        // A null value passes the check without further testing.
        if (value == null) {
            return;
        }
        if (!Date.class.isInstance(value)) {
            // The message names java.util.Date and the rejected class. Locale.ENGLISH keeps the
            // formatting the same on every device locale.
            throw new IllegalArgumentException(
                    String.format(Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "java.util.Date",
                            value.getClass().getName()));
        }
    }

    @Override
    public void insertValue(int position, Object value) {
        osList.t(position, (Date) value);
    }

    @Override
    public void setValue(int position, Object value) {
        osList.I(position, (Date) value);
    }

    @Override
    public Date getValue(int position) {
        // The stored element is cast back to Date, so a non-Date element would throw
        // ClassCastException here.
        return (Date) osList.q(position);
    }
}
