/*
 * Holds three nullable loyalty point counts for an order as a Realm object. Each public read
 * forwards to a short-named accessor that returns the field, and each setX forwards to the
 * matching short-named writer. Reads and writes made through these methods therefore pass through
 * methods that a subclass can override, instead of touching the fields directly.
 */
package app.order3;

import com.minotra.core.order.OrderLoyalty;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.data.j2;

public class LoyaltyPoints extends RealmObject implements OrderLoyalty, j2 {

    /**
     * These are boxed Integers, so each count may be null when no value was stored, and readers
     * must not unbox them blindly.
     */
    public Integer availablePoints;
    public Integer usedPoints;
    public Integer neededPoints;

    @Override
    public Integer neededPoints() {
        return d2();
    }

    @Override
    public Integer usedPoints() {
        return k1();
    }

    @Override
    public Integer availablePoints() {
        return r3();
    }

    @Override
    public Integer d2() {
        return neededPoints;
    }

    @Override
    public void k2(Integer neededPoints) {
        this.neededPoints = neededPoints;
    }

    @Override
    public Integer k1() {
        return usedPoints;
    }

    @Override
    public void k3(Integer usedPoints) {
        this.usedPoints = usedPoints;
    }

    @Override
    public Integer r3() {
        return availablePoints;
    }

    @Override
    public void x3(Integer availablePoints) {
        this.availablePoints = availablePoints;
    }

    public LoyaltyPoints() {
        // Managed proxies need their object context set up on creation
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setNeededPoints(Integer neededPoints) {
        k2(neededPoints);
    }

    public void setUsedPoints(Integer usedPoints) {
        k3(usedPoints);
    }

    public void setAvailablePoints(Integer availablePoints) {
        x3(availablePoints);
    }
}
