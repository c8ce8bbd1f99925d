/*
 * Persists an order group as a Realm object holding its lines, order type, date and a company
 * record, and exposes it through OrderGroup. Each accessor forwards to the matching
 * realmGet$/realmSet$ method, so a managed Realm proxy acts on the stored row.
 */
package app.realm.model;

import java.util.Date;

import app.cart.model.OrderGroup;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.app_store_data_realm_model_Order2RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Order2 extends RealmObject implements OrderGroup, app_store_data_realm_model_Order2RealmProxyInterface {
    public CompanyRecord promotion;
    /**
     * getItems() returns this RealmList itself rather than a copy, so a caller works on the same
     * list. There is no public setter, so it stays null on an unmanaged instance until
     * realmSet$lines is called.
     */
    public RealmList<OrderLine> lines;
    public String orderType;
    /**
     * Null until setDate runs on an unmanaged instance; no default date is filled in.
     */
    public Date date;

    public Order2() {
        // Managed proxies need their Realm context set up before use.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList<OrderLine> getItems() {
        return realmGet$lines();
    }

    public CompanyRecord getPromotion() {
        return realmGet$promotion();
    }

    public Date getDate() {
        return realmGet$date();
    }

    public void setPromotion(CompanyRecord promotion) {
        realmSet$promotion(promotion);
    }

    @Override
    public String orderType() {
        return realmGet$orderType();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public void setOrderType(String orderType) {
        realmSet$orderType(orderType);
    }

    @Override
    public void realmSet$orderType(String orderType) {
        this.orderType = orderType;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$promotion(CompanyRecord promotion) {
        this.promotion = promotion;
    }

    @Override
    public CompanyRecord realmGet$promotion() {
        return promotion;
    }

    @Override
    public void realmSet$lines(RealmList lines) {
        this.lines = lines;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public RealmList realmGet$lines() {
        return lines;
    }

    @Override
    public String realmGet$orderType() {
        return orderType;
    }
}
