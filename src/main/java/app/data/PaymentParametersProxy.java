/*
 * Binds the RealmPaymentParameters object type, whose only column is a list of RealmPaymentMethod
 * links, to PaymentMethodListRecord, so that reads and writes go to a database row instead of Java
 * fields. newProxyInstance puts the realm, row and column info in a thread-local context before
 * construction, and realm$injectObjectContext pulls them into proxyState and columnInfo.
 * copyOrUpdate and copy turn a record into a managed row, sharing an identity map so each source
 * object is copied once. createDetachedCopy walks the other way, building unmanaged copies down to
 * a depth limit. equals and hashCode compare row identity, not list contents.
 */
package app.data;

import app.data.v2.ColumnInfo;
import app.data.v2.Row;
import app.data.v2.RealmObjectProxy;
import app.realm.model.PaymentMethodListRecord;
import app.realm.model.PaymentMethodRecord;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PaymentParametersProxy extends PaymentMethodListRecord
        implements RealmObjectProxy, RealmPaymentParametersInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands back this same instance
     * on every call.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Holds the list column's index for one schema. copy moves that index between two instances,
     * and both casts throw ClassCastException if either argument is another ColumnInfo type.
     */
    public static final class PaymentParametersColumnInfo extends ColumnInfo {
        public long realmAcceptedPaymentMethodsIndex;

        public PaymentParametersColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            // The index returned for the realmAcceptedPaymentMethods column of the
            // RealmPaymentParameters schema entry is kept for every later row access through this
            // proxy.
            this.realmAcceptedPaymentMethodsIndex = this.addColumnDetails("realmAcceptedPaymentMethods", "realmAcceptedPaymentMethods", schemaInfo.b("RealmPaymentParameters"));
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            PaymentParametersColumnInfo source = (PaymentParametersColumnInfo) src;
            ((PaymentParametersColumnInfo) dst).realmAcceptedPaymentMethodsIndex = source.realmAcceptedPaymentMethodsIndex;
        }
    }

    /**
     * Filled by realm$injectObjectContext from the thread-local context; the getter and setter
     * read the list column index from here.
     */
    public PaymentParametersColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded field names. It is only assigned in
     * realm$injectObjectContext, and the constructor calls setConstructionFinished on it, so it
     * must already be set when the constructor body runs.
     */
    public ProxyState<PaymentMethodListRecord> proxyState;
    /**
     * Wrapper over the row's list, created on first use and cached by getAcceptedPaymentMethods,
     * so repeated calls return the same RealmList object.
     */
    public RealmList<PaymentMethodRecord> realmAcceptedPaymentMethods;

    /**
     * Ends the construction phase; until then setAcceptedPaymentMethods takes its
     * under-construction branch, which honours the default-value flag and the excluded field
     * names.
     */
    public PaymentParametersProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row for the record and fills its list, using map as an identity cache from
     * source objects to their managed proxies. If the record is already mapped, the existing proxy
     * is returned and nothing is written.
     */
    public static PaymentMethodListRecord copy(Realm realm, PaymentParametersColumnInfo paymentParametersColumnInfo, PaymentMethodListRecord paymentMethodListRecord, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(paymentMethodListRecord);
        if (realmObjectProxy != null) {
            return (PaymentMethodListRecord) realmObjectProxy;
        }
        Table table = realm.getTable(PaymentMethodListRecord.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        PaymentParametersProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.l());
        // Registering the new proxy before recursing lets any nested copy that meets this same
        // record again find it in map instead of creating a second row.
        map.put(paymentMethodListRecord, newProxyInstance);
        // A null source list leaves the new row's list as the builder created it; an empty one
        // clears it and adds nothing.
        RealmList<PaymentMethodRecord> paymentMethodRealmList = paymentMethodListRecord.getAcceptedPaymentMethods();
        if (paymentMethodRealmList != null) {
            RealmList<PaymentMethodRecord> realmList = newProxyInstance.getAcceptedPaymentMethods();
            realmList.clear();
            for (int i = 0; i < paymentMethodRealmList.size(); i++) {
                PaymentMethodRecord paymentMethod = paymentMethodRealmList.get(i);
                // Each item is resolved in order: an already-copied item reuses its proxy, an
                // already-managed item is linked as is, and only an unmanaged item is copied
                // recursively with the payment method column info from the schema.
                PaymentMethodRecord cachedPaymentMethod = (PaymentMethodRecord) map.get(paymentMethod);
                if (cachedPaymentMethod != null) {
                    realmList.add(cachedPaymentMethod);
                } else if (RealmObject.isManaged(paymentMethod)) {
                    realmList.add(paymentMethod);
                } else {
                    realmList.add(RealmPaymentMethodProxy.copy(realm, (RealmPaymentMethodProxy.PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethodRecord.class), paymentMethod, update, map, set));
                }
            }
        }
        return newProxyInstance;
    }

    /**
     * Returns the record itself when it is a non-frozen proxy on this thread and the same realm
     * file. A proxy from another thread's realm raises IllegalArgumentException, and frozen
     * objects, unmanaged objects and proxies of another realm file fall through to the map lookup
     * and then to copy.
     */
    public static PaymentMethodListRecord copyOrUpdate(Realm realm, PaymentParametersColumnInfo paymentParametersColumnInfo, PaymentMethodListRecord paymentMethodListRecord, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (paymentMethodListRecord instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) paymentMethodListRecord;
            if (!RealmObject.isFrozen(paymentMethodListRecord)) {
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    if (baseRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    } else if (baseRealm.getPath().equals(realm.getPath())) {
                        return paymentMethodListRecord;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        RealmObjectProxy existingObject = map.get(paymentMethodListRecord);
        return (existingObject != null) ? (PaymentMethodListRecord) existingObject : copy(realm, paymentParametersColumnInfo, paymentMethodListRecord, update, map, set);
    }

    public static PaymentParametersColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new PaymentParametersColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged PaymentMethodListRecord. map records, for each source object, the
     * shallowest depth at which it was copied. Returns null when the source is null or
     * currentDepth exceeds maxDepth.
     */
    public static PaymentMethodListRecord createDetachedCopy(PaymentMethodListRecord realmPaymentParameters, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> map) {
        PaymentMethodListRecord unmanagedCopy;
        if (currentDepth <= maxDepth && realmPaymentParameters != null) {
            RealmObjectProxy.CacheEntry<RealmModel> cacheEntry = map.get(realmPaymentParameters);
            if (cacheEntry == null) {
                unmanagedCopy = new PaymentMethodListRecord();
                map.put(realmPaymentParameters, new RealmObjectProxy.CacheEntry<>(currentDepth, unmanagedCopy));
            } else if (currentDepth >= cacheEntry.minDepth) {
                return (PaymentMethodListRecord) cacheEntry.object;
            } else {
                unmanagedCopy = (PaymentMethodListRecord) cacheEntry.object;
                cacheEntry.minDepth = currentDepth;
            }
            // At the depth limit the list is set to null rather than empty, so a caller can tell a
            // cut-off list from one that had no items.
            if (currentDepth == maxDepth) {
                unmanagedCopy.setAcceptedPaymentMethods(null);
            } else {
                RealmList<PaymentMethodRecord> proxiedAcceptedPaymentMethods = realmPaymentParameters.getAcceptedPaymentMethods();
                RealmList<PaymentMethodRecord> realmList = new RealmList<>();
                unmanagedCopy.setAcceptedPaymentMethods(realmList);
                // Children are copied one level deeper. With currentDepth 0 and maxDepth 1, this
                // record gets a new list and each payment method is copied at depth 1.
                int nextDepth = currentDepth + 1;
                int size = proxiedAcceptedPaymentMethods.size();
                for (int index = 0; index < size; index++) {
                    realmList.add(RealmPaymentMethodProxy.createDetachedCopy(proxiedAcceptedPaymentMethods.get(index), nextDepth, maxDepth, map));
                }
            }
            return unmanagedCopy;
        }
        return null;
    }

    /**
     * Declares the expected shape of RealmPaymentParameters: one list column,
     * realmAcceptedPaymentMethods, linking to RealmPaymentMethod.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RealmPaymentParameters", false, 1, 0);
        builder.a("realmAcceptedPaymentMethods", RealmFieldType.LIST, "RealmPaymentMethod");
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * realm$injectObjectContext reads this same thread-local context. So it is set before the
     * constructor runs and cleared right after, which keeps a later construction on this thread
     * from picking up this row.
     */
    public static PaymentParametersProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        realmContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(PaymentMethodListRecord.class), false, Collections.emptyList());
        PaymentParametersProxy realmPaymentParametersProxy = new PaymentParametersProxy();
        realmContext.clear();
        return realmPaymentParametersProxy;
    }

    /**
     * Writes the list column. During construction it returns early when default values are not
     * accepted or the field is excluded. It also swaps an unmanaged list for one in which each
     * non-null unmanaged item has gone through copyToRealm, while null and managed items pass
     * through unchanged.
     */
    @Override
    public void setAcceptedPaymentMethods(RealmList<PaymentMethodRecord> realmList) {
        int i = 0;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("realmAcceptedPaymentMethods")) {
                return;
            }
            // unmanaged items are copied into the Realm first
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<PaymentMethodRecord> managedList = new RealmList<PaymentMethodRecord>();
                Iterator<PaymentMethodRecord> it = realmList.iterator();
                while (it.hasNext()) {
                    PaymentMethodRecord next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        managedList.add(next);
                    } else {
                        managedList.add(realm.copyToRealm(next));
                    }
                }
                realmList = managedList;
            }
        }
        // The realm is checked before the row list is read, and below, each item passes
        // checkValidObject before its object key is taken.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.realmAcceptedPaymentMethodsIndex);
        // When the new list is null or its size differs from osList.R(), the row list goes through
        // F and then one j call per item. When the sizes match, each position i is written with P
        // instead. A null list therefore leads to the F call alone.
        if (realmList == null || realmList.size() != osList.R()) {
            osList.F();
            if (realmList != null) {
                int size = realmList.size();
                while (i < size) {
                    PaymentMethodRecord paymentMethodRecord = realmList.get(i);
                    this.proxyState.checkValidObject(paymentMethodRecord);
                    // Only the item's object key is stored, taken from its proxy row, so each item
                    // must be a RealmObjectProxy at this point or the cast fails.
                    osList.j(((RealmObjectProxy) paymentMethodRecord).realmGet$proxyState().getRow$realm().getObjectKey());
                    i++;
                }
                return;
            }
            return;
        }
        int size = realmList.size();
        while (i < size) {
            PaymentMethodRecord paymentMethodRecord = realmList.get(i);
            this.proxyState.checkValidObject(paymentMethodRecord);
            osList.P(i, ((RealmObjectProxy) paymentMethodRecord).realmGet$proxyState().getRow$realm().getObjectKey());
            i++;
        }
    }

    /**
     * Checks the realm, then returns the cached wrapper, or builds one over the row's list column
     * and caches it for later calls.
     */
    @Override
    public RealmList<PaymentMethodRecord> getAcceptedPaymentMethods() {
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<PaymentMethodRecord> realmList = this.realmAcceptedPaymentMethods;
        if (realmList != null) {
            return realmList;
        }
        RealmList<PaymentMethodRecord> paymentMethods = new RealmList<>(PaymentMethodRecord.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.realmAcceptedPaymentMethodsIndex), this.proxyState.getRealm$realm());
        this.realmAcceptedPaymentMethods = paymentMethods;
        return paymentMethods;
    }

    /**
     * Two proxies are equal only when they share the realm path, version, version ID, table name
     * and object key; field values are never compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PaymentParametersProxy.class != obj.getClass()) {
            return false;
        }
        PaymentParametersProxy paymentParametersProxy = (PaymentParametersProxy) obj;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = paymentParametersProxy.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().r();
        String otherTableName = paymentParametersProxy.proxyState.getRow$realm().getTable().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.getRow$realm().getObjectKey() == paymentParametersProxy.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Takes effect once per instance: after proxyState is set, later calls leave the injected
     * realm, row and flags alone.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
            this.columnInfo = (PaymentParametersColumnInfo) realmContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(realmContext.getRealm());
            this.proxyState.setRow$realm(realmContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmContext.getExcludeFields());
        }
    }

    /**
     * Combines path, table name and object key. For example, with a null path, a null table name
     * and object key 5, the result is (527*31 + 0)*31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().r();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32))));
    }

    /**
     * An invalid object gives the fixed text "Invalid object". Otherwise only the list size is
     * printed, for example RealmPaymentParameters =
     * proxy[{realmAcceptedPaymentMethods:RealmList<RealmPaymentMethod>[2]}] for two items.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("RealmPaymentParameters = proxy[");
        sb.append("{realmAcceptedPaymentMethods:");
        sb.append("RealmList<RealmPaymentMethod>[");
        sb.append(getAcceptedPaymentMethods().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }
}
