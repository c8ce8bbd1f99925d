/*
 * Backs an OrderItem with a row of the "RealmOrderItem" table, so each getter reads a column of
 * that row and each setter writes one, instead of using a Java field. OrderItemColumnInfo resolves
 * the ten column indices by name from the schema, and every accessor passes those indices to the
 * Row held by proxyState. The static helpers move objects across the managed boundary:
 * copyOrUpdate and insertObject copy an unmanaged OrderItem graph into a Realm, createDetachedCopy
 * copies a managed graph back out to plain objects, and createRowInstance builds a proxy for an
 * existing row. The items column links back to the same table, so both copy directions thread a
 * cache map through their recursion.
 */
package app.data;

import app.data.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.order3.OrderItem;
import app.order3.ProductEntity;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class RealmOrderItemProxy extends OrderItem
        implements RealmObjectProxy, RealmOrderItemInterface {

    /**
     * Holds the column index of each persisted field, and every accessor passes these to the Row.
     * A column added to the schema needs a field here, a lookup in the constructor and a line in
     * b.
     */
    public static final class OrderItemColumnInfo extends ColumnInfo {
        public long numericalIdIndex;
        public long productIndex;
        public long unitPointsIndex;
        public long totalPointsIndex;
        public long unitPriceIndex;
        public long totalPriceIndex;
        public long isRedeemIndex;
        public long quantityIndex;
        public long feedbackRatingIndex;
        public long itemsIndex;

        public OrderItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 matches the ten columns looked up below and the ten properties declared in
            // createExpectedObjectSchemaInfo.
            super(10);
            // Uses the same table name as createExpectedObjectSchemaInfo; each index below is
            // resolved by column name within this entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmOrderItem");
            this.numericalIdIndex = this.a("numericalId", "numericalId", objectSchemaInfo);
            this.productIndex = this.a("product", "product", objectSchemaInfo);
            this.unitPointsIndex = this.a("unitPoints", "unitPoints", objectSchemaInfo);
            this.totalPointsIndex = this.a("totalPoints", "totalPoints", objectSchemaInfo);
            this.unitPriceIndex = this.a("unitPrice", "unitPrice", objectSchemaInfo);
            this.totalPriceIndex = this.a("totalPrice", "totalPrice", objectSchemaInfo);
            this.isRedeemIndex = this.a("isRedeem", "isRedeem", objectSchemaInfo);
            this.quantityIndex = this.a("quantity", "quantity", objectSchemaInfo);
            this.feedbackRatingIndex = this.a("feedbackRating", "feedbackRating", objectSchemaInfo);
            this.itemsIndex = this.a("items", "items", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final OrderItemColumnInfo srcInfo = (OrderItemColumnInfo) src;
            final OrderItemColumnInfo dstInfo = (OrderItemColumnInfo) dst;
            dstInfo.numericalIdIndex = srcInfo.numericalIdIndex;
            dstInfo.productIndex = srcInfo.productIndex;
            dstInfo.unitPointsIndex = srcInfo.unitPointsIndex;
            dstInfo.totalPointsIndex = srcInfo.totalPointsIndex;
            dstInfo.unitPriceIndex = srcInfo.unitPriceIndex;
            dstInfo.totalPriceIndex = srcInfo.totalPriceIndex;
            dstInfo.isRedeemIndex = srcInfo.isRedeemIndex;
            dstInfo.quantityIndex = srcInfo.quantityIndex;
            dstInfo.feedbackRatingIndex = srcInfo.feedbackRatingIndex;
            dstInfo.itemsIndex = srcInfo.itemsIndex;
        }
    }

    /**
     * Built once at class initialisation and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by h2 from the object context; every accessor takes its column indices from here.
     */
    public OrderItemColumnInfo columnInfo;
    /**
     * Null until h2 runs, and h2 uses that null as its signal to initialise; every accessor
     * dereferences it.
     */
    public ProxyState<OrderItem> proxyState;
    /**
     * Created lazily by getItems and then reused, so repeated calls return the same RealmList over
     * the items column.
     */
    public RealmList<OrderItem> itemsRealmList;

    public RealmOrderItemProxy() {
        this.proxyState.k();;
    }

    @Override
    public void h2() {
        if (this.proxyState != null) {
            return;
        } else {
            final BaseRealm.RealmObjectContext context = BaseRealm.o.get();
            this.columnInfo = (OrderItemColumnInfo) context.c();
            this.proxyState = new ProxyState(this);
            this.proxyState.m(context.e());
            this.proxyState.n(context.f());
            this.proxyState.j(context.b());
            this.proxyState.l(context.d());
        }
    }

    @Override
    public ProxyState<?> y3() {
        return this.proxyState;
    }

    @Override
    public int getNumericalId() {
        // Every getter here calls r() on the realm before reading; the value from o() is then
        // narrowed to int.
        this.proxyState.e().r();
        return (int) this.proxyState.f().o(this.columnInfo.numericalIdIndex);
    }

    @Override
    public void setNumericalId(int numericalId) {
        // Setters split on proxyState.g(). When it is false, r() is called and the value goes
        // straight into the row. When it is true, the write happens only if c() also holds, and it
        // goes through the row's table with the row index Q() and a trailing true. When g() is
        // true and c() is false, nothing is written.
        if (!this.proxyState.g()) {
            this.proxyState.e().r();
            this.proxyState.f().r(this.columnInfo.numericalIdIndex, numericalId);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            row.e().K(this.columnInfo.numericalIdIndex, row.Q(), numericalId, true);
        }
    }

    @Override
    public ProductEntity getProduct() {
        this.proxyState.e().r();
        // A link column flagged by y() yields null; otherwise the linked row index from F() is
        // turned into a ProductEntity through the realm's x().
        if (this.proxyState.f().y(this.columnInfo.productIndex)) {
            return null;
        }
        else {
            return this.proxyState.e().x(ProductEntity.class, this.proxyState.f().F(this.columnInfo.productIndex), false, Collections.<String>emptyList());
        }
    }

    @Override
    public void setProduct(ProductEntity product) {
        Realm realm = (Realm) this.proxyState.e();
        if (!this.proxyState.g()) {
            this.proxyState.e().r();
            // Null clears the link with w() instead of storing a row index.
            if (product == null) {
                this.proxyState.f().w(this.columnInfo.productIndex);
                return;
            } else {
                // b(product) is called before the product's row index Q() is stored as the link
                // target, in both branches.
                this.proxyState.b(product);
                this.proxyState.f().p(this.columnInfo.productIndex, ((RealmObjectProxy) product).y3().f().Q());
            }
        } else if (this.proxyState.c() && !this.proxyState.d().contains("product")) {
            // A product for which j4 is false is first passed through realm.p0, and the link then
            // points at the row of the returned object.
            if (product != null && !RealmObject.j4(product)) {
                product = realm.p0(product);
            }

            Row row = this.proxyState.f();
            if (product == null) {
                row.w(this.columnInfo.productIndex);
            } else {
                this.proxyState.b(product);
                row.e().J(this.columnInfo.productIndex, row.Q(), ((RealmObjectProxy) product).y3().f().Q(), true);
            }
        }
    }

    @Override
    public String getUnitPoints() {
        this.proxyState.e().r();
        return this.proxyState.f().J(this.columnInfo.unitPointsIndex);
    }

    @Override
    public void setUnitPoints(String unitPoints) {
        if (!this.proxyState.g()) {
            this.proxyState.e().r();
            // A null string is written with z() here and with L() in the other branch, so null is
            // stored; other values go through c() and M().
            if (unitPoints == null) {
                this.proxyState.f().z(this.columnInfo.unitPointsIndex);
            } else {
                this.proxyState.f().c(this.columnInfo.unitPointsIndex, unitPoints);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (unitPoints == null) {
                row.e().L(this.columnInfo.unitPointsIndex, row.Q(), true);
            } else {
                row.e().M(this.columnInfo.unitPointsIndex, row.Q(), unitPoints, true);
            }
        }
    }

    @Override
    public String getTotalPoints() {
        this.proxyState.e().r();
        return this.proxyState.f().J(this.columnInfo.totalPointsIndex);
    }

    @Override
    public void setTotalPoints(String totalPoints) {
        // Same two-branch write as setUnitPoints, applied to the totalPoints column.
        if (!this.proxyState.g()) {
            this.proxyState.e().r();
            if (totalPoints == null) {
                this.proxyState.f().z(this.columnInfo.totalPointsIndex);
            } else {
                this.proxyState.f().c(this.columnInfo.totalPointsIndex, totalPoints);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (totalPoints == null) {
                row.e().L(this.columnInfo.totalPointsIndex, row.Q(), true);
            } else {
                row.e().M(this.columnInfo.totalPointsIndex, row.Q(), totalPoints, true);
            }
        }
    }

    @Override
    public String getUnitPrice() {
        this.proxyState.e().r();
        return this.proxyState.f().J(this.columnInfo.unitPriceIndex);
    }

    @Override
    public void setUnitPrice(String unitPrice) {
        // Same null and non-null paths as the other string setters, on the unitPrice column.
        if (!this.proxyState.g()) {
            this.proxyState.e().r();
            if (unitPrice == null) {
                this.proxyState.f().z(this.columnInfo.unitPriceIndex);
            } else {
                this.proxyState.f().c(this.columnInfo.unitPriceIndex, unitPrice);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (unitPrice == null) {
                row.e().L(this.columnInfo.unitPriceIndex, row.Q(), true);
            } else {
                row.e().M(this.columnInfo.unitPriceIndex, row.Q(), unitPrice, true);
            }
        }
    }

    @Override
    public String getTotalPrice() {
        this.proxyState.e().r();
        return this.proxyState.f().J(this.columnInfo.totalPriceIndex);
    }

    @Override
    public void setTotalPrice(String totalPrice) {
        if (!this.proxyState.g()) {
            this.proxyState.e().r();
            if (totalPrice == null) {
                this.proxyState.f().z(this.columnInfo.totalPriceIndex);
            } else {
                this.proxyState.f().c(this.columnInfo.totalPriceIndex, totalPrice);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (totalPrice == null) {
                row.e().L(this.columnInfo.totalPriceIndex, row.Q(), true);
            } else {
                row.e().M(this.columnInfo.totalPriceIndex, row.Q(), totalPrice, true);
            }
        }
    }

    @Override
    public boolean isRedeem2() {
        this.proxyState.e().r();
        // Reads the isRedeem column with i(); the getter name differs from the column name, so
        // trace it through isRedeemIndex.
        return this.proxyState.f().i(this.columnInfo.isRedeemIndex);
    }

    @Override
    public void setRedeem(boolean redeem) {
        // The value is a primitive boolean, so unlike the string setters there is no null path; it
        // is written with f() directly or with G() through the table.
        if (!this.proxyState.g()) {
            this.proxyState.e().r();
            this.proxyState.f().f(this.columnInfo.isRedeemIndex, redeem);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            row.e().G(this.columnInfo.isRedeemIndex, row.Q(), redeem, true);
        }
    }

    @Override
    public String getQuantity() {
        this.proxyState.e().r();
        return this.proxyState.f().J(this.columnInfo.quantityIndex);
    }

    @Override
    public void setQuantity(String quantity) {
        if (!this.proxyState.g()) {
            this.proxyState.e().r();
            if (quantity == null) {
                this.proxyState.f().z(this.columnInfo.quantityIndex);
            } else {
                this.proxyState.f().c(this.columnInfo.quantityIndex, quantity);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (quantity == null) {
                row.e().L(this.columnInfo.quantityIndex, row.Q(), true);
            } else {
                row.e().M(this.columnInfo.quantityIndex, row.Q(), quantity, true);
            }
        }
    }

    @Override
    public Integer getFeedbackRating() {
        this.proxyState.e().r();
        // u() decides between null and a value, which is why this getter returns Integer while
        // getNumericalId returns int.
        if (this.proxyState.f().u(this.columnInfo.feedbackRatingIndex)) {
            return null;
        }

        return (int) this.proxyState.f().o(this.columnInfo.feedbackRatingIndex);
    }

    @Override
    public void setFeedbackRating(Integer feedbackRating) {
        if (!this.proxyState.g()) {
            this.proxyState.e().r();
            // Null goes through z() or L() like the string columns; a value is unboxed with
            // intValue() and written with the same r() and K() calls that setNumericalId uses.
            if (feedbackRating == null) {
                this.proxyState.f().z(this.columnInfo.feedbackRatingIndex);
            } else {
                this.proxyState.f().r(this.columnInfo.feedbackRatingIndex, feedbackRating.intValue());
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (feedbackRating == null) {
                row.e().L(this.columnInfo.feedbackRatingIndex, row.Q(), true);
            } else {
                row.e().K(this.columnInfo.feedbackRatingIndex, row.Q(), feedbackRating.intValue(), true);
            }
        }
    }

    @Override
    public RealmList<OrderItem> getItems() {
        this.proxyState.e().r();
        // Once built, the cached list is returned without touching the row; only the first call
        // fetches the OsList through q().
        if (this.itemsRealmList != null) {
            return this.itemsRealmList;
        } else {
            OsList osList = this.proxyState.f().q(this.columnInfo.itemsIndex);
            this.itemsRealmList = new RealmList(OrderItem.class, osList, this.proxyState.e());
            return this.itemsRealmList;
        }
    }

    @Override
    public void setItems(RealmList<OrderItem> items) {
        if (this.proxyState.g()) {
            // In the g() branch, the write proceeds only when c() holds and "items" is not in d();
            // either early exit leaves the stored list unchanged.
            if (!this.proxyState.c()) {
                return;
            }

            if (this.proxyState.d().contains("items")) {
                return;
            }

            // Unmanaged items are copied into the Realm before they are linked.
            if (items != null && !items.v()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<OrderItem> itemsCopy = new RealmList();

                for (OrderItem item : items) {
                    // Null entries, and entries for which j4 holds, are kept as they are; only the
                    // rest go through realm.p0.
                    if (item == null || RealmObject.j4(item)) {
                        itemsCopy.add(item);
                    } else {
                        itemsCopy.add(realm.p0(item));
                    }
                }

                // The caller's list is replaced by the copy, so the links below use the returned
                // objects and the argument list itself is not modified.
                items = itemsCopy;
            }
        }

        // From here both branches share the write: r() on the realm, then the OsList of the items
        // column.
        this.proxyState.e().r();
        OsList osList = this.proxyState.f().q(this.columnInfo.itemsIndex);
        int count;
        int i;
        OrderItem linkedObject;
        // Same size: overwrite the links in place; otherwise rebuild the list.
        if (items != null && items.size() == osList.R()) {
            count = items.size();

            // For example, 3 items against an R() of 3 replace the three links with P(0..2), and
            // the OsList is never cleared.
            for (i = 0; i < count; ++i) {
                linkedObject = items.get(i);
                this.proxyState.b(linkedObject);
                osList.P(i, ((RealmObjectProxy) linkedObject).y3().f().Q());
            }
        } else {
            // Any size mismatch, including null items, clears the list with F(). For null, nothing
            // is appended, so the column ends empty. For example, 2 items against an R() of 3
            // clear the list, then append two links with j().
            osList.F();
            if (items != null) {
                count = items.size();

                for (i = 0; i < count; ++i) {
                    linkedObject = items.get(i);
                    this.proxyState.b(linkedObject);
                    osList.j(((RealmObjectProxy) linkedObject).y3().f().Q());
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so an unmanaged OrderItem never equals a proxy, even with
        // identical field values.
        if (o == null || RealmOrderItemProxy.class != o.getClass()) return false;

        RealmOrderItemProxy aOrderItem = (RealmOrderItemProxy) o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aOrderItem.proxyState.e();

        // Two proxies are equal only when they point at the same row: same realm path, same T()
        // value, same version ID, same table name and same row index Q().
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (realm.T() != otherRealm.T()) {
            return false;
        }

        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.f().e().r();
        String otherTableName = aOrderItem.proxyState.f().e().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.f().Q() != aOrderItem.proxyState.f().Q()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().e().r();
        long rowIndex = proxyState.f().Q();

        // Hashes the path, table name and row index, all of which equals also compares, so equal
        // proxies get equal hashes.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves. For example,
        // row 5 gives 5 ^ 0 = 5, and row 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OrderItem createDetachedCopy(OrderItem realmSource, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when the source is null or currentDepth has passed maxDepth, which bounds
        // the recursion through product and items.
        if (currentDepth <= maxDepth && realmSource != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmSource);
            OrderItem unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new OrderItem();
                // The copy is cached before its fields are filled, so a cycle through items that
                // leads back to this source returns this same copy instead of recursing without
                // end.
                cache.put(realmSource, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse the cached copy unless this one is reached at a smaller depth.
                if (currentDepth >= cachedObject.a) {
                    return (OrderItem) cachedObject.b;
                }

                // For example, with maxDepth 2, a source first copied at depth 2 gets no items.
                // Reaching it again at depth 1 refills the same object and copies its items at
                // depth 2.
                unmanagedObject = (OrderItem) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            unmanagedObject.setNumericalId(realmSource.getNumericalId());
            // The product is copied one level deeper through OrderProductRealmProxy, sharing the
            // same cache.
            unmanagedObject.setProduct(OrderProductRealmProxy.createDetachedCopy(realmSource.getProduct(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.setUnitPoints(realmSource.getUnitPoints());
            unmanagedObject.setTotalPoints(realmSource.getTotalPoints());
            unmanagedObject.setUnitPrice(realmSource.getUnitPrice());
            unmanagedObject.setTotalPrice(realmSource.getTotalPrice());
            unmanagedObject.setRedeem(realmSource.isRedeem2());
            unmanagedObject.setQuantity(realmSource.getQuantity());
            unmanagedObject.setFeedbackRating(realmSource.getFeedbackRating());
            // At the depth limit, items is set to null rather than to an empty list, so the
            // deepest copies carry no list at all.
            if (currentDepth == maxDepth) {
                unmanagedObject.setItems(null);
            } else {
                RealmList<OrderItem> managedItemsList = realmSource.getItems();
                RealmList<OrderItem> unmanagedItemsList = new RealmList();
                // The new list is attached before it is filled; each element is copied at
                // currentDepth + 1 through this same method.
                unmanagedObject.setItems(unmanagedItemsList);
                int nextDepth = currentDepth + 1;
                int size = managedItemsList.size();

                for (int i = 0; i < size; ++i) {
                    OrderItem item = managedItemsList.get(i);
                    OrderItem oItemObj = createDetachedCopy(item, nextDepth, maxDepth, cache);
                    unmanagedItemsList.add(oItemObj);
                }
            }

            return unmanagedObject;
        } else {
            return null;
        }
    }

    public static OrderItem insertObject(Realm realm, OrderItemColumnInfo columnInfo, OrderItem object, boolean aTriggerEvents, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already in the cache maps to the object made for it earlier in this copy, so
        // shared references stay shared.
        RealmObjectProxy oObjectProxy = cache.get(object);
        if (oObjectProxy != null) {
            return (OrderItem)oObjectProxy;
        } else {
            Table table = realm.N0(OrderItem.class);
            // Only scalar columns go through the builder; the product link and the items list are
            // set on the proxy once the row exists.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.e(columnInfo.numericalIdIndex, object.getNumericalId());
            builder.k(columnInfo.unitPointsIndex, object.getUnitPoints());
            builder.k(columnInfo.totalPointsIndex, object.getTotalPoints());
            builder.k(columnInfo.unitPriceIndex, object.getUnitPrice());
            builder.k(columnInfo.totalPriceIndex, object.getTotalPrice());
            builder.a(columnInfo.isRedeemIndex, object.isRedeem2());
            builder.k(columnInfo.quantityIndex, object.getQuantity());
            builder.e(columnInfo.feedbackRatingIndex, object.getFeedbackRating());
            // The row produced by builder.l() is wrapped in a proxy by createRowInstance.
            RealmOrderItemProxy unmanagedCopy = createRowInstance(realm, builder.l());
            // The cache entry is made before links are copied, so an items list that reaches this
            // object again resolves to this proxy instead of inserting a second row.
            cache.put(object, unmanagedCopy);
            ProductEntity productObj = object.getProduct();
            ProductEntity cachedProductObj;
            if (productObj == null) {
                unmanagedCopy.setProduct(null);
            } else {
                // A product already copied in this pass is reused; otherwise
                // OrderProductRealmProxy.copyOrUpdate copies it with the same cache and flags.
                cachedProductObj = (ProductEntity)cache.get(productObj);
                if (cachedProductObj != null) {
                    unmanagedCopy.setProduct(cachedProductObj);
                } else {
                    unmanagedCopy.setProduct(OrderProductRealmProxy.copyOrUpdate(realm, (OrderProductRealmProxy.OrderProductColumnInfo)realm.D().e(ProductEntity.class), productObj, aTriggerEvents, cache, flags));
                }
            }

            RealmList<OrderItem> itemsList = object.getItems();
            // A null source list leaves the new row's items column as created.
            if (itemsList != null) {
                RealmList<OrderItem> itemsRealmList = unmanagedCopy.getItems();
                // The new row's list is cleared and rebuilt in source order; each entry is either
                // a cached copy or goes through copyOrUpdate, which can recurse back into
                // insertObject.
                itemsRealmList.clear();

                for(int i = 0; i < itemsList.size(); ++i) {
                    OrderItem itemsItem = itemsList.get(i);
                    OrderItem cacheitems = (OrderItem)cache.get(itemsItem);
                    if (cacheitems != null) {
                        itemsRealmList.add(cacheitems);
                    } else {
                        itemsRealmList.add(copyOrUpdate(realm, (OrderItemColumnInfo)realm.D().e(OrderItem.class), itemsItem, aTriggerEvents, cache, flags));
                    }
                }
            }

            return unmanagedCopy;
        }
    }

    public static OrderItem copyOrUpdate(Realm realm, OrderItemColumnInfo columnInfo, OrderItem object, boolean aTriggerEvents, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.i4(object)) {
            RealmObjectProxy oObjectProxy = (RealmObjectProxy)object;
            if (oObjectProxy.y3().e() != null) {
                BaseRealm aRealm = oObjectProxy.y3().e();
                // An object whose realm has a different b is rejected with
                // IllegalArgumentException.
                if (aRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // The same path returns the object without copying; a different path falls through
                // to the cache check and a fresh insert.
                if (aRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.o.get();
        // On a cache miss, insertObject writes a new row and caches it.
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (OrderItem)cachedObject;
        } else {
            return insertObject(realm, columnInfo, object, aTriggerEvents, cache, flags);
        }
    }

    public static RealmOrderItemProxy createRowInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.o.get();
        // The context gets the realm, the row and the OrderItem column info before the proxy is
        // constructed, because h2 reads them from this context; a() is called on it after
        // construction.
        objectContext.g(realm, row, realm.D().e(OrderItem.class), false, Collections.<String>emptyList());
        RealmOrderItemProxy obj = new RealmOrderItemProxy();
        objectContext.a();
        return obj;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares ten properties, whose names must match the lookups in OrderItemColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmOrderItem", false, 10, 0);
        // The trailing flag is true only for numericalId and isRedeem, the two columns read
        // through primitives. The string and feedbackRating columns, whose setters accept null,
        // pass false.
        builder.b("numericalId", RealmFieldType.INTEGER, false, false, true);
        // product links to the "RealmOrderProduct" table, and items is a list of links back to
        // "RealmOrderItem" itself, which is why the copy helpers recurse.
        builder.a("product", RealmFieldType.OBJECT, "RealmOrderProduct");
        builder.b("unitPoints", RealmFieldType.STRING, false, false, false);
        builder.b("totalPoints", RealmFieldType.STRING, false, false, false);
        builder.b("unitPrice", RealmFieldType.STRING, false, false, false);
        builder.b("totalPrice", RealmFieldType.STRING, false, false, false);
        builder.b("isRedeem", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("quantity", RealmFieldType.STRING, false, false, false);
        builder.b("feedbackRating", RealmFieldType.INTEGER, false, false, false);
        builder.a("items", RealmFieldType.LIST, "RealmOrderItem");
        return builder.c();
    }

    public static OrderItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderItemColumnInfo(schemaInfo);
    }

    @Override
    public String toString() {
        // When k4 returns false, the fixed text "Invalid object" is returned and no column is
        // read.
        if (!RealmObject.k4(this)) {
            return "Invalid object";
        } else {
            // The output looks like RealmOrderItem =
            // proxy[{numericalId:7},{product:RealmOrderProduct},...,{items:RealmList<RealmOrderItem>[2]}];
            // the product shows only its type name, and items shows only its size.
            StringBuilder stringBuilder = new StringBuilder("RealmOrderItem = proxy[");
            stringBuilder.append("{");
            stringBuilder.append("numericalId:");
            stringBuilder.append(this.getNumericalId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("product:");
            stringBuilder.append(this.getProduct() != null ? "RealmOrderProduct" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("unitPoints:");
            stringBuilder.append(this.getUnitPoints() != null ? this.getUnitPoints() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("totalPoints:");
            stringBuilder.append(this.getTotalPoints() != null ? this.getTotalPoints() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("unitPrice:");
            stringBuilder.append(this.getUnitPrice() != null ? this.getUnitPrice() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("totalPrice:");
            stringBuilder.append(this.getTotalPrice() != null ? this.getTotalPrice() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("isRedeem:");
            stringBuilder.append(this.isRedeem2());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("quantity:");
            stringBuilder.append(this.getQuantity() != null ? this.getQuantity() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("feedbackRating:");
            stringBuilder.append(this.getFeedbackRating() != null ? (Object) this.getFeedbackRating() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("items:");
            stringBuilder.append("RealmList<RealmOrderItem>[").append(this.getItems().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

}
