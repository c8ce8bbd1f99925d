/*
 * Maps an OrderEntity onto the "RealmOrder" table. The nested column-info class looks up one
 * column key per property by name, and every getter and setter on the proxy reads or writes that
 * column of the backing Row instead of a Java field. newProxyInstance fills the shared BaseRealm.o
 * context object before constructing a proxy, and h2 later takes its column info and proxy state
 * from that same object. The static side converts in both directions: createDetachedCopy walks a
 * managed order into plain OrderEntity objects up to a depth limit, while copyOrUpdate and insert
 * write an unmanaged order into a new row and then attach its company, items and loyalty links. A
 * cache map passed through those calls maps each source object to one copy, and equals and
 * hashCode identify a proxy by realm path, table name and the row's Q() value.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.realm.model.CompanyRecord;
import app.order3.LoyaltyPoints;
import app.order3.OrderEntity;
import app.order3.OrderItem;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

// Managed proxy for the "RealmOrder" schema: every field is read and written through the object's row.
public class o2 extends OrderEntity implements RealmObjectProxy, p2 {

    /**
     * Holds one column key per RealmOrder property, 23 in all, the same count passed to super. A
     * new property needs a field here, a lookup in the constructor and a copy line in b, or its
     * key stays zero in one of them.
     */
    public static final class a extends ColumnInfo {
        public long idIndex;
        public long numericalIdIndex;
        public long statusIndex;
        public long receivedIndex;
        public long displayCodeIndex;
        public long receiptMessageIndex;
        public long orderTypeIndex;
        public long creationDatetimeIndex;
        public long posAcceptedDatetimeIndex;
        public long readyDatetimeIndex;
        public long receivedDatetimeIndex;
        public long companyIdIndex;
        public long companyNameIndex;
        public long companyIndex;
        public long itemsIndex;
        public long preparationTimeMinimumIndex;
        public long preparationTimeMaximumIndex;
        public long payableValueIndex;
        public long lastOrderStatusUserNotifiedIndex;
        public long understoodIndex;
        public long feedbackRatingIndex;
        public long loyaltyIndex;
        public long ownedLoyaltyPointsIndex;

        /**
         * Resolves the RealmOrder object schema once through schemaInfo.b and reads every key from
         * it with the inherited a(name, name, schema); both name arguments are the same string for
         * each property.
         */
        public a(OsSchemaInfo schemaInfo) {
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmOrder");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.numericalIdIndex = this.a("numericalId", "numericalId", objectSchemaInfo);
            this.statusIndex = this.a("status", "status", objectSchemaInfo);
            this.receivedIndex = this.a("received", "received", objectSchemaInfo);
            this.displayCodeIndex = this.a("displayCode", "displayCode", objectSchemaInfo);
            this.receiptMessageIndex = this.a("receiptMessage", "receiptMessage", objectSchemaInfo);
            this.orderTypeIndex = this.a("orderType", "orderType", objectSchemaInfo);
            this.creationDatetimeIndex = this.a("creationDatetime", "creationDatetime", objectSchemaInfo);
            this.posAcceptedDatetimeIndex = this.a("posAcceptedDatetime", "posAcceptedDatetime", objectSchemaInfo);
            this.readyDatetimeIndex = this.a("readyDatetime", "readyDatetime", objectSchemaInfo);
            this.receivedDatetimeIndex = this.a("receivedDatetime", "receivedDatetime", objectSchemaInfo);
            this.companyIdIndex = this.a("companyId", "companyId", objectSchemaInfo);
            this.companyNameIndex = this.a("companyName", "companyName", objectSchemaInfo);
            this.companyIndex = this.a("company", "company", objectSchemaInfo);
            this.itemsIndex = this.a("items", "items", objectSchemaInfo);
            this.preparationTimeMinimumIndex = this.a("preparationTimeMinimum", "preparationTimeMinimum", objectSchemaInfo);
            this.preparationTimeMaximumIndex = this.a("preparationTimeMaximum", "preparationTimeMaximum", objectSchemaInfo);
            this.payableValueIndex = this.a("payableValue", "payableValue", objectSchemaInfo);
            this.lastOrderStatusUserNotifiedIndex = this.a("lastOrderStatusUserNotified", "lastOrderStatusUserNotified", objectSchemaInfo);
            this.understoodIndex = this.a("understood", "understood", objectSchemaInfo);
            this.feedbackRatingIndex = this.a("feedbackRating", "feedbackRating", objectSchemaInfo);
            this.loyaltyIndex = this.a("loyalty", "loyalty", objectSchemaInfo);
            this.ownedLoyaltyPointsIndex = this.a("ownedLoyaltyPoints", "ownedLoyaltyPoints", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final o2.a srcInfo = (o2.a) src;
            final o2.a dstInfo = (o2.a) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.numericalIdIndex = srcInfo.numericalIdIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.receivedIndex = srcInfo.receivedIndex;
            dstInfo.displayCodeIndex = srcInfo.displayCodeIndex;
            dstInfo.receiptMessageIndex = srcInfo.receiptMessageIndex;
            dstInfo.orderTypeIndex = srcInfo.orderTypeIndex;
            dstInfo.creationDatetimeIndex = srcInfo.creationDatetimeIndex;
            dstInfo.posAcceptedDatetimeIndex = srcInfo.posAcceptedDatetimeIndex;
            dstInfo.readyDatetimeIndex = srcInfo.readyDatetimeIndex;
            dstInfo.receivedDatetimeIndex = srcInfo.receivedDatetimeIndex;
            dstInfo.companyIdIndex = srcInfo.companyIdIndex;
            dstInfo.companyNameIndex = srcInfo.companyNameIndex;
            dstInfo.companyIndex = srcInfo.companyIndex;
            dstInfo.itemsIndex = srcInfo.itemsIndex;
            dstInfo.preparationTimeMinimumIndex = srcInfo.preparationTimeMinimumIndex;
            dstInfo.preparationTimeMaximumIndex = srcInfo.preparationTimeMaximumIndex;
            dstInfo.payableValueIndex = srcInfo.payableValueIndex;
            dstInfo.lastOrderStatusUserNotifiedIndex = srcInfo.lastOrderStatusUserNotifiedIndex;
            dstInfo.understoodIndex = srcInfo.understoodIndex;
            dstInfo.feedbackRatingIndex = srcInfo.feedbackRatingIndex;
            dstInfo.loyaltyIndex = srcInfo.loyaltyIndex;
            dstInfo.ownedLoyaltyPointsIndex = srcInfo.ownedLoyaltyPointsIndex;
        }
    }

    /**
     * Built once during class initialization by createExpectedObjectSchemaInfo and handed out
     * unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set in h2 from the shared context. Every accessor indexes the row through these keys, so h2
     * must have run before any get or set call.
     */
    public o2.a columnInfo;
    public ProxyState<OrderEntity> proxyState;
    /**
     * Filled lazily by getItems and returned on every later call, so all callers of getItems on
     * one proxy share a single RealmList.
     */
    public RealmList<OrderItem> itemsCache;

    public o2() {
        this.proxyState.k();
    }

    @Override
    public void h2() {
        if (proxyState != null) {
            return;
        }
        // Reads the context object that newProxyInstance filled before constructing this proxy;
        // the column info and the four values handed to the new ProxyState all come from it.
        final BaseRealm.d context = BaseRealm.o.get();
        columnInfo = (o2.a) context.c();

        this.proxyState = new ProxyState<>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public ProxyState<?> y3() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public Double getPayableValue() {
        proxyState.e().r();
        // The u() test short-circuits to null, so only a column that passes it reaches the Double
        // cast of C()'s result.
        if (proxyState.f().u(columnInfo.payableValueIndex)) {
            return null;
        }
        return (Double) proxyState.f().C(columnInfo.payableValueIndex);
    }

    @Override
    public LoyaltyPoints getLoyalty() {
        proxyState.e().r();
        // When y() holds for the link column the getter returns null; otherwise realm.x is called
        // with LoyaltyPoints.class, the F() value of the column, false and an empty list. Unlike
        // getItems nothing is cached, so x runs on every call.
        if (proxyState.f().y(columnInfo.loyaltyIndex)) {
            return null;
        }
        BaseRealm realm = proxyState.e();
        return realm.x(LoyaltyPoints.class, proxyState.f().F(columnInfo.loyaltyIndex), false, Collections.<String> emptyList());
    }

    @Override
    public void setCreationDatetime(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.creationDatetimeIndex, row.Q(), true);
            } else {
                row.e().H(columnInfo.creationDatetimeIndex, row.Q(), value, true);
            }
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.creationDatetimeIndex);
        } else {
            proxyState.f().M(columnInfo.creationDatetimeIndex, value);
        }
    }

    @Override
    public Date getCreationDatetime() {
        // Every getter starts with proxyState.e().r() before touching the row. Nullable Date,
        // Integer and Double getters then return null when u() holds for their column, whereas
        // String getters hand back J() directly without that test.
        proxyState.e().r();
        if (proxyState.f().u(columnInfo.creationDatetimeIndex)) {
            return null;
        }
        return proxyState.f().s(columnInfo.creationDatetimeIndex);
    }

    @Override
    public void setPayableValue(Double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.payableValueIndex, row.Q(), true);
            } else {
                row.e().I(columnInfo.payableValueIndex, row.Q(), value, true);
            }
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.payableValueIndex);
        } else {
            proxyState.f().P(columnInfo.payableValueIndex, value);
        }
    }

    @Override
    public void setDisplayCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.displayCodeIndex, row.Q(), true);
            } else {
                row.e().M(columnInfo.displayCodeIndex, row.Q(), value, true);
            }
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.displayCodeIndex);
        } else {
            proxyState.f().c(columnInfo.displayCodeIndex, value);
        }
    }

    @Override
    public String getDisplayCode() {
        proxyState.e().r();
        return proxyState.f().J(columnInfo.displayCodeIndex);
    }

    @Override
    public void setOrderType(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.orderTypeIndex, row.Q(), true);
            } else {
                row.e().M(columnInfo.orderTypeIndex, row.Q(), value, true);
            }
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.orderTypeIndex);
        } else {
            proxyState.f().c(columnInfo.orderTypeIndex, value);
        }
    }

    @Override
    public String getOrderType() {
        proxyState.e().r();
        return proxyState.f().J(columnInfo.orderTypeIndex);
    }

    @Override
    public Integer getFeedbackRating() {
        proxyState.e().r();
        if (proxyState.f().u(columnInfo.feedbackRatingIndex)) {
            return null;
        }
        return (int) proxyState.f().o(columnInfo.feedbackRatingIndex);
    }

    @Override
    public void setReadyDatetime(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.readyDatetimeIndex, row.Q(), true);
            } else {
                row.e().H(columnInfo.readyDatetimeIndex, row.Q(), value, true);
            }
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.readyDatetimeIndex);
        } else {
            proxyState.f().M(columnInfo.readyDatetimeIndex, value);
        }
    }

    @Override
    public String getReceiptMessage() {
        proxyState.e().r();
        return proxyState.f().J(columnInfo.receiptMessageIndex);
    }

    @Override
    public void setCompanyId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.companyIdIndex, row.Q(), true);
            } else {
                row.e().M(columnInfo.companyIdIndex, row.Q(), value, true);
            }
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.companyIdIndex);
        } else {
            proxyState.f().c(columnInfo.companyIdIndex, value);
        }
    }

    @Override
    public void setReceived(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            row.e().G(columnInfo.receivedIndex, row.Q(), value, true);
            return;
        }
        proxyState.e().r();
        proxyState.f().f(columnInfo.receivedIndex, value);
    }

    @Override
    public boolean isReceived() {
        // Boolean columns are read with i() and have no null test, matching the primitive return
        // type and the true flag given to received in the schema.
        proxyState.e().r();
        return proxyState.f().i(columnInfo.receivedIndex);
    }

    @Override
    public Date getReadyDatetime() {
        proxyState.e().r();
        if (proxyState.f().u(columnInfo.readyDatetimeIndex)) {
            return null;
        }
        return proxyState.f().s(columnInfo.readyDatetimeIndex);
    }

    @Override
    public void setLoyalty(LoyaltyPoints value) {
        // The cast to Realm happens before either branch, so both paths need the proxy's realm to
        // be a Realm instance or the setter throws ClassCastException at once.
        Realm realm = (Realm) this.proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // In the g() path a field whose name appears in d() is left alone: "loyalty" being
            // there makes the setter return without writing anything.
            if (proxyState.d().contains("loyalty")) {
                return;
            }
            LoyaltyPoints loyaltyObj = value;
            // An argument for which j4 is false is first passed through realm.p0, and the link
            // then targets the object p0 returns, not the argument itself.
            if (value != null && !RealmObject.j4(value)) {
                loyaltyObj = realm.p0(value);
            }
            final Row row = this.proxyState.f();

            // Null clears the link with w on the row. A value is first given to proxyState.b, then
            // its own Q() value is written into the link column through the table's J.
            if (loyaltyObj == null) {
                row.w(columnInfo.loyaltyIndex);
            } else {
                proxyState.b(loyaltyObj);
                row.e().J(columnInfo.loyaltyIndex, row.Q(),
                        ((RealmObjectProxy) loyaltyObj).y3().f().Q(), true);
            }
            return;
        }
        proxyState.e().r();
        // This path has no p0 step: a non-null value is cast straight to RealmObjectProxy, so it
        // must already be one or the cast throws.
        if (value == null) {
            proxyState.f().w(columnInfo.loyaltyIndex);
        } else {
            proxyState.b(value);
            proxyState.f().p(columnInfo.loyaltyIndex,
                    ((RealmObjectProxy) value).y3().f().Q());
        }
    }

    @Override
    public void setReceiptMessage(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.receiptMessageIndex, row.Q(), true);
            } else {
                row.e().M(columnInfo.receiptMessageIndex, row.Q(), value, true);
            }
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.receiptMessageIndex);
        } else {
            proxyState.f().c(columnInfo.receiptMessageIndex, value);
        }
    }

    @Override
    public String getLastOrderStatusUserNotified() {
        proxyState.e().r();
        return proxyState.f().J(columnInfo.lastOrderStatusUserNotifiedIndex);
    }

    @Override
    public Date getReceivedDatetime() {
        proxyState.e().r();
        if (proxyState.f().u(columnInfo.receivedDatetimeIndex)) {
            return null;
        }
        return proxyState.f().s(columnInfo.receivedDatetimeIndex);
    }

    @Override
    public void setOwnedLoyaltyPoints(Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.ownedLoyaltyPointsIndex, row.Q(), true);
            } else {
                row.e().K(columnInfo.ownedLoyaltyPointsIndex, row.Q(), value.intValue(), true);
            }
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.ownedLoyaltyPointsIndex);
        } else {
            proxyState.f().r(columnInfo.ownedLoyaltyPointsIndex, value.intValue());
        }
    }

    @Override
    public Integer getOwnedLoyaltyPoints() {
        proxyState.e().r();
        if (proxyState.f().u(columnInfo.ownedLoyaltyPointsIndex)) {
            return null;
        }
        return (int) proxyState.f().o(columnInfo.ownedLoyaltyPointsIndex);
    }

    @Override
    public void setLastOrderStatusUserNotified(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.lastOrderStatusUserNotifiedIndex, row.Q(), true);
            } else {
                row.e().M(columnInfo.lastOrderStatusUserNotifiedIndex, row.Q(), value, true);
            }
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.lastOrderStatusUserNotifiedIndex);
        } else {
            proxyState.f().c(columnInfo.lastOrderStatusUserNotifiedIndex, value);
        }
    }

    @Override
    public void setCompanyName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.companyNameIndex, row.Q(), true);
            } else {
                row.e().M(columnInfo.companyNameIndex, row.Q(), value, true);
            }
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.companyNameIndex);
        } else {
            proxyState.f().c(columnInfo.companyNameIndex, value);
        }
    }

    @Override
    public void setUnderstood(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            row.e().G(columnInfo.understoodIndex, row.Q(), value, true);
            return;
        }
        proxyState.e().r();
        proxyState.f().f(columnInfo.understoodIndex, value);
    }

    @Override
    public boolean isUnderstood() {
        proxyState.e().r();
        return proxyState.f().i(columnInfo.understoodIndex);
    }

    @Override
    public void setReceivedDatetime(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.receivedDatetimeIndex, row.Q(), true);
            } else {
                row.e().H(columnInfo.receivedDatetimeIndex, row.Q(), value, true);
            }
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.receivedDatetimeIndex);
        } else {
            proxyState.f().M(columnInfo.receivedDatetimeIndex, value);
        }
    }

    @Override
    public void setPosAcceptedDatetime(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.posAcceptedDatetimeIndex, row.Q(), true);
            } else {
                row.e().H(columnInfo.posAcceptedDatetimeIndex, row.Q(), value, true);
            }
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.posAcceptedDatetimeIndex);
        } else {
            proxyState.f().M(columnInfo.posAcceptedDatetimeIndex, value);
        }
    }

    @Override
    public Date getPosAcceptedDatetime() {
        proxyState.e().r();
        if (proxyState.f().u(columnInfo.posAcceptedDatetimeIndex)) {
            return null;
        }
        return proxyState.f().s(columnInfo.posAcceptedDatetimeIndex);
    }

    @Override
    public void setPreparationTimeMinimum(Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.preparationTimeMinimumIndex, row.Q(), true);
            } else {
                row.e().K(columnInfo.preparationTimeMinimumIndex, row.Q(), value.intValue(), true);
            }
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.preparationTimeMinimumIndex);
        } else {
            proxyState.f().r(columnInfo.preparationTimeMinimumIndex, value.intValue());
        }
    }

    @Override
    public Integer getPreparationTimeMinimum() {
        proxyState.e().r();
        if (proxyState.f().u(columnInfo.preparationTimeMinimumIndex)) {
            return null;
        }
        return (int) proxyState.f().o(columnInfo.preparationTimeMinimumIndex);
    }

    @Override
    public void setPreparationTimeMaximum(Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.preparationTimeMaximumIndex, row.Q(), true);
            } else {
                row.e().K(columnInfo.preparationTimeMaximumIndex, row.Q(), value.intValue(), true);
            }
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.preparationTimeMaximumIndex);
        } else {
            proxyState.f().r(columnInfo.preparationTimeMaximumIndex, value.intValue());
        }
    }

    @Override
    public Integer getPreparationTimeMaximum() {
        proxyState.e().r();
        if (proxyState.f().u(columnInfo.preparationTimeMaximumIndex)) {
            return null;
        }
        return (int) proxyState.f().o(columnInfo.preparationTimeMaximumIndex);
    }

    @Override
    public void setFeedbackRating(Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.feedbackRatingIndex, row.Q(), true);
            } else {
                row.e().K(columnInfo.feedbackRatingIndex, row.Q(), value.intValue(), true);
            }
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.feedbackRatingIndex);
        } else {
            proxyState.f().r(columnInfo.feedbackRatingIndex, value.intValue());
        }
    }

    @Override
    public void setStatus(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.statusIndex, row.Q(), true);
            } else {
                row.e().M(columnInfo.statusIndex, row.Q(), value, true);
            }
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.statusIndex);
        } else {
            proxyState.f().c(columnInfo.statusIndex, value);
        }
    }

    @Override
    public String getStatus() {
        proxyState.e().r();
        return proxyState.f().J(columnInfo.statusIndex);
    }

    @Override
    public String getCompanyId() {
        proxyState.e().r();
        return proxyState.f().J(columnInfo.companyIdIndex);
    }

    @Override
    public String getId() {
        proxyState.e().r();
        return proxyState.f().J(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.idIndex, row.Q(), true);
            } else {
                row.e().M(columnInfo.idIndex, row.Q(), value, true);
            }
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.idIndex);
        } else {
            proxyState.f().c(columnInfo.idIndex, value);
        }
    }

    @Override
    public String getCompanyName() {
        proxyState.e().r();
        return proxyState.f().J(columnInfo.companyNameIndex);
    }

    @Override
    public CompanyRecord getCompany() {
        proxyState.e().r();
        // Same link read as getLoyalty: null when y() holds, otherwise realm.x with
        // CompanyRecord.class and the column's F() value.
        if (proxyState.f().y(columnInfo.companyIndex)) {
            return null;
        }
        BaseRealm realm = proxyState.e();
        return realm.x(CompanyRecord.class, proxyState.f().F(columnInfo.companyIndex), false, Collections.<String> emptyList());
    }

    @Override
    public void setCompany(CompanyRecord value) {
        // Mirrors setLoyalty for the company link: cast to Realm first, skip when "company" is in
        // d(), pass objects for which j4 is false through realm.p0, then store the linked object's
        // Q() value or clear with w.
        Realm realm = (Realm) this.proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("company")) {
                return;
            }
            CompanyRecord companyObj = value;
            if (value != null && !RealmObject.j4(value)) {
                companyObj = realm.p0(value);
            }
            final Row row = this.proxyState.f();

            if (companyObj == null) {
                row.w(columnInfo.companyIndex);
            } else {
                proxyState.b(companyObj);
                row.e().J(columnInfo.companyIndex, row.Q(),
                        ((RealmObjectProxy) companyObj).y3().f().Q(), true);
            }
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().w(columnInfo.companyIndex);
        } else {
            proxyState.b(value);
            proxyState.f().p(columnInfo.companyIndex,
                    ((RealmObjectProxy) value).y3().f().Q());
        }
    }

    @Override
    public RealmList<OrderItem> getItems() {
        // r() runs on every call, even when the cached list is returned.
        proxyState.e().r();
        RealmList<OrderItem> items = itemsCache;
        if (items != null)
            return items;
        Class<OrderItem> itemsClass = OrderItem.class;
        // The RealmList wraps the OsList of the items column and is kept in itemsCache, so later
        // calls return the same instance.
        OsList linkView = proxyState.f().q(columnInfo.itemsIndex);
        itemsCache = new RealmList<>(itemsClass, linkView, proxyState.e());
        return itemsCache;
    }

    @Override
    public void setItems(RealmList<OrderItem> value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("items")) {
                return;
            }
            // Conversion runs only when v() is false for the list. A new RealmList is built in the
            // same order, keeping null items and items for which j4 holds and replacing the rest
            // with what realm.p0 returns; the caller's list object is not modified.
            if (value != null && !value.v()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<OrderItem> original = value;
                value = new RealmList<OrderItem>();
                for (OrderItem item : original) {
                    if (item == null || RealmObject.j4(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.p0(item));
                    }
                }
            }
        }

        proxyState.e().r();
        OsList linkList = this.proxyState.f().q(columnInfo.itemsIndex);
        // Same length: overwrite in place; otherwise clear and append.
        if (value != null && value.size() == linkList.R()) {
            // For example, 3 stored links and 3 new items give 3 P calls at slots 0 to 2; 3 stored
            // links and 2 new items take the else branch, which runs F and then 2 j appends.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OrderItem linkedObject = value.get(i);
                // Each item goes through proxyState.b before its own Q() value is written at slot
                // i.
                proxyState.b(linkedObject);
                linkList.P(i, ((RealmObjectProxy) linkedObject).y3().f().Q());
            }
        } else {
            linkList.F();
            // A null value leaves the list emptied, because F has already run before this return.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OrderItem linkedObject = value.get(i);
                proxyState.b(linkedObject);
                linkList.j(((RealmObjectProxy) linkedObject).y3().f().Q());
            }
        }
    }

    @Override
    public int getNumericalId() {
        proxyState.e().r();
        return (int) proxyState.f().o(columnInfo.numericalIdIndex);
    }

    @Override
    public void setNumericalId(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
                }
            final Row row = this.proxyState.f();
            row.e().K(columnInfo.numericalIdIndex, row.Q(), value, true);
            return;
        }
        proxyState.e().r();
        proxyState.f().r(columnInfo.numericalIdIndex, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is told 23 properties, the count of o2.a keys, and the calls below follow
        // the same property order as o2.a.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RealmOrder", false, 23, 0);
        RealmFieldType propertyType = RealmFieldType.STRING;
        // propertyType holds STRING only until it is reassigned to DATE below, so a string
        // property added after that point must name RealmFieldType.STRING directly, as companyId
        // and companyName do.
        builder.b("id", propertyType, false, false, false);
        // The last flag is true only for numericalId, received and understood, the three
        // properties whose accessors use primitive int or boolean; every boxed, String and Date
        // property passes false.
        builder.b("numericalId", RealmFieldType.INTEGER, false, false, true);
        builder.b("status", propertyType, false, false, false);
        builder.b("received", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("displayCode", propertyType, false, false, false);
        builder.b("receiptMessage", propertyType, false, false, false);
        builder.b("orderType", propertyType, false, false, false);
        propertyType = RealmFieldType.DATE;
        builder.b("creationDatetime", propertyType, false, false, false);
        builder.b("posAcceptedDatetime", propertyType, false, false, false);
        builder.b("readyDatetime", propertyType, false, false, false);
        builder.b("receivedDatetime", propertyType, false, false, false);
        builder.b("companyId", RealmFieldType.STRING, false, false, false);
        builder.b("companyName", RealmFieldType.STRING, false, false, false);

        propertyType = RealmFieldType.OBJECT;
        // Link properties use a(name, type, target) with a target class name instead of the flag
        // list: company points to RealmCompany, items is a LIST of RealmOrderItem, and loyalty
        // points to RealmOrderLoyalty.
        builder.a("company", propertyType, "RealmCompany");

        propertyType = RealmFieldType.LIST;
        builder.a("items", propertyType, "RealmOrderItem");
        builder.b("preparationTimeMinimum", RealmFieldType.INTEGER, false, false, false);
        builder.b("preparationTimeMaximum", RealmFieldType.INTEGER, false, false, false);
        builder.b("payableValue", RealmFieldType.DOUBLE, false, false, false);
        builder.b("lastOrderStatusUserNotified", RealmFieldType.STRING, false, false, false);
        builder.b("understood", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("feedbackRating", RealmFieldType.INTEGER, false, false, false);

        propertyType = RealmFieldType.OBJECT;
        builder.a("loyalty", propertyType, "RealmOrderLoyalty");

        builder.b("ownedLoyaltyPoints", RealmFieldType.INTEGER, false, false, false);

        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static o2.a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new o2.a(schemaInfo);
    }

    public static o2 newProxyInstance(BaseRealm realm, Row row) {
        // objectContext.g receives the realm, the row, the column info from
        // realm.D().e(OrderEntity.class), false and an empty list before the proxy is constructed,
        // and a() is called only after; h2 reads its column info from this same BaseRealm.o
        // object, so the order must stay as written.
        final BaseRealm.d objectContext = BaseRealm.o.get();
        objectContext.g(realm, row, realm.D().e(OrderEntity.class), false, Collections.<String> emptyList());
        o2 proxy = new o2();
        objectContext.a();
        return proxy;
    }

    public static OrderEntity createDetachedCopy(OrderEntity realmSource, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.a<RealmModel>> cache) {
        // Depth is checked before the cache, so a source reached beyond maxDepth yields null even
        // if a copy of it already exists; a null source also yields null.
        if (currentDepth > maxDepth || realmSource == null) {
            return null;
        }

        // Each cache entry pairs the shallowest depth at which a source was copied (a) with its
        // plain copy (b). A new entry is stored before any field is copied, so any later lookup of
        // this source in the same map finds it.
        RealmObjectProxy.a<RealmModel> cachedEntry = cache.get(realmSource);
        OrderEntity unmanagedCopy;
        if (cachedEntry == null) {
            unmanagedCopy = new OrderEntity();
            cache.put(realmSource, new RealmObjectProxy.a<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            // A copy made at the same or a shallower depth is returned untouched. When reached
            // shallower than before, for example first at depth 3 and now at depth 1, the same
            // copy object is kept, its depth drops to 1 and all its fields are copied again, so
            // its links can reach further before maxDepth.
            if (currentDepth >= cachedEntry.a) {
                return (OrderEntity) cachedEntry.b;
            }
            unmanagedCopy = (OrderEntity) cachedEntry.b;
            cachedEntry.a = currentDepth;
        }
        OrderEntity unmanagedObject = unmanagedCopy;
        OrderEntity realmObject = realmSource;
        unmanagedObject.setId((realmObject.getId()));
        unmanagedObject.setNumericalId((realmObject.getNumericalId()));
        unmanagedObject.setStatus((realmObject.getStatus()));
        unmanagedObject.setReceived((realmObject.isReceived()));
        unmanagedObject.setDisplayCode((realmObject.getDisplayCode()));
        unmanagedObject.setReceiptMessage((realmObject.getReceiptMessage()));
        unmanagedObject.setOrderType((realmObject.getOrderType()));
        unmanagedObject.setCreationDatetime((realmObject.getCreationDatetime()));
        unmanagedObject.setPosAcceptedDatetime((realmObject.getPosAcceptedDatetime()));
        unmanagedObject.setReadyDatetime((realmObject.getReadyDatetime()));
        unmanagedObject.setReceivedDatetime((realmObject.getReceivedDatetime()));
        unmanagedObject.setCompanyId((realmObject.getCompanyId()));
        unmanagedObject.setCompanyName((realmObject.getCompanyName()));

        // nextDepth is currentDepth + 1 and is shared by the company and loyalty copies, which
        // w0.createDetachedCopy and i2.createDetachedCopy receive with the same maxDepth and
        // cache.
        int nextDepth = currentDepth + 1;

        unmanagedObject.setCompany(w0.createDetachedCopy(realmObject.getCompany(), nextDepth, maxDepth, cache));

        // Lists are not copied beyond the maximum depth.
        if (currentDepth == maxDepth) {
            unmanagedObject.setItems(null);
        } else {
            // Example: with maxDepth 2, an order copied at depth 2 gets a null items list, while
            // one copied at depth 1 gets a list whose items are each copied at depth 2.
            RealmList<OrderItem> managedlistItems = realmObject.getItems();
            RealmList<OrderItem> unmanagedListItems = new RealmList<OrderItem>();
            // The empty list is attached before it is filled, so the copy already holds the same
            // list object that the loop appends to.
            unmanagedObject.setItems(unmanagedListItems);
            int nextDepth1 = currentDepth + 1;
            int size = managedlistItems.size();
            for (int i = 0; i < size; i++) {
                OrderItem item = g2.createDetachedCopy(managedlistItems.get(i), nextDepth1, maxDepth, cache);
                unmanagedListItems.add(item);
            }
        }

        unmanagedObject.setPreparationTimeMinimum((realmObject.getPreparationTimeMinimum()));
        unmanagedObject.setPreparationTimeMaximum((realmObject.getPreparationTimeMaximum()));
        unmanagedObject.setPayableValue((realmObject.getPayableValue()));
        unmanagedObject.setLastOrderStatusUserNotified((realmObject.getLastOrderStatusUserNotified()));
        unmanagedObject.setUnderstood((realmObject.isUnderstood()));
        unmanagedObject.setFeedbackRating((realmObject.getFeedbackRating()));

        unmanagedObject.setLoyalty(i2.createDetachedCopy(realmObject.getLoyalty(), nextDepth, maxDepth, cache));

        unmanagedObject.setOwnedLoyaltyPoints((realmObject.getOwnedLoyaltyPoints()));
        return unmanagedCopy;
    }

    public static OrderEntity copyOrUpdate(Realm realm, o2.a columnInfo, OrderEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy for which i4 is false is checked against its own realm: a different b value
        // throws IllegalArgumentException, and an equal path returns the object unchanged with
        // nothing copied.
        if (object instanceof RealmObjectProxy
                && !RealmObject.i4(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).y3().e();
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.d objectContext = BaseRealm.o.get();
        // An object already mapped in this cache returns its earlier copy; any other object goes
        // to insert.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrderEntity) cachedRealmObject;
        } else {
            return insert(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static OrderEntity insert(Realm realm, o2.a columnInfo, OrderEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache check is repeated here, so an object already in the cache map returns its copy
        // whichever of the two methods is entered.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrderEntity) cachedRealmObject;
        }

        Table table = realm.N0(OrderEntity.class);
        // Only scalar columns go into the builder, with flags passed along; the three link columns
        // are written after the row exists, through the new proxy's own setters.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // k receives the String getters, e the int and Integer ones, a the booleans, b the Dates
        // and d the Double, each paired with its key from columnInfo.
        builder.k(columnInfo.idIndex, object.getId());
        builder.e(columnInfo.numericalIdIndex, object.getNumericalId());
        builder.k(columnInfo.statusIndex, object.getStatus());
        builder.a(columnInfo.receivedIndex, object.isReceived());
        builder.k(columnInfo.displayCodeIndex, object.getDisplayCode());
        builder.k(columnInfo.receiptMessageIndex, object.getReceiptMessage());
        builder.k(columnInfo.orderTypeIndex, object.getOrderType());
        builder.b(columnInfo.creationDatetimeIndex, object.getCreationDatetime());
        builder.b(columnInfo.posAcceptedDatetimeIndex, object.getPosAcceptedDatetime());
        builder.b(columnInfo.readyDatetimeIndex, object.getReadyDatetime());
        builder.b(columnInfo.receivedDatetimeIndex, object.getReceivedDatetime());
        builder.k(columnInfo.companyIdIndex, object.getCompanyId());
        builder.k(columnInfo.companyNameIndex, object.getCompanyName());
        builder.e(columnInfo.preparationTimeMinimumIndex, object.getPreparationTimeMinimum());
        builder.e(columnInfo.preparationTimeMaximumIndex, object.getPreparationTimeMaximum());
        builder.d(columnInfo.payableValueIndex, object.getPayableValue());
        builder.k(columnInfo.lastOrderStatusUserNotifiedIndex, object.getLastOrderStatusUserNotified());
        builder.a(columnInfo.understoodIndex, object.isUnderstood());
        builder.e(columnInfo.feedbackRatingIndex, object.getFeedbackRating());
        builder.e(columnInfo.ownedLoyaltyPointsIndex, object.getOwnedLoyaltyPoints());

        // builder.l() yields the Row that newProxyInstance wraps in a fresh o2 proxy.
        o2 realmObjectCopy = newProxyInstance(realm, builder.l());

        // The source is mapped to the new proxy before any link is followed, so any later cache
        // lookup of this source during the link copies below returns this proxy.
        cache.put(object, realmObjectCopy);

        // Linked objects are set after the new object exists.
        CompanyRecord companyObj = object.getCompany();
        if (companyObj == null) {
            realmObjectCopy.setCompany(null);
        } else {
            // A company already in the cache is reused; otherwise w0.copyOrUpdate receives the
            // CompanyRecord column info from realm.D().e together with the same update, cache and
            // flags.
            CompanyRecord cachecompany = (CompanyRecord) cache.get(companyObj);
            if (cachecompany != null) {
                realmObjectCopy.setCompany(cachecompany);
            } else {
                realmObjectCopy.setCompany(w0.copyOrUpdate(realm, (w0.a) realm.D().e(CompanyRecord.class), companyObj, update, cache, flags));
            }
        }

        RealmList<OrderItem> listItems = object.getItems();
        // A null source list leaves the new list untouched; otherwise it is cleared and refilled
        // in source order, each element taken from the cache or from g2.copyOrUpdate with the
        // OrderItem column info.
        if (listItems != null) {
            RealmList<OrderItem> listItemsRealmList = realmObjectCopy.getItems();
            listItemsRealmList.clear();
            for (int i = 0; i < listItems.size(); i++) {
                OrderItem listItemsItem = listItems.get(i);
                OrderItem cacheitems = (OrderItem) cache.get(listItemsItem);
                if (cacheitems != null) {
                    listItemsRealmList.add(cacheitems);
                } else {
                    listItemsRealmList.add(g2.copyOrUpdate(realm, (g2.a) realm.D().e(OrderItem.class), listItemsItem, update, cache, flags));
                }
            }
        }

        LoyaltyPoints loyaltyObj = object.getLoyalty();
        if (loyaltyObj == null) {
            // Loyalty follows the company pattern with i2 and the LoyaltyPoints column info; a
            // null source link is written as null through setLoyalty.
            realmObjectCopy.setLoyalty(null);
        } else {
            LoyaltyPoints cacheloyalty = (LoyaltyPoints) cache.get(loyaltyObj);
            if (cacheloyalty != null) {
                realmObjectCopy.setLoyalty(cacheloyalty);
            } else {
                realmObjectCopy.setLoyalty(i2.copyOrUpdate(realm, (i2.a) realm.D().e(LoyaltyPoints.class), loyaltyObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        // Combines the realm path, the table name from e().r() and the row's Q() value in the
        // usual 31-multiplier way. Example with null path and table name and Q() equal to 5: 17
        // becomes 527, then 16337, then 31 × 16337 + 5 = 506452.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().e().r();
        long rowIndex = proxyState.f().Q();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded into an int by XORing its high 32 bits into its low 32 bits before
        // the cast, so both halves affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Identity is checked first, and the exact class check means a plain OrderEntity or any
        // other class never equals a proxy.
        if (o == null || o2.class != o.getClass()) return false;

        o2 object = (o2) o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = object.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths match, and a null against a non-null path
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both realms must also give the same T() and equal getVersionID() results from their e
        // field, so proxies with the same path, table and row still differ when either of these
        // differs.
        if (realm.T() != otherRealm.T()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().e().r();
        String otherTableName = object.proxyState.f().e().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row's Q() value is compared last, after the realm and the table name both match.
        if (proxyState.f().Q() != object.proxyState.f().Q()) return false;

        return true;
    }

}
