/*
 * Maps a UserPoints balance record onto a stored row of the RealmUserBalance table, which has
 * three nullable scalar columns (balance points, expiring date, expiring points) and links to
 * RealmUser and RealmBrand. Static helpers build the table schema and the ColumnInfo that maps
 * each field to its column key. They also copy unmanaged object graphs into a realm (copy,
 * copyOrUpdate) or out of it (createDetachedCopy). An instance gets its realm, row and column keys
 * from the thread's object context, which newProxyInstance fills just before construction and
 * clears right after. Every accessor then works through proxyState, and the setters take a
 * separate path while the object is still under construction.
 */
package app.data;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.data.v2.RealmObjectProxy;
import app.data.v2.Row;
import app.realm.model.CustomerProfile;
import app.realm.model.ThemeRecord;
import app.realm.model.UserPoints;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Прокси <b>Realm</b> для сущности остатка баллов пользователя <b>UserPoints</b> (схема <b>RealmUserBalance</b>).
 */
@SuppressWarnings({"all"})
public class UserBalanceProxy extends UserPoints implements RealmObjectProxy, UserBalanceInterface {

    // Holds the column key of each of the five RealmUserBalance fields, so accessors pass a key to
    // the row instead of looking the column up by name.
    public static final class ColumnInfo extends app.data.v2.ColumnInfo {
        public long balancePointsIndex;
        public long expiringDateIndex;
        public long expiringPointsIndex;
        public long userIndex;
        public long brandIndex;

        /**
         * Looks up each column in the stored RealmUserBalance schema by field name; the count of 5
         * given to the parent matches the five addColumnDetails calls.
         */
        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("RealmUserBalance");
            this.balancePointsIndex = this.addColumnDetails("balancePoints", "balancePoints", info);
            this.expiringDateIndex = this.addColumnDetails("expiringDate", "expiringDate", info);
            this.expiringPointsIndex = this.addColumnDetails("expiringPoints", "expiringPoints", info);
            this.userIndex = this.addColumnDetails("user", "user", info);
            this.brandIndex = this.addColumnDetails("brand", "brand", info);
        }

        /**
         * Overwrites all five keys of dst with those of src; both arguments must be this
         * ColumnInfo type, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(app.data.v2.ColumnInfo src, app.data.v2.ColumnInfo dst) {
            UserBalanceProxy.ColumnInfo srcInfo = (UserBalanceProxy.ColumnInfo)src;
            UserBalanceProxy.ColumnInfo dstInfo = (UserBalanceProxy.ColumnInfo)dst;
            dstInfo.balancePointsIndex = srcInfo.balancePointsIndex;
            dstInfo.expiringDateIndex = srcInfo.expiringDateIndex;
            dstInfo.expiringPointsIndex = srcInfo.expiringPointsIndex;
            dstInfo.userIndex = srcInfo.userIndex;
            dstInfo.brandIndex = srcInfo.brandIndex;
        }
    }

    // Holds the realm, row, default-value flag and excluded fields of this object; it stays null
    // until realm$injectObjectContext fills it.
    public ProxyState<UserPoints> proxyState ;
    // Column keys used by every accessor, set together with proxyState from the object context.
    public UserBalanceProxy.ColumnInfo columnInfo;

    // Built once when the class is initialized; getSchemaInfo returns this same instance.
    public static final OsObjectSchemaInfo SCHEMA_INFO = createSchemaInfo();

    // The body expects proxyState to be set already. newProxyInstance puts the realm and row into
    // the thread's object context before calling this constructor, and realm$injectObjectContext
    // reads them from there. After this call the setters stop taking their under-construction
    // path.
    public UserBalanceProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    // Copies the current thread's object context into this proxy; it returns at once if proxyState
    // is already set, so only the first call takes effect and a later context cannot replace the
    // row.
    @Override
    public void realm$injectObjectContext() {
        if(proxyState != null) {
            return;
        } else {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (UserBalanceProxy.ColumnInfo)context.getColumnInfo();
            // proxyState must exist before the four calls below store the realm, row,
            // default-value flag and excluded field names in it.
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    // The Integer is widened to long for storage and null clears the column, so getBalancePoints
    // returns the same Integer, or null.
    @Override
    public void setBalancePoints (Integer value) {
        // While under construction, writes go through the table by object key. newProxyInstance
        // passes false as the default-value flag, so any call made during that construction
        // returns without writing.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.balancePointsIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.balancePointsIndex, row.getObjectKey(), (long) value, true);
            }
        } else {
            // Once construction is finished, the realm must still be valid before the row is
            // written.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.balancePointsIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.balancePointsIndex, (long) value);
            }
        }
    }

    // Takes the same two paths as setBalancePoints, for the expiring points column.
    @Override
    public void setExpiringPoints(Integer value) {
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if(value == null) {
                row.getTable().setNull(this.columnInfo.expiringPointsIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.expiringPointsIndex, row.getObjectKey(), (long)value.intValue(), true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.expiringPointsIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.expiringPointsIndex, (long)value.intValue());
            }
        }
    }

    // Takes the same two paths as setBalancePoints, storing the date in the expiringDate column or
    // clearing it on null.
    @Override
    public void setExpiringDate(Date value) {
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if(value == null) {
                row.getTable().setNull(this.columnInfo.expiringDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.expiringDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.expiringDateIndex);
            } else {
                this.proxyState.getRow$realm().setDate(this.columnInfo.expiringDateIndex, (Date)value);
            }
        }
    }

    // Stores a link to the profile's row by its object key; null clears the link.
    @Override
    public void setUser(CustomerProfile value) {
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // If "user" is in the excluded fields set, the link is left untouched during
            // construction.
            if(this.proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }

            // An unmanaged profile is first copied into this realm, because a link can only point
            // at the key of a stored row.
            if(value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = this.proxyState.getRow$realm();
            if(value == null) {
                row.nullifyLink(this.columnInfo.userIndex);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.userIndex, row.getObjectKey(), (((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey()), true);
            }
        } else {
            // Outside construction the value is not copied in, so it must already be a
            // RealmObjectProxy for the cast below. checkValidObject runs on it before its key is
            // read.
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.userIndex);
            } else {
                this.proxyState.checkValidObject(value);
                Row value1 = ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm();
                this.proxyState.getRow$realm().setLink(this.columnInfo.userIndex, value1.getObjectKey());
            }
        }
    }

    // Mirrors setUser for the brand link; if "brand" is in the excluded fields, the link is
    // skipped during construction.
    @Override
    public void setBrand(ThemeRecord value) {
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if(this.proxyState.getExcludeFields$realm().contains("brand")) {
                return;
            }

            if(value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = this.proxyState.getRow$realm();
            if(value == null) {
                row.nullifyLink(this.columnInfo.brandIndex);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.brandIndex, row.getObjectKey(), (((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey()), true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.brandIndex);
            } else {
                this.proxyState.checkValidObject(value);
                Row value1 = ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm();
                this.proxyState.getRow$realm().setLink(this.columnInfo.brandIndex, value1.getObjectKey());
            }
        }
    }

    // Reads the stored long and narrows it back to an Integer, or returns null when the column is
    // null; for example, a stored 250 comes back as Integer 250.
    @Override
    public Integer getBalancePoints() {
        this.proxyState.getRealm$realm().checkIfValid();
        return !this.proxyState.getRow$realm().isNull(this.columnInfo.balancePointsIndex)?Integer.valueOf((int)this.proxyState.getRow$realm().getLong(this.columnInfo.balancePointsIndex)):null;
    }

    // Works the same way as getBalancePoints, for the expiring points column.
    @Override
    public Integer getExpiringPoints() {
        this.proxyState.getRealm$realm().checkIfValid();
        return !this.proxyState.getRow$realm().isNull(this.columnInfo.expiringPointsIndex)?Integer.valueOf((int)this.proxyState.getRow$realm().getLong(this.columnInfo.expiringPointsIndex)):null;
    }

    @Override
    public Date getExpiringDate() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNull(this.columnInfo.expiringDateIndex)?null:this.proxyState.getRow$realm().getDate(this.columnInfo.expiringDateIndex);
    }

    // Returns null when the link is empty; otherwise it fetches the CustomerProfile for the linked
    // object key from this object's realm.
    @Override
    public CustomerProfile getUser() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNullLink(this.columnInfo.userIndex)?null:this.proxyState.getRealm$realm().get(CustomerProfile.class,
                this.proxyState.getRow$realm().getLink(this.columnInfo.userIndex), false, Collections.<String>emptyList());
    }

    // Works the same way as getUser, for the linked ThemeRecord.
    @Override
    public ThemeRecord getBrand() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNullLink(this.columnInfo.brandIndex)?null:this.proxyState.getRealm$realm().get(ThemeRecord.class,
                this.proxyState.getRow$realm().getLink(this.columnInfo.brandIndex), false, Collections.<String>emptyList());
    }

    // Declares the RealmUserBalance table with five persisted properties and no computed ones. The
    // scalar columns are neither primary key, indexed nor required, so each may hold null. The two
    // links point at the RealmUser and RealmBrand tables.
    public static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmUserBalance", false, 5, 0);
        builder.addPersistedProperty("balancePoints", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("expiringDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("expiringPoints", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("user", RealmFieldType.OBJECT, "RealmUser");
        builder.addPersistedLinkProperty("brand", RealmFieldType.OBJECT, "RealmBrand");
        return builder.build();
    }

    // Returns a new ColumnInfo on each call, resolved against the given schema.
    public static UserBalanceProxy.ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserBalanceProxy.ColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return SCHEMA_INFO;
    }

    // Creates a new row for an unmanaged UserPoints: the three scalars go in through the object
    // builder, and the two links are then set on the created proxy. The cache maps source objects
    // to their copies, so an object found twice in the graph is stored only once.
    public static UserPoints copy(Realm realm, UserBalanceProxy.ColumnInfo columnInfo, UserPoints newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = (RealmObjectProxy)cache.get(newObject);
        if(realmObject != null) {
            return (UserPoints)realmObject;
        } else {
            Table table = realm.getTable(UserPoints.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.balancePointsIndex, newObject.getBalancePoints());
            builder.addDate(columnInfo.expiringDateIndex, newObject.getExpiringDate());
            builder.addInteger(columnInfo.expiringPointsIndex, newObject.getExpiringPoints());
            UserBalanceProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // The copy is registered before the links are copied, so a nested copy that is given
            // the same cache and meets this source object again gets this copy instead of starting
            // another.
            cache.put(newObject, realmObjectCopy);
            // A null user clears the link and a user already in the cache is reused. Otherwise the
            // profile goes through RealmUserProxy.copyOrUpdate with the same update flag, cache
            // and flags.
            CustomerProfile userObj = newObject.getUser();
            if(userObj == null) {
                realmObjectCopy.setUser(null);
            } else {
                CustomerProfile cache1 = (CustomerProfile)cache.get(userObj);
                if(cache1 != null) {
                    realmObjectCopy.setUser(cache1);
                } else {
                    realmObjectCopy.setUser(RealmUserProxy.copyOrUpdate(realm, (RealmUserProxy.ColumnInfo) realm.getSchema().getColumnInfo(CustomerProfile.class), userObj, update, cache, flags));
                }
            }

            // Handles the same three cases as the user link, through BrandProxy.
            ThemeRecord brandObj = newObject.getBrand();
            if(brandObj == null) {
                realmObjectCopy.setBrand(null);
            } else {
                ThemeRecord cache2 = (ThemeRecord) cache.get(brandObj);
                if(cache2 != null) {
                    realmObjectCopy.setBrand(cache2);
                } else {
                    realmObjectCopy.setBrand(BrandProxy.copyOrUpdate(realm, (BrandProxy.BrandColumnInfo) realm.getSchema().getColumnInfo(ThemeRecord.class), brandObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    // Returns the object itself when it is a live, not frozen, proxy of a realm with the same
    // path. A proxy of a realm on another thread raises IllegalArgumentException. Anything else is
    // looked up in the cache and is copied only when no copy exists yet.
    public static UserPoints copyOrUpdate(Realm realm, UserBalanceProxy.ColumnInfo columnInfo, UserPoints object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy context = (RealmObjectProxy)object;
            if(context.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realmObject = context.realmGet$proxyState().getRealm$realm();
                if(realmObject.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if(realmObject.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext context1 = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        RealmObjectProxy realmObject1 = (RealmObjectProxy)cache.get(object);
        return realmObject1 != null?(UserPoints)realmObject1:copy(realm, columnInfo, object, update, cache, flags);
    }

    // Builds unmanaged copies down to maxDepth levels of links. With maxDepth 0, the balance
    // record is copied at depth 0, while user and brand, requested at depth 1, come back null. A
    // null input, or any depth past maxDepth, gives null.
    public static UserPoints createDetachedCopy(UserPoints realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        if(currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheEntry cachedObject = (RealmObjectProxy.CacheEntry)cache.get(realmObject);
            UserPoints unmanagedObject;
            if(cachedObject == null) {
                unmanagedObject = new UserPoints();
                cache.put(realmObject, new RealmObjectProxy.CacheEntry(currentDepth, unmanagedObject));
            } else {
                // The cache keeps the smallest depth at which each object was copied. If the
                // object is met again at the same or a deeper level, the earlier copy is returned
                // as it is. If it is met at a shallower level (for example first at depth 2, now
                // at depth 1), the same copy is refilled with minDepth 1, so its links get one
                // more level.
                if(currentDepth >= cachedObject.minDepth) {
                    return (UserPoints)cachedObject.object;
                }

                UserPoints unmanagedObject1 = (UserPoints)cachedObject.object;
                cachedObject.minDepth = currentDepth;
                unmanagedObject = unmanagedObject1;
            }

            unmanagedObject.setBalancePoints(realmObject.getBalancePoints());
            unmanagedObject.setExpiringDate(realmObject.getExpiringDate());
            unmanagedObject.setExpiringPoints(realmObject.getExpiringPoints());
            // Links are copied one level deeper with the shared cache, so a profile or brand
            // reached twice maps to a single unmanaged copy.
            unmanagedObject.setUser(RealmUserProxy.createDetachedCopy(realmObject.getUser(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.setBrand(BrandProxy.createDetachedCopy(realmObject.getBrand(), currentDepth + 1, maxDepth, cache));
            return unmanagedObject;
        } else {
            return null;
        }
    }

    // Sets the thread's object context to this realm and row, with the default-value flag false
    // and no excluded fields, then constructs the proxy. The context is cleared afterwards so that
    // a later construction cannot pick up this row.
    public static UserBalanceProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(UserPoints.class), false, Collections.<String>emptyList());
        UserBalanceProxy object = new UserBalanceProxy();
        context.clear();
        return object;
    }

    // Returns "Invalid object" when RealmObject.isValid is false. Otherwise it lists the three
    // scalar values and, for each link that is set, only the target table name, for example
    // RealmUserBalance =
    // proxy[{balancePoints:250},{expiringDate:null},{expiringPoints:null},{user:RealmUser},{brand:null}].
    @Override
    public String toString() {
        if(!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("RealmUserBalance = proxy[");
            stringBuilder.append("{balancePoints:");
            stringBuilder.append(this.getBalancePoints() != null?this.getBalancePoints():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{expiringDate:");
            stringBuilder.append(this.getExpiringDate() != null?this.getExpiringDate():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{expiringPoints:");
            stringBuilder.append(this.getExpiringPoints() != null?this.getExpiringPoints():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{user:");
            stringBuilder.append(this.getUser() != null?"RealmUser":"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{brand:");
            stringBuilder.append(this.getBrand() != null?"RealmBrand":"null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    // Combines the realm path, table name and object key with the 17/31 scheme, and a null path or
    // table name contributes 0. The key is folded to 32 bits as key ^ (key >>> 32): key
    // 0x100000002 gives 0x100000003, which contributes 3 after the int cast. The realm version is
    // left out, but equal proxies share path, table and key, so they still get equal hashes.
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        byte result = 17;
        int result1 = 31 * result + (realmName != null?realmName.hashCode():0);
        result1 = 31 * result1 + (tableName != null?tableName.hashCode():0);
        result1 = 31 * result1 + (int)(rowIndex ^ rowIndex >>> 32);
        return result1;
    }

    // Two objects are equal only when both are exactly UserBalanceProxy and match in realm path,
    // frozen state, realm version, table name and object key. So two Java instances over the same
    // row at the same version compare equal.
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o == null) {
            return false;
        } else if(UserBalanceProxy.class != o.getClass()) {
            return false;
        } else {
            UserBalanceProxy aUser = (UserBalanceProxy)o;
            BaseRealm otherRealm = this.proxyState.getRealm$realm();
            BaseRealm ourRealm = aUser.proxyState.getRealm$realm();
            String otherPath = otherRealm.getPath();
            String ourPath = ourRealm.getPath();
            if(otherPath != null?!otherPath.equals(ourPath):ourPath != null) {
                return false;
            } else if(otherRealm.isFrozen() != ourRealm.isFrozen()) {
                return false;
            } else if(!otherRealm.sharedRealm.getVersionID().equals(ourRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String otherTableName = this.proxyState.getRow$realm().getTable().getName();
                String ourTableName = aUser.proxyState.getRow$realm().getTable().getName();
                if(otherTableName != null?!otherTableName.equals(ourTableName):ourTableName != null) {
                    return false;
                } else {
                    return this.proxyState.getRow$realm().getObjectKey() == aUser.proxyState.getRow$realm().getObjectKey();
                }
            }
        }
    }
}
