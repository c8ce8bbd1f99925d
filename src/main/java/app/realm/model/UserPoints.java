/*
 * Persists a user's points balance as a Realm object linked to a CustomerProfile and a
 * ThemeRecord, and exposes it through UserBalance. Point counts are stored as nullable Integers
 * but read back with null turned into 0, so balancePoints() and expiringPoints() never return
 * null.
 */
package app.realm.model;

import com.minotra.sdk.contracts.model.User;
import com.minotra.sdk.contracts.model.UserBalance;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.app_store_data_realm_model_UserPointsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserPoints extends RealmObject implements UserBalance, app_store_data_realm_model_UserPointsRealmProxyInterface {
    /**
     * Nullable in storage. setBalancePoints takes an int, so values written through it are never
     * null, but realmSet$balancePoints can store null.
     */
    public Integer balancePoints;
    public Date expiringDate;
    public Integer expiringPoints;
    public CustomerProfile user;
    public ThemeRecord brand;

    public UserPoints() {
        // Managed proxies need their Realm context set up before use.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Integer balancePoints() {
        // A stored null yields 0 and a stored 250 yields 250; the int result is boxed back to
        // Integer for the interface.
        return realmGet$balancePoints() != null ? realmGet$balancePoints().intValue() : 0;
    }

    @Override
    public Date expiringDate() {
        return getExpiringDate();
    }

    /**
     * Boxes the int from getExpiringPoints, so a null stored value comes back as Integer 0.
     */
    @Override
    public Integer expiringPoints() {
        return getExpiringPoints();
    }

    /**
     * Unlike the point counts, the date has no fallback and is null when unset.
     */
    public Date getExpiringDate() {
        return realmGet$expiringDate();
    }

    public int getExpiringPoints() {
        return realmGet$expiringPoints() != null ? realmGet$expiringPoints().intValue() : 0;
    }

    public void setBalancePoints(int balancePoints) {
        realmSet$balancePoints(balancePoints);
    }

    public void setBrand(ThemeRecord brand) {
        realmSet$brand(brand);
    }

    public void setExpiringDate(Date expiringDate) {
        realmSet$expiringDate(expiringDate);
    }

    public void setExpiringPoints(int expiringPoints) {
        realmSet$expiringPoints(expiringPoints);
    }

    public void setUser(CustomerProfile user) {
        realmSet$user(user);
    }

    /**
     * Returns the linked CustomerProfile typed as User, or null when no profile is linked.
     */
    @Override
    public User user() {
        return realmGet$user();
    }

    @Override
    public void realmSet$brand(ThemeRecord brand) {
        this.brand = brand;
    }

    @Override
    public void realmSet$expiringPoints(Integer expiringPoints) {
        this.expiringPoints = expiringPoints;
    }

    @Override
    public Integer realmGet$balancePoints() {
        return balancePoints;
    }

    @Override
    public CustomerProfile realmGet$user() {
        return user;
    }

    @Override
    public Date realmGet$expiringDate() {
        return expiringDate;
    }

    @Override
    public void realmSet$balancePoints(Integer balancePoints) {
        this.balancePoints = balancePoints;
    }

    @Override
    public ThemeRecord realmGet$brand() {
        return brand;
    }

    @Override
    public void realmSet$user(CustomerProfile user) {
        this.user = user;
    }

    @Override
    public void realmSet$expiringDate(Date expiringDate) {
        this.expiringDate = expiringDate;
    }

    @Override
    public Integer realmGet$expiringPoints() {
        return expiringPoints;
    }

    /**
     * Returns null on every call; no reference value is stored.
     */
    @Override
    public String reference() {
        return null;
    }
}
