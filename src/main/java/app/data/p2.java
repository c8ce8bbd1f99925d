// The accessor interface that Realm's annotation processor generates for app.order3.OrderEntity (the build runs no
// Realm processor): the accessors (under obfuscated names) the model implements.
package app.data;

import com.minotra.core.order.Order;
import com.minotra.core.order.OrderError;
import com.minotra.core.payment.Payment;
import com.minotra.core.product.Product;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import app.realm.model.CompanyRecord;
import app.order.OrderLine;
import io.realm.RealmList;
import io.realm.RealmObject;
import app.order3.*;

/**
 * Declares accessors only, with dates as java.util.Date and the loyalty value as
 * app.order3.LoyaltyPoints, which comes in through the wildcard import.
 */
public interface p2 {
    String a();
    void p0(String orderId);
    Date p1();
    void E1(Date creationDatetime);
    Double C0();
    /**
     * payableValue is a boxed Double and may be null, like each Integer here, whereas received and
     * understood are primitive booleans and always hold a value.
     */
    void G1(Double payableValue);
    String b1();
    /**
     * A method named p2 inside the interface p2 compiles, because Java keeps method names and type
     * names apart.
     */
    void p2(String status);
    String a1();
    void c4(String companyName);
    String u3();
    void G3(String displayCode);
    String x();
    void H(String orderType);
    /**
     * J, v, f, g, t and q repeat h2's signatures exactly, and o, l, r, p, k and i repeat n2's. An
     * implementing class can serve more than one of these interfaces with the same methods.
     */
    Integer J();
    void v(Integer rating);
    Date Q1();
    void K2(Date readyDatetime);
    String s3();
    void O3(String companyId);
    Date b3();
    void w3(Date posAcceptedDatetime);
    String O2();
    void V2(String receiptMessage);
    boolean Q0();
    void P1(boolean received);
    Date X0();
    void j1(Date receivedDatetime);
    boolean d1();
    void q3(boolean understood);
    LoyaltyPoints C1();
    void Q2(LoyaltyPoints loyalty);
    String V3();
    void Z3(String lastOrderStatusUserNotified);
    int f();
    void g(int sequenceNumber);
    Integer o();
    void l(Integer preparationTimeMinimum);
    Integer r();
    void p(Integer preparationTimeMaximum);
    RealmList t();
    void q(RealmList itemList);
    Integer p3();
    void Y1(Integer ownedLoyaltyPoints);
    CompanyRecord k();
    void i(CompanyRecord company);
}
