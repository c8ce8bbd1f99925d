// The accessor interface that Realm's annotation processor generates for app.order3.LoyaltyPoints (the build runs no
// Realm processor): the accessors (under obfuscated names) the model implements.
package app.data;

import com.minotra.core.order.OrderLoyalty;
import io.realm.RealmObject;
import app.order3.*;

public interface j2 {
    Integer d2();
    void k2(Integer neededPoints);
    Integer k1();
    void k3(Integer usedPoints);
    Integer r3();
    void x3(Integer availablePoints);
}
