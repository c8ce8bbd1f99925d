/*
 * Stores one order as a Realm object and exposes it through the Order interface. Each public read
 * such as status() or companyName() forwards to a short-named accessor that returns the field, and
 * each setX forwards to a short-named writer, so reads and setX writes go through overridable
 * methods. The order links to a LoyaltyPoints record, a CompanyRecord and a RealmList of OrderItem
 * lines, and items() copies that list into a plain ArrayList. Some Order methods have no stored
 * field behind them and return null.
 */
package app.order3;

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
import io.realm.internal.RealmObjectProxy;
import app.data.p2;

public class OrderEntity extends RealmObject implements Order, p2 {

    public Date creationDatetime;
    public Double payableValue;
    public String displayCode;
    public String orderType;
    public Integer rating;
    public Date readyDatetime;
    public String receiptMessage;
    /**
     * companyId and companyName are stored independently of the linked company record, and
     * setCompany does not update them.
     */
    public String companyId;
    /**
     * Primitive booleans start as false on a new instance, unlike the boxed fields, which start as
     * null.
     */
    public boolean received;
    public LoyaltyPoints loyalty;
    /**
     * Kept as a plain string next to status; setStatus does not touch it, so comparing the two is
     * up to callers.
     */
    public String lastOrderStatusUserNotified;
    /**
     * Kept apart from loyalty: this count sits directly on the order, while the LoyaltyPoints
     * record holds the available, used and needed points.
     */
    public Integer ownedLoyaltyPoints;
    public String orderId;
    public String companyName;
    public String status;
    public Date posAcceptedDatetime;
    public boolean understood;
    /**
     * This is the number that numericalId() and toString() both read, while id() returns orderId
     * instead. It stays 0 until setSequenceNumber runs.
     */
    public int sequenceNumber;
    public CompanyRecord company;
    public Date receivedDatetime;
    public Integer preparationTimeMinimum;
    public Integer preparationTimeMaximum;
    /**
     * These are the order's line items; items() needs this list to be non-null, because the
     * ArrayList copy constructor throws NullPointerException on null.
     */
    public RealmList<OrderItem> itemList;

    /**
     * Returns the string orderId, not sequenceNumber; numericalId() gives the integer form.
     */
    @Override
    public String id() {
        return a();
    }

    @Override
    public String a() {
        return orderId;
    }

    @Override
    public void p0(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Date creationDatetime() {
        return p1();
    }

    @Override
    public Date p1() {
        return creationDatetime;
    }

    @Override
    public void E1(Date creationDatetime) {
        this.creationDatetime = creationDatetime;
    }

    @Override
    public Double payableValue() {
        return C0();
    }

    @Override
    public Double C0() {
        return payableValue;
    }

    @Override
    public void G1(Double payableValue) {
        this.payableValue = payableValue;
    }

    @Override
    public String status() {
        return b1();
    }

    @Override
    public String b1() {
        return status;
    }

    @Override
    public void p2(String status) {
        this.status = status;
    }

    @Override
    public String companyName() {
        return a1();
    }

    @Override
    public String a1() {
        return companyName;
    }

    @Override
    public void c4(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public String displayCode() {
        return u3();
    }

    @Override
    public String u3() {
        return displayCode;
    }

    @Override
    public void G3(String displayCode) {
        this.displayCode = displayCode;
    }

    @Override
    public String orderType() {
        return x();
    }

    /**
     * Reads the rating field through J(); the method name differs from the field name, but the
     * value is the same.
     */
    @Override
    public Integer feedbackRating() {
        return J();
    }

    @Override
    public String companyId() {
        return s3();
    }

    @Override
    public Date readyDatetime() {
        return Q1();
    }

    @Override
    public Date posAcceptedDatetime() {
        return b3();
    }

    @Override
    public String receiptMessage() {
        return O2();
    }

    @Override
    public boolean received() {
        return Q0();
    }

    @Override
    public Date receivedDatetime() {
        return X0();
    }

    /**
     * No error field is stored, so this always returns null, and callers reading an Order must
     * handle that.
     */
    @Override
    public OrderError orderError() {
        return null;
    }

    @Override
    public boolean understood() {
        return d1();
    }

    @Override
    public LoyaltyPoints loyalty() {
        return C1();
    }

    @Override
    public String lastOrderStatusUserNotified() {
        return V3();
    }

    @Override
    public int numericalId() {
        return f();
    }

    /**
     * Likewise always null, because payment data is not part of this entity.
     */
    @Override
    public Payment payment() {
        return null;
    }

    /**
     * Builds the label from sequenceNumber via f(): sequenceNumber 17 gives "Order #17", and a new
     * instance gives "Order #0".
     */
    @Override
    public String toString() {
        return "Order #".concat(String.valueOf(f()));
    }

    @Override
    public Integer preparationTimeMinimum() {
        return o();
    }

    @Override
    public Integer preparationTimeMaximum() {
        return r();
    }

    /**
     * Copies the RealmList into a new ArrayList, so adding to or removing from the result leaves
     * the stored list unchanged, though the elements are the same OrderItem objects. The raw list
     * from t() is treated as a list of OrderLine, which holds because OrderItem implements
     * OrderLine.
     */
    @Override
    public List<OrderLine> items() {
        return new ArrayList<>(t());
    }

    /**
     * Always null; product details are reached through each item's linked product, not through the
     * order.
     */
    @Override
    public List<Product> products() {
        return null;
    }

    @Override
    public Integer ownedLoyaltyPoints() {
        return p3();
    }

    @Override
    public String x() {
        return orderType;
    }

    @Override
    public void H(String orderType) {
        this.orderType = orderType;
    }

    @Override
    public Integer J() {
        return rating;
    }

    @Override
    public void v(Integer rating) {
        this.rating = rating;
    }

    @Override
    public Date Q1() {
        return readyDatetime;
    }

    @Override
    public void K2(Date readyDatetime) {
        this.readyDatetime = readyDatetime;
    }

    @Override
    public String s3() {
        return companyId;
    }

    @Override
    public void O3(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public Date b3() {
        return posAcceptedDatetime;
    }

    @Override
    public void w3(Date posAcceptedDatetime) {
        this.posAcceptedDatetime = posAcceptedDatetime;
    }

    @Override
    public String O2() {
        return receiptMessage;
    }

    @Override
    public void V2(String receiptMessage) {
        this.receiptMessage = receiptMessage;
    }

    @Override
    public boolean Q0() {
        return received;
    }

    @Override
    public void P1(boolean received) {
        this.received = received;
    }

    @Override
    public Date X0() {
        return receivedDatetime;
    }

    @Override
    public void j1(Date receivedDatetime) {
        this.receivedDatetime = receivedDatetime;
    }

    @Override
    public boolean d1() {
        return understood;
    }

    @Override
    public void q3(boolean understood) {
        this.understood = understood;
    }

    @Override
    public LoyaltyPoints C1() {
        return loyalty;
    }

    @Override
    public void Q2(LoyaltyPoints loyalty) {
        this.loyalty = loyalty;
    }

    @Override
    public String V3() {
        return lastOrderStatusUserNotified;
    }

    @Override
    public void Z3(String lastOrderStatusUserNotified) {
        this.lastOrderStatusUserNotified = lastOrderStatusUserNotified;
    }

    @Override
    public int f() {
        return sequenceNumber;
    }

    @Override
    public void g(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public Integer o() {
        return preparationTimeMinimum;
    }

    @Override
    public void l(Integer preparationTimeMinimum) {
        this.preparationTimeMinimum = preparationTimeMinimum;
    }

    @Override
    public Integer r() {
        return preparationTimeMaximum;
    }

    @Override
    public void p(Integer preparationTimeMaximum) {
        this.preparationTimeMaximum = preparationTimeMaximum;
    }

    /**
     * Returns the raw RealmList without copying it, so changes made through it act on the stored
     * list; getItemList() returns the same list with its element type.
     */
    @Override
    public RealmList t() {
        return itemList;
    }

    /**
     * Replaces the whole list reference instead of merging into the existing list.
     */
    @Override
    public void q(RealmList itemList) {
        this.itemList = itemList;
    }

    @Override
    public Integer p3() {
        return ownedLoyaltyPoints;
    }

    @Override
    public void Y1(Integer ownedLoyaltyPoints) {
        this.ownedLoyaltyPoints = ownedLoyaltyPoints;
    }

    @Override
    public CompanyRecord k() {
        return company;
    }

    @Override
    public void i(CompanyRecord company) {
        this.company = company;
    }

    /**
     * Returns the linked CompanyRecord via k(); unlike companyId(), this is an object link and may
     * be null.
     */
    @Override
    public CompanyRecord company(){
        return k();
    }

    public RealmList<OrderItem> getItemList() {
        return t();
    }

    public void setCompanyId(String companyId) {
        O3(companyId);
    }

    /**
     * Writes only status; lastOrderStatusUserNotified and the datetime fields are left for callers
     * to set.
     */
    public void setStatus(String status) {
        p2(status);
    }

    public void setLastOrderStatusUserNotified(String lastOrderStatusUserNotified) {
        Z3(lastOrderStatusUserNotified);
    }

    public void setCompanyName(String companyName) {
        c4(companyName);
    }

    public void setCompany(CompanyRecord company) {
        i(company);
    }

    public void setLoyalty(LoyaltyPoints loyalty) {
        Q2(loyalty);
    }

    public void setReceived(boolean received) {
        P1(received);
    }

    public void setPosAcceptedDatetime(Date posAcceptedDatetime) {
        w3(posAcceptedDatetime);
    }

    public void setReadyDatetime(Date readyDatetime) {
        K2(readyDatetime);
    }

    public void setReceivedDatetime(Date receivedDatetime) {
        j1(receivedDatetime);
    }

    public void setSequenceNumber(int sequenceNumber) {
        g(sequenceNumber);
    }

    public void setDisplayCode(String displayCode) {
        G3(displayCode);
    }

    public void setPayableValue(Double payableValue) {
        G1(payableValue);
    }

    public void setUnderstood(boolean understood) {
        q3(understood);
    }

    public void setPreparationTimeMaximum(Integer preparationTimeMaximum) {
        p(preparationTimeMaximum);
    }

    public void setPreparationTimeMinimum(Integer preparationTimeMinimum) {
        l(preparationTimeMinimum);
    }

    public void setCreationDatetime(Date creationDatetime) {
        E1(creationDatetime);
    }

    public void setReceiptMessage(String receiptMessage) {
        V2(receiptMessage);
    }

    public void setRating(Integer rating) {
        v(rating);
    }

    public void setOrderId(String orderId) {
        p0(orderId);
    }

    public void setOwnedLoyaltyPoints(Integer ownedLoyaltyPoints) {
        Y1(ownedLoyaltyPoints);
    }

    public void setOrderType(String orderType) {
        H(orderType);
    }
    
    /**
     * A plain new OrderEntity() is not a RealmObjectProxy, so the check is false and the object
     * starts with every field at its Java default.
     */
    public OrderEntity() {
        // Managed proxies need their object context set up on creation
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
