/*
 * Backs a ProductCategory with a stored row of the "RealmCategory" table, which holds a string
 * name and an integer order. RealmCategoryColumnInfo resolves the two column keys from the schema.
 * newProxyInstance hands the realm, the row and the column info to the shared context from
 * BaseRealm.o, and h2 reads them back into columnInfo and proxyState, which every accessor then
 * uses. The static helpers describe the schema, copy a stored object into a plain ProductCategory
 * (createDetachedCopy) and copy a plain one into a Realm (copyOrUpdate, which falls through to
 * insert).
 */
package app.data;

import app.realm.model.ProductCategory;
import app.data.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmCategoryProxy extends ProductCategory
        implements RealmObjectProxy, RealmCategoryInterface {

    /**
     * Holds the column keys for "name" and "order", each returned by a for that field name in the
     * "RealmCategory" schema. The 2 passed to super matches these two keys.
     */
    public static final class RealmCategoryColumnInfo extends ColumnInfo {
        public long nameIndex;
        public long orderIndex;

        public RealmCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmCategory");
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.orderIndex = a("order", "order", objectSchemaInfo);
        }

        /**
         * Copies both keys from columnInfo into other. Both arguments must be
         * RealmCategoryColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo other) {
            final RealmCategoryColumnInfo src = (RealmCategoryColumnInfo) columnInfo;
            final RealmCategoryColumnInfo dst = (RealmCategoryColumnInfo) other;
            dst.nameIndex = src.nameIndex;
            dst.orderIndex = src.orderIndex;
        }
    }

    public RealmCategoryColumnInfo columnInfo;
    public ProxyState<ProductCategory> proxyState;
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public RealmCategoryProxy() {
        proxyState.k();
    }

    /**
     * Returns at once if proxyState is already set, so a second call keeps the first state.
     * Otherwise it takes the column info from context.c() and copies four values from the context
     * into a new ProxyState.
     */
    @Override
    public void h2() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.o.get();
        this.columnInfo = (RealmCategoryColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public void setName3(String value) {
        // When g() is true, the write goes through the row's table using the row key Q(), and it
        // is dropped entirely if c() is false. Otherwise e().r() runs first and the row is written
        // directly. In both paths, null clears the column instead of storing a string.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.nameIndex, row.Q(), true);
                return;
            }
            row.e().M(columnInfo.nameIndex, row.Q(), value, true);
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.nameIndex);
            return;
        }
        proxyState.f().c(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        proxyState.e().r();
        return (String) proxyState.f().J(columnInfo.nameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setOrder2(int value) {
        // The int is widened to long for storage. Because the parameter is a primitive, there is
        // no null case.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.e().K(columnInfo.orderIndex, row.Q(), (long) value, true);
            return;
        }
        proxyState.e().r();
        proxyState.f().r(columnInfo.orderIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getOrder() {
        proxyState.e().r();
        return (int) proxyState.f().o(columnInfo.orderIndex);
    }

    @Override
    public ProxyState<?> y3() {
        return proxyState;
    }

    /**
     * The 2 passed to the builder matches the two properties added. The name property is declared
     * with a final flag of false and the order property with true.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RealmCategory", false, 2, 0);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("order", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmCategoryColumnInfo(schemaInfo);
    }

    /**
     * Returns null when the depth passes maxDepth or the input is null. The cache maps each stored
     * object to its copy and to the index held in a. If the object was already copied at an index
     * no deeper than the one requested, that copy is returned untouched. If it was copied deeper,
     * it is reused with a lowered to the new index and its fields copied again. Example: a copy
     * cached at 3 and now requested at 1 is refilled and stored with a = 1; a later request at 3
     * returns it as is.
     */
    public static ProductCategory createDetachedCopy(ProductCategory realmObject, int cacheItemIndex, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (cacheItemIndex > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedItem = (RealmObjectProxy.CacheData)cache.get(realmObject);
        ProductCategory unmanagedObject;
        if (cachedItem == null) {
            unmanagedObject = new ProductCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(cacheItemIndex, unmanagedObject));
        } else {
            if (cacheItemIndex >= cachedItem.a) {
                return (ProductCategory)cachedItem.b;
            }
            unmanagedObject = (ProductCategory)cachedItem.b;
            cachedItem.a = cacheItemIndex;
        }

        unmanagedObject.setName3(realmObject.getName());
        unmanagedObject.setOrder2(realmObject.getOrder());

        return unmanagedObject;
    }

    /**
     * Returns the proxy already cached for this object if there is one. Otherwise it writes name
     * and order through an OsObjectBuilder on the ProductCategory table, wraps the resulting row
     * in a new proxy and caches it under the source object, so the same source is inserted only
     * once per cache.
     */
    @SuppressWarnings("cast")
    public static ProductCategory insert(Realm realm, RealmCategoryColumnInfo columnInfo, ProductCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductCategory)cachedRealmObject;
        }

        Table table = realm.N0(ProductCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k(columnInfo.nameIndex, object.getName());
        builder.e(columnInfo.orderIndex, object.getOrder());

        RealmCategoryProxy realmObjectCopy = newProxyInstance(realm, builder.l());
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    public static ProductCategory copyOrUpdate(Realm realm, RealmCategoryColumnInfo columnInfo, ProductCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy object with a realm is checked first. If its realm's b differs from this
        // realm's, IllegalArgumentException is thrown. If both realms have the same path, the
        // object is returned as is, without copying.
        if (object instanceof RealmObjectProxy && !RealmObject.i4(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.y3().e() != null) {
                BaseRealm otherRealm = proxy.y3().e();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext context = BaseRealm.o.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductCategory)cachedRealmObject;
        }

        return insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * context.g receives the realm, the row, the ProductCategory column info, false and an empty
     * exclusion list before the proxy is built, and context.a is called after. h2 reads its state
     * back from this same context.
     */
    @SuppressWarnings("cast")
    public static RealmCategoryProxy newProxyInstance(BaseRealm realm, Row row) {
        final List<String> EXCLUDE_FIELDS = Collections.emptyList();
        BaseRealm.RealmObjectContext context = BaseRealm.o.get();
        context.g((BaseRealm)realm, row, realm.D().e(ProductCategory.class), false, EXCLUDE_FIELDS);
        RealmCategoryProxy obj = new RealmCategoryProxy();
        context.a();
        return obj;
    }

    /**
     * Mixes the realm path, the table name and the row key Q() with the factors 17 and 31, the
     * same three values that equals compares. The long key is folded by XOR of its high and low 32
     * bits; for example, a key of 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().e().r();
        long rowIndex = proxyState.f().Q();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the exact same proxy class with the same realm path, T() result, version ID,
     * table name and row key Q(). Two proxies of one row read at different versions compare
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RealmCategoryProxy.class != o.getClass()) return false;
        RealmCategoryProxy aRealmCategory = (RealmCategoryProxy)o;

        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = aRealmCategory.proxyState.e();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.T() != otherRealm.T()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.f().e().r();
        String otherTableName = aRealmCategory.proxyState.f().e().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().Q() != aRealmCategory.proxyState.f().Q()) return false;

        return true;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when RealmObject.k4 is false for this proxy. Otherwise, a name
        // "Tea" with order 2 yields "RealmCategory = proxy[{name:Tea},{order:2}]", and a null name
        // prints as null.
        if (!RealmObject.k4(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmCategory = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(getOrder());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
