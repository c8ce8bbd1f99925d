/*
 * Binds the RealmBrand object type to ThemeRecord, so that its id, name and color columns and its
 * realmImages and realmStrings link lists are read and written on a database row. Construction
 * uses a handshake: newProxyInstance sets a thread-local context, realm$injectObjectContext copies
 * it into proxyState and columnInfo, and the constructor then marks construction finished.
 * copyOrUpdate and copy create a managed row from a record, passing the three scalar columns to
 * the builder and then filling both lists through the image and message proxies with a shared
 * identity map. createDetachedCopy builds unmanaged copies down to a depth limit. The color column
 * is read and written through getLabel and setLabel.
 */
package app.data;

import app.data.v2.ColumnInfo;
import app.data.v2.Row;
import app.data.v2.RealmObjectProxy;
import app.realm.model.ImageRecord;
import app.realm.model.MessageRecord;
import app.realm.model.ThemeRecord;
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

public class RealmBrandProxy extends ThemeRecord
        implements RealmObjectProxy, RealmBrandInterface {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Maps each of the five RealmBrand column names to the index the row accessors use; copy moves
     * all five indexes from one instance to another, and both casts throw ClassCastException for
     * any other ColumnInfo type.
     */
    public static final class BrandColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long colorIndex;
        public long realmImagesIndex;
        public long realmStringsIndex;

        public BrandColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            // The RealmBrand schema entry is fetched once and reused for every column lookup
            // below.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmBrand");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.colorIndex = this.addColumnDetails("color", "color", objectSchemaInfo);
            this.realmImagesIndex = this.addColumnDetails("realmImages", "realmImages", objectSchemaInfo);
            this.realmStringsIndex = this.addColumnDetails("realmStrings", "realmStrings", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            BrandColumnInfo source = (BrandColumnInfo) src;
            BrandColumnInfo target = (BrandColumnInfo) dst;
            target.idIndex = source.idIndex;
            target.nameIndex = source.nameIndex;
            target.colorIndex = source.colorIndex;
            target.realmImagesIndex = source.realmImagesIndex;
            target.realmStringsIndex = source.realmStringsIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext; every getter and setter takes its column index from
     * here.
     */
    public BrandColumnInfo columnInfo;
    /**
     * Must be set before the constructor body runs, since the constructor calls
     * setConstructionFinished on it.
     */
    public ProxyState<ThemeRecord> proxyState;
    /**
     * Caches the wrapper built by getImages2 so later calls return the same RealmList.
     */
    public RealmList<ImageRecord> realmImages;
    /**
     * Caches the wrapper built by getStrings in the same way.
     */
    public RealmList<MessageRecord> realmStrings;

    /**
     * After this call, the setters stop taking their under-construction branches and check the
     * realm before writing.
     */
    public RealmBrandProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * The id, name and color values are handed to the builder with their column indexes before the
     * row is created, so the new row starts with the source's scalar values. Both lists are filled
     * afterwards. A record already in map returns its existing proxy with nothing written.
     */
    public static ThemeRecord copy(Realm realm, BrandColumnInfo brandColumnInfo, ThemeRecord themeRecord, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(themeRecord);
        if (realmObjectProxy != null) {
            return (ThemeRecord) realmObjectProxy;
        }
        Table table = realm.getTable(ThemeRecord.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.e(brandColumnInfo.idIndex, themeRecord.getRealmId());
        osObjectBuilder.k(brandColumnInfo.nameIndex, themeRecord.readName());
        osObjectBuilder.k(brandColumnInfo.colorIndex, themeRecord.getLabel());
        RealmBrandProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.l());
        // Registering before the lists are copied lets any nested copy that meets this same record
        // again resolve to this proxy instead of making a second row.
        map.put(themeRecord, newProxyInstance);
        RealmList<ImageRecord> themeImagesRealmList = themeRecord.getImages2();
        if (themeImagesRealmList != null) {
            RealmList<ImageRecord> proxyImages = newProxyInstance.getImages2();
            proxyImages.clear();
            // An image already in map reuses its proxy. Any other image, managed or not, is passed
            // to RealmImageProxy.copyOrUpdate with the same realm, update flag, map and import
            // flags.
            for (int i = 0; i < themeImagesRealmList.size(); i++) {
                ImageRecord image = themeImagesRealmList.get(i);
                ImageRecord cachedImage = (ImageRecord) map.get(image);
                if (cachedImage != null) {
                    proxyImages.add(cachedImage);
                } else {
                    proxyImages.add(RealmImageProxy.copyOrUpdate(realm, (RealmImageProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(ImageRecord.class), image, update, map, set));
                }
            }
        }
        // The strings list follows the same rules through RealmMessageProxy. A null source list
        // leaves the new row's list untouched, while a non-null one is cleared and refilled in
        // source order.
        RealmList<MessageRecord> messageRealmList = themeRecord.getStrings();
        if (messageRealmList != null) {
            RealmList<MessageRecord> proxyStrings = newProxyInstance.getStrings();
            proxyStrings.clear();
            for (int i = 0; i < messageRealmList.size(); i++) {
                MessageRecord message = messageRealmList.get(i);
                MessageRecord cachedMessage = (MessageRecord) map.get(message);
                if (cachedMessage != null) {
                    proxyStrings.add(cachedMessage);
                } else {
                    proxyStrings.add(RealmMessageProxy.copyOrUpdate(realm, (RealmMessageProxy.MessageColumnInfo) realm.getSchema().getColumnInfo(MessageRecord.class), message, update, map, set));
                }
            }
        }
        return newProxyInstance;
    }

    /**
     * Returns the record itself when it is a non-frozen proxy on this thread and the same realm
     * file. A proxy from another thread's realm raises IllegalArgumentException. Everything else
     * is resolved through map, or copied when map has no entry.
     */
    public static ThemeRecord copyOrUpdate(Realm realm, BrandColumnInfo brandColumnInfo, ThemeRecord themeRecord, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (themeRecord instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) themeRecord;
            if (!RealmObject.isFrozen(themeRecord)) {
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    if (baseRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    } else if (baseRealm.getPath().equals(realm.getPath())) {
                        return themeRecord;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        RealmObjectProxy existingObject = map.get(themeRecord);
        return (existingObject != null) ? (ThemeRecord) existingObject : copy(realm, brandColumnInfo, themeRecord, update, map, set);
    }

    public static BrandColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new BrandColumnInfo(osSchemaInfo);
    }

    /**
     * Returns null when the source is null or currentDepth exceeds maxDepth. map keeps each
     * source's copy with the shallowest depth it was reached at: a copy seen at the same or a
     * shallower depth is returned untouched, and one seen only deeper is reused and refilled from
     * the current depth.
     */
    public static ThemeRecord createDetachedCopy(ThemeRecord realmBrand, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> map) {
        ThemeRecord unmanagedCopy;
        if (currentDepth <= maxDepth && realmBrand != null) {
            RealmObjectProxy.CacheEntry<RealmModel> cacheEntry = map.get(realmBrand);
            if (cacheEntry == null) {
                unmanagedCopy = new ThemeRecord();
                map.put(realmBrand, new RealmObjectProxy.CacheEntry<>(currentDepth, unmanagedCopy));
            } else if (currentDepth >= cacheEntry.minDepth) {
                return (ThemeRecord) cacheEntry.object;
            } else {
                unmanagedCopy = (ThemeRecord) cacheEntry.object;
                cacheEntry.minDepth = currentDepth;
            }
            // The three scalar fields are copied on every call that reaches here, including the
            // refill case, whatever the depth.
            unmanagedCopy.setRealmId(realmBrand.getRealmId());
            unmanagedCopy.setName(realmBrand.readName());
            unmanagedCopy.setLabel(realmBrand.getLabel());
            // At maxDepth both lists become null; below it, each gets a fresh list of child copies
            // one level deeper. With maxDepth 0, a brand comes back with its id, name and color
            // but with null images and strings.
            if (currentDepth == maxDepth) {
                unmanagedCopy.setImages(null);
            } else {
                RealmList<ImageRecord> proxiedImages = realmBrand.getImages2();
                RealmList<ImageRecord> realmList = new RealmList<>();
                unmanagedCopy.setImages(realmList);
                int nextDepth = currentDepth + 1;
                int size = proxiedImages.size();
                for (int index = 0; index < size; index++) {
                    realmList.add(RealmImageProxy.createDetachedCopy(proxiedImages.get(index), nextDepth, maxDepth, map));
                }
            }
            // Checked against the same limit as the images list, so both lists are cut off at the
            // same depth.
            if (currentDepth == maxDepth) {
                unmanagedCopy.setStrings(null);
            } else {
                RealmList<MessageRecord> proxiedStrings = realmBrand.getStrings();
                RealmList<MessageRecord> stringsList = new RealmList<>();
                unmanagedCopy.setStrings(stringsList);
                int nextDepth = currentDepth + 1;
                int size = proxiedStrings.size();
                for (int index = 0; index < size; index++) {
                    stringsList.add(RealmMessageProxy.createDetachedCopy(proxiedStrings.get(index), nextDepth, maxDepth, map));
                }
            }
            return unmanagedCopy;
        }
        return null;
    }

    /**
     * Declares the five columns in the order the column info reads them: id as INTEGER, name and
     * color as STRING, and two link lists targeting RealmImage and RealmThemeString.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RealmBrand", false, 5, 0);
        builder.b("id", RealmFieldType.INTEGER, false, false, true);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("color", RealmFieldType.STRING, false, false, false);
        builder.a("realmImages", RealmFieldType.LIST, "RealmImage");
        builder.a("realmStrings", RealmFieldType.LIST, "RealmThemeString");
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * realm$injectObjectContext reads the same thread-local context. So it is set before the
     * constructor runs and cleared right after, keeping a later construction on this thread from
     * picking up this row.
     */
    public static RealmBrandProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        realmContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(ThemeRecord.class), false, Collections.emptyList());
        RealmBrandProxy realmBrandProxy = new RealmBrandProxy();
        realmContext.clear();
        return realmBrandProxy;
    }

    /**
     * Same write rules as setImages, applied to the realmStrings column and MessageRecord items;
     * the excluded-field check uses the name realmStrings.
     */
    @Override
    public void setStrings(RealmList<MessageRecord> realmList) {
        int i = 0;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("realmStrings")) {
                return;
            }
            // unmanaged items are copied into the Realm first
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<MessageRecord> managedList = new RealmList<MessageRecord>();
                Iterator<MessageRecord> it = realmList.iterator();
                while (it.hasNext()) {
                    MessageRecord next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        managedList.add(next);
                    } else {
                        managedList.add(realm.copyToRealm(next));
                    }
                }
                realmList = managedList;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.realmStringsIndex);
        // A null list, or one whose size differs from osList.R(), leads to F and then one j call
        // per item. Equal sizes take the P path by position instead.
        if (realmList == null || realmList.size() != osList.R()) {
            osList.F();
            if (realmList != null) {
                int size = realmList.size();
                while (i < size) {
                    MessageRecord messageRecord = realmList.get(i);
                    this.proxyState.checkValidObject(messageRecord);
                    osList.j(((RealmObjectProxy) messageRecord).realmGet$proxyState().getRow$realm().getObjectKey());
                    i++;
                }
                return;
            }
            return;
        }
        int size = realmList.size();
        while (i < size) {
            MessageRecord messageRecord = realmList.get(i);
            this.proxyState.checkValidObject(messageRecord);
            osList.P(i, ((RealmObjectProxy) messageRecord).realmGet$proxyState().getRow$realm().getObjectKey());
            i++;
        }
    }

    /**
     * Checks the realm, then returns the cached wrapper or builds and caches one over the
     * realmStrings column.
     */
    @Override
    public RealmList<MessageRecord> getStrings() {
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<MessageRecord> realmList = this.realmStrings;
        if (realmList != null) {
            return realmList;
        }
        RealmList<MessageRecord> strings = new RealmList<>(MessageRecord.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.realmStringsIndex), this.proxyState.getRealm$realm());
        this.realmStrings = strings;
        return strings;
    }

    /**
     * Writes the realmImages column. During construction it returns early when default values are
     * not accepted or realmImages is excluded. It also swaps an unmanaged list for one in which
     * each non-null unmanaged item went through copyToRealm, while null and managed items pass
     * through as they are.
     */
    @Override
    public void setImages(RealmList<ImageRecord> realmList) {
        int i = 0;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("realmImages")) {
                return;
            }
            // unmanaged items are copied into the Realm first
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<ImageRecord> managedList = new RealmList<ImageRecord>();
                Iterator<ImageRecord> it = realmList.iterator();
                while (it.hasNext()) {
                    ImageRecord next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        managedList.add(next);
                    } else {
                        managedList.add(realm.copyToRealm(next));
                    }
                }
                realmList = managedList;
            }
        }
        // The realm is checked before the row list is read, and each item below passes
        // checkValidObject before its object key is taken, so each item must be a
        // RealmObjectProxy.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.realmImagesIndex);
        // When the new list is null or its size differs from osList.R(), the row list goes through
        // F and then j once per item. Otherwise, each position i is written with P, keeping the
        // list length unchanged.
        if (realmList == null || realmList.size() != osList.R()) {
            osList.F();
            if (realmList != null) {
                int size = realmList.size();
                while (i < size) {
                    ImageRecord imageRecord = realmList.get(i);
                    this.proxyState.checkValidObject(imageRecord);
                    osList.j(((RealmObjectProxy) imageRecord).realmGet$proxyState().getRow$realm().getObjectKey());
                    i++;
                }
                return;
            }
            return;
        }
        int size = realmList.size();
        while (i < size) {
            ImageRecord imageRecord = realmList.get(i);
            this.proxyState.checkValidObject(imageRecord);
            osList.P(i, ((RealmObjectProxy) imageRecord).realmGet$proxyState().getRow$realm().getObjectKey());
            i++;
        }
    }

    /**
     * Reads the color column after checking the realm.
     */
    @Override
    public String getLabel() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.colorIndex);
    }

    /**
     * The id column is read as a long and narrowed to int by the cast.
     */
    @Override
    public int getRealmId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.idIndex);
    }

    /**
     * During construction, a value is written only when default values are accepted: through the
     * table's L call for null or M otherwise, keyed by the row's object key. After construction,
     * the realm is checked and the row's setNull or setString is used. Excluded field names are
     * not consulted here.
     */
    @Override
    public void setName(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().L(this.columnInfo.nameIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().M(this.columnInfo.nameIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String readName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameIndex);
    }

    /**
     * Same two phases as setName, but an int has no null case: during construction the table's K
     * call is used when defaults are accepted, and afterwards the row's setLong.
     */
    @Override
    public void setRealmId(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().K(this.columnInfo.idIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.idIndex, value);
        }
    }

    /**
     * Equal only when both proxies share the realm path, version, version ID, table name and
     * object key; column values are never compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RealmBrandProxy.class != obj.getClass()) {
            return false;
        }
        RealmBrandProxy brandProxy = (RealmBrandProxy) obj;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = brandProxy.proxyState.getRealm$realm();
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
        String otherTableName = brandProxy.proxyState.getRow$realm().getTable().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.getRow$realm().getObjectKey() == brandProxy.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Takes effect once per instance: after proxyState is set, later calls keep the injected
     * realm, row and flags.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
            this.columnInfo = (BrandColumnInfo) realmContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(realmContext.getRealm());
            this.proxyState.setRow$realm(realmContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmContext.getExcludeFields());
        }
    }

    /**
     * The object key's two 32-bit halves are folded with XOR before being added. For example, key
     * 4294967297 gives 4294967297 ^ 1 = 4294967296, whose int cast is 0, so it adds the same
     * amount as key 0.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().r();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32))));
    }

    /**
     * Checks the realm, then returns the cached wrapper or builds and caches one over the
     * realmImages column.
     */
    @Override
    public RealmList<ImageRecord> getImages2() {
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<ImageRecord> realmList = this.realmImages;
        if (realmList != null) {
            return realmList;
        }
        RealmList<ImageRecord> images = new RealmList<>(ImageRecord.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.realmImagesIndex), this.proxyState.getRealm$realm());
        this.realmImages = images;
        return images;
    }

    /**
     * An invalid object gives "Invalid object". Otherwise scalars are printed with null shown as
     * the text null, and lists only by size, for example {realmImages:RealmList<RealmImage>[3]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("RealmBrand = proxy[");
        sb.append("{id:");
        sb.append(getRealmId());
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        sb.append(readName() != null ? readName() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{color:");
        sb.append(getLabel() != null ? getLabel() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{realmImages:");
        sb.append("RealmList<RealmImage>[");
        sb.append(getImages2().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{realmStrings:");
        sb.append("RealmList<RealmThemeString>[");
        sb.append(getStrings().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Writes the color column, with the same null handling and construction rules as setName.
     */
    @Override
    public void setLabel(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().L(this.columnInfo.colorIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().M(this.columnInfo.colorIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.colorIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.colorIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }
}
