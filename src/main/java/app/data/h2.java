// The accessor interface that Realm's annotation processor generates for app.order3.OrderItem (the build runs no
// Realm processor): the accessors (under obfuscated names) the model implements.
package app.data;

import com.minotra.core.theme.Image;
import java.util.ArrayList;
import java.util.List;
import app.order.OrderLine;
import io.realm.RealmList;
import io.realm.RealmObject;
import app.order3.*;

public interface h2 {
    void F0(String unitPrice);
    void I3(String totalPrice);
    void Y2(String quantity);
    String B0();
    String C3();
    int f();
    void g(int itemNumber);
    Integer J();
    boolean e1();
    String W2();
    String K3();
    ProductEntity j();
    void q(RealmList itemList);
    RealmList t();
    String e0();
    void v(Integer rating);
    void v3(boolean redeem);
    void g1(String totalPoints);
    void L(ProductEntity product);
    void y2(String unitPoints);
}
