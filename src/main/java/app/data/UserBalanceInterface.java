/*
 * Defines the accessors of a points balance record: the current balance, the points that expire
 * and their expiry date, and links to the owning CustomerProfile and to a ThemeRecord.
 */
package app.data;

import app.realm.model.CustomerProfile;
import app.realm.model.ThemeRecord;

/**
 * Модель API интерфейса для сущности <b>UserBalanceProxy.java</b>.
 */
public interface UserBalanceInterface {
    void setBrand(ThemeRecord value);
    void setExpiringPoints(Integer value);
    Integer getBalancePoints();
    CustomerProfile getUser();
    java.util.Date getExpiringDate();
    void setBalancePoints(Integer value);
    ThemeRecord getBrand();
    void setUser(CustomerProfile value);
    void setExpiringDate(java.util.Date value);
    Integer getExpiringPoints();
}
