// The accessor interface that Realm's annotation processor generates for app.order3.ProductEntity (the build runs no
// Realm processor): the accessors (under obfuscated names) the model implements.
package app.data;

import com.minotra.core.product.Product;
import com.minotra.core.theme.Image;
import java.util.ArrayList;
import java.util.List;
import app.realm.model.CompanyRecord;
import app.realm.model.ImageRecord;
import app.realm.model.ProductCategory;
import io.realm.RealmList;
import io.realm.RealmObject;
import app.order3.*;

/**
 * Each getter takes no argument, and each setter returns nothing and takes the new value under a
 * named parameter.
 */
public interface n2 {
    String q0();
    void l0(String shortDescription);
    String c0();
    void U(String fullDescription);
    String a0();
    void x0(String price);
    ProductCategory n();
    void V(ProductCategory category);
    Integer y();
    /**
     * Integer values such as minimumChoices may be null, unlike the int and boolean values, which
     * always hold one. Unboxing a null Integer throws NullPointerException.
     */
    void g0(Integer minimumChoices);
    Integer k0();
    void Y(Integer maximumChoices);
    boolean u0();
    void z(boolean offer);
    RealmList T();
    void o0(RealmList variants);
    boolean Z();
    void D(boolean hidden);
    boolean v0();
    void F(boolean redeemable);
    /**
     * o, l, r, p, k and i have the same signatures as in p2, so a class implementing both
     * interfaces satisfies each pair with a single method.
     */
    Integer o();
    void l(Integer preparationTimeMinimum);
    Integer r();
    void p(Integer preparationTimeMaximum);
    int h();
    void d(int position);
    String R();
    void X(String type);
    int a();
    void e(int productId);
    String c();
    void b(String name);
    Integer j0();
    void P(Integer rewardPoints);
    boolean A();
    void s0(boolean rewardable);
    Integer C();
    void u(Integer redeemPoints);
    CompanyRecord k();
    void i(CompanyRecord company);
    RealmList m0();
    void Q(RealmList imageList);
}
