/*
 * Backs an ItemModel with a stored row of the "RealmOrderTypeField" table: a title that may not be
 * null, a description that may be null, and a list of links to "RealmOrderField" objects. Column
 * keys come from RealmOrderTypeFieldColumnInfo. newProxyInstance passes the realm, the row and the
 * column info through the shared context from BaseRealm.o, and h2 reads them into columnInfo and
 * proxyState. The list accessors wrap the row's link list and either overwrite it slot by slot or
 * rebuild it. The static helpers copy a stored object into a plain ItemModel down to a depth limit
 * and copy a plain ItemModel into a Realm, sending the linked items through
 * RealmOrderFieldProxyHelper.
 */
package app.data;

import app.order3.ItemModel;
import app.order3.OrderCategory;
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

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmOrderTypeFieldProxy extends ItemModel
        implements RealmObjectProxy, RealmOrderTypeFieldInterface {

    /**
     * Holds the keys for the title, description and realmOrderFields columns, each returned by a
     * for that field name in the "RealmOrderTypeField" schema. The 3 passed to super matches the
     * three keys.
     */
    public static final class RealmOrderTypeFieldColumnInfo extends ColumnInfo {
        public long titleIndex;
        public long descriptionIndex;
        public long realmOrderFieldsIndex;

        public RealmOrderTypeFieldColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmOrderTypeField");
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.realmOrderFieldsIndex = a("realmOrderFields", "realmOrderFields", objectSchemaInfo);
        }

        /**
         * Copies all three keys from columnInfo into other. Both arguments must be of this column
         * info type, or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo other) {
            final RealmOrderTypeFieldColumnInfo src = (RealmOrderTypeFieldColumnInfo) columnInfo;
            final RealmOrderTypeFieldColumnInfo dst = (RealmOrderTypeFieldColumnInfo) other;
            dst.titleIndex = src.titleIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.realmOrderFieldsIndex = src.realmOrderFieldsIndex;
        }
    }

    public RealmOrderTypeFieldColumnInfo columnInfo;
    public ProxyState<ItemModel> proxyState;
    /**
     * Set on the first call to getRealmOrderFields and never reset, so later calls return the same
     * RealmList instance.
     */
    public RealmList<OrderCategory> realmOrderFields2;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public RealmOrderTypeFieldProxy() {
        proxyState.k();
    }

    /**
     * Returns at once if proxyState already exists. Otherwise it takes the column info from
     * context.c() and copies four context values into a new ProxyState.
     */
    @Override
    public void h2() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.o.get();
        this.columnInfo = (RealmOrderTypeFieldColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public void setTitle(String value) {
        // Null is rejected with IllegalArgumentException on both paths. On the g() path the c()
        // check runs first, so when c() is false a null title returns silently instead of
        // throwing.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.e().M(columnInfo.titleIndex, row.Q(), value, true);
            return;
        }
        proxyState.e().r();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.f().c(columnInfo.titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitle2() {
        proxyState.e().r();
        return (String) proxyState.f().J(columnInfo.titleIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setDescription(String value) {
        // Null clears the description column on both paths. When g() is true and c() is false,
        // nothing is written.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.descriptionIndex, row.Q(), true);
                return;
            }
            row.e().M(columnInfo.descriptionIndex, row.Q(), value, true);
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.descriptionIndex);
            return;
        }
        proxyState.f().c(columnInfo.descriptionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getDescription2() {
        proxyState.e().r();
        return (String) proxyState.f().J(columnInfo.descriptionIndex);
    }

    /**
     * Runs e().r() on every call, even when the list is cached. The first call wraps the row's
     * list at realmOrderFieldsIndex in a RealmList bound to the realm from e().
     */
    @Override
    public RealmList<OrderCategory> getRealmOrderFields() {
        proxyState.e().r();
        if (realmOrderFields2 != null) {
            return realmOrderFields2;
        }
        realmOrderFields2 = new RealmList<OrderCategory>(OrderCategory.class,
                proxyState.f().q(columnInfo.realmOrderFieldsIndex),
                proxyState.e());
        return realmOrderFields2;
    }

    @Override
    public void setRealmOrderFields(RealmList<OrderCategory> value) {
        // On the g() path the method returns without writing if c() is false or if d() contains
        // "realmOrderFields". Otherwise, when value is not null and v() is false, it builds a new
        // list: null items and items for which RealmObject.j4 is true are kept as they are, and
        // each other item is replaced by realm.p0(item).
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("realmOrderFields")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked.
            if (value != null && !value.v()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<OrderCategory> original = value;
                value = new RealmList<OrderCategory>();
                for (OrderCategory item : original) {
                    if (item == null || RealmObject.j4(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.p0(item));
                    }
                }
            }
        }

        proxyState.e().r();
        OsList linkList = proxyState.f().q(columnInfo.realmOrderFieldsIndex);
        // When the new list has as many items as the stored one, each slot is overwritten with P.
        // Otherwise the list is cleared with F and rebuilt by appending with j. Example: 3 stored
        // links and 3 new items give three P calls and no clear; 3 stored and 2 new give a clear
        // and then two appends.
        if (value != null && value.size() == linkList.R()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OrderCategory linkedObject = value.get(i);
                // proxyState.b runs for each item before that item's row key Q() is read and
                // stored.
                proxyState.b(linkedObject);
                linkList.P(i, ((RealmObjectProxy) linkedObject).y3().f().Q());
            }
        } else {
            // The clear comes before the null check, so passing null leaves the stored list empty.
            linkList.F();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OrderCategory linkedObject = value.get(i);
                proxyState.b(linkedObject);
                linkList.j(((RealmObjectProxy) linkedObject).y3().f().Q());
            }
        }
    }

    @Override
    public ProxyState<?> y3() {
        return proxyState;
    }

    /**
     * The 3 matches the three properties added. The title property is declared with a final flag
     * of true and the description with false. The list property names its target class as
     * "RealmOrderField".
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RealmOrderTypeField", false, 3, 0);
        builder.b("title", RealmFieldType.STRING, false, false, true);
        builder.b("description", RealmFieldType.STRING, false, false, false);
        builder.a("realmOrderFields", RealmFieldType.LIST, "RealmOrderField");
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmOrderTypeFieldColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmOrderTypeFieldColumnInfo(schemaInfo);
    }

    /**
     * Follows the same cache and depth rules as the other detached copies. At maxDepth the list is
     * set to null instead of copied. Below maxDepth each linked item is copied one level deeper
     * through RealmOrderFieldProxyHelper.createDetachedCopy, sharing the same cache. Example: with
     * maxDepth 1, the top object at 0 gets a new list whose items are copied at depth 1, where
     * their own depth check applies.
     */
    public static ItemModel createDetachedCopy(ItemModel realmObject, int cacheItemIndex, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (cacheItemIndex > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedItem = (RealmObjectProxy.CacheData)cache.get(realmObject);
        ItemModel unmanagedObject;
        if (cachedItem == null) {
            unmanagedObject = new ItemModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(cacheItemIndex, unmanagedObject));
        } else {
            if (cacheItemIndex >= cachedItem.a) {
                return (ItemModel)cachedItem.b;
            }
            unmanagedObject = (ItemModel)cachedItem.b;
            cachedItem.a = cacheItemIndex;
        }

        unmanagedObject.setTitle(realmObject.getTitle2());
        unmanagedObject.setDescription(realmObject.getDescription2());

        if (cacheItemIndex == maxDepth) {
            unmanagedObject.setRealmOrderFields(null);
        } else {
            RealmList<OrderCategory> managedrealmOrderFieldsList = realmObject.getRealmOrderFields();
            RealmList<OrderCategory> unmanagedrealmOrderFieldsList = new RealmList<OrderCategory>();
            unmanagedObject.setRealmOrderFields(unmanagedrealmOrderFieldsList);
            int nextDepth = cacheItemIndex + 1;
            int size = managedrealmOrderFieldsList.size();
            for (int i = 0; i < size; i++) {
                OrderCategory item = RealmOrderFieldProxyHelper.createDetachedCopy(managedrealmOrderFieldsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrealmOrderFieldsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Returns the cached proxy if this source object was already inserted. Title and description
     * go through the OsObjectBuilder; the link list is filled only after the new proxy is cached.
     */
    @SuppressWarnings("cast")
    public static ItemModel insert(Realm realm, RealmOrderTypeFieldColumnInfo columnInfo, ItemModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemModel)cachedRealmObject;
        }

        Table table = realm.N0(ItemModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k(columnInfo.titleIndex, object.getTitle2());
        builder.k(columnInfo.descriptionIndex, object.getDescription2());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        RealmOrderTypeFieldProxy realmObjectCopy = newProxyInstance(realm, builder.l());
        cache.put(object, realmObjectCopy);

        RealmList<OrderCategory> realmOrderFieldsList = object.getRealmOrderFields();
        // A null source list leaves the new object's list untouched.
        if (realmOrderFieldsList != null) {
            RealmList<OrderCategory> realmOrderFieldsManagedCopy = realmObjectCopy.getRealmOrderFields();
            // The list is cleared so that it ends up holding exactly the source items, in source
            // order.
            realmOrderFieldsManagedCopy.clear();
            for (int i = 0; i < realmOrderFieldsList.size(); i++) {
                OrderCategory realmOrderFieldsItem = realmOrderFieldsList.get(i);
                // An item already in the cache is linked to its existing proxy. Any other item is
                // copied through RealmOrderFieldProxyHelper.copyOrUpdate, using the column info
                // stored for OrderCategory, with the same update flag, cache and import flags.
                OrderCategory cacherealmOrderFields = (OrderCategory)cache.get(realmOrderFieldsItem);
                if (cacherealmOrderFields != null) {
                    realmOrderFieldsManagedCopy.add(cacherealmOrderFields);
                } else {
                    realmOrderFieldsManagedCopy.add(RealmOrderFieldProxyHelper.copyOrUpdate(realm, (RealmOrderFieldProxyHelper.RealmOrderFieldColumnInfo) realm.D().e(OrderCategory.class), realmOrderFieldsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static ItemModel copyOrUpdate(Realm realm, RealmOrderTypeFieldColumnInfo columnInfo, ItemModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose realm's b differs from this realm's throws IllegalArgumentException. One
        // whose realm has the same path is returned as is, so it is neither copied nor cached.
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
            return (ItemModel)cachedRealmObject;
        }

        return insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Hands the realm, the row, the ItemModel column info, false and an empty exclusion list to
     * context.g before construction and calls context.a after. h2 reads these values back.
     */
    @SuppressWarnings("cast")
    public static RealmOrderTypeFieldProxy newProxyInstance(BaseRealm realm, Row row) {
        final List<String> EXCLUDE_FIELDS = Collections.emptyList();
        BaseRealm.RealmObjectContext context = BaseRealm.o.get();
        context.g((BaseRealm)realm, row, realm.D().e(ItemModel.class), false, EXCLUDE_FIELDS);
        RealmOrderTypeFieldProxy obj = new RealmOrderTypeFieldProxy();
        context.a();
        return obj;
    }

    /**
     * Combines the realm path, the table name and the row key Q() with 17 and 31, matching the
     * values that equals compares. The long key is folded to an int by XOR of its high and low 32
     * bits.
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
     * Requires the exact proxy class and the same path, T() result, version ID, table name and row
     * key Q(). Two proxies of one row from different versions are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RealmOrderTypeFieldProxy.class != o.getClass()) return false;
        RealmOrderTypeFieldProxy aRealmOrderTypeField = (RealmOrderTypeFieldProxy)o;

        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = aRealmOrderTypeField.proxyState.e();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.T() != otherRealm.T()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.f().e().r();
        String otherTableName = aRealmOrderTypeField.proxyState.f().e().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().Q() != aRealmOrderTypeField.proxyState.f().Q()) return false;

        return true;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when RealmObject.k4 is false. The list is shown by size only;
        // for example, two links print as "{realmOrderFields:RealmList<RealmOrderField>[2]}". A
        // null description prints as null.
        if (!RealmObject.k4(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmOrderTypeField = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription2() != null ? getDescription2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realmOrderFields:");
        stringBuilder.append("RealmList<RealmOrderField>[").append(getRealmOrderFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
