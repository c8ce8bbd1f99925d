/*
 * Maps FeedbackForm's eight properties onto columns of the RealmFeedbackSection table, giving a
 * row-backed subclass whose getters and setters read and write that row instead of plain fields.
 * The schema builder and the nested column-info class list the same eight column names. Column
 * indices are looked up once by those strings and kept in fields that every accessor passes with
 * its read or write. copyOrUpdate and copy build a new row and wrap it with newProxyInstance,
 * while createDetachedCopy goes the other way into a plain FeedbackForm; both consult a
 * caller-supplied cache so one source object yields one copy.
 */
package app.data;

import app.realm.model.FeedbackForm;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Accessor names do not follow the column names: getDocumentTitle uses "name", isDocumentVerified
 * "required", getDocumentType "requiredErrorMessage", getDocumentExpiry "requiredErrorId",
 * getDocumentUrl "category", isDocumentAccepted "hideContent", isDocumentExpired "collapsable" and
 * getDocumentNumber "feedbackType"; keep this pairing when editing any accessor, the schema or
 * toString.
 */
public class FeedbackSectionRealmProxy extends FeedbackForm
        implements n.b.v2.m_2, UserDocumentInterface {
    /**
     * Stays null until h2 assigns it; every accessor, hashCode and equals dereference it, and y3
     * hands it out to callers such as copyOrUpdate.
     */
    public w_2<FeedbackForm> proxyState;
    /**
     * Supplies the column index for each read and write; assigned in h2 from the context object,
     * so it is null before that.
     */
    public FeedbackSectionColumnInfo columnInfo;

    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo returns this same
     * instance instead of calling the builder again.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Adding a column means adding a field here, a lookup in the constructor, a copy line in b,
     * raising the count passed to super, and a matching builder entry in
     * createExpectedObjectSchemaInfo.
     */
    @SuppressWarnings("all")
    public static final class FeedbackSectionColumnInfo extends n.b.v2.c {
        public long nameIndex;
        public long requiredIndex;
        public long requiredErrorMessageIndex;
        public long requiredErrorIdIndex;
        public long categoryIndex;
        public long hideContentIndex;
        public long collapsableIndex;
        public long feedbackTypeIndex;

        public FeedbackSectionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 here, the eight lookups below and the 8 given to the schema builder all count
            // the same columns; keep them in step.
            super(8);
            // Uses the same table name string that createExpectedObjectSchemaInfo gives its
            // builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmFeedbackSection");
            // Each column string appears twice and is the same one used in the schema builder; for
            // example the index behind getDocumentTitle comes from the "name" column.
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.requiredIndex = this.a("required", "required", objectSchemaInfo);
            this.requiredErrorMessageIndex = this.a("requiredErrorMessage", "requiredErrorMessage", objectSchemaInfo);
            this.requiredErrorIdIndex = this.a("requiredErrorId", "requiredErrorId", objectSchemaInfo);
            this.categoryIndex = this.a("category", "category", objectSchemaInfo);
            this.hideContentIndex = this.a("hideContent", "hideContent", objectSchemaInfo);
            this.collapsableIndex = this.a("collapsable", "collapsable", objectSchemaInfo);
            this.feedbackTypeIndex = this.a("feedbackType", "feedbackType", objectSchemaInfo);
        }

        /**
         * Copies all eight indices from src into dst; both casts run before any field is written,
         * so a different subclass of n.b.v2.c throws ClassCastException and leaves dst unchanged.
         */
        @SuppressWarnings("all")
        @Override
        public final void b(n.b.v2.c rawSrc, n.b.v2.c rawDst) {
            FeedbackSectionColumnInfo src = (FeedbackSectionColumnInfo) rawSrc;
            FeedbackSectionColumnInfo dst = (FeedbackSectionColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.requiredIndex = src.requiredIndex;
            dst.requiredErrorMessageIndex = src.requiredErrorMessageIndex;
            dst.requiredErrorIdIndex = src.requiredErrorIdIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.hideContentIndex = src.hideContentIndex;
            dst.collapsableIndex = src.collapsableIndex;
            dst.feedbackTypeIndex = src.feedbackTypeIndex;
        }
    }

    public FeedbackSectionRealmProxy() {
        proxyState.k();
    }

    /**
     * Sets up proxyState and columnInfo on the first call only; later calls return at the null
     * check, so h2 does not replace them.
     */
    @Override
    public void h2() {

        if (proxyState!=null)return;

        // All inputs come from the object returned by n.b.a.o.get(), the same object
        // newProxyInstance calls g(...) on before constructing a proxy.
        final n.b.a.d realmContext = n.b.a.o.get();
        columnInfo = (FeedbackSectionColumnInfo) realmContext.c();
        // proxyState is assigned before its four setter calls, so the null check above treats it
        // as set even if one of those calls throws.
        proxyState = new w_2<FeedbackForm>(this);
        proxyState.m(realmContext.e());
        proxyState.n(realmContext.f());
        proxyState.j(realmContext.b());
        proxyState.l(realmContext.d());
    }

    @Override
    public String getDocumentTitle() {
        // Every getter, and the non-construction path of every setter, makes this e().r() call
        // before touching the row.
        proxyState.e().r();
        return proxyState.f().J(columnInfo.nameIndex);
    }

    @Override
    public void setDocumentTitle(String value) {
        // Two write paths: while g() is true the write goes through row.e() with the row's Q()
        // value and a trailing true, otherwise through f() directly after the same e().r() call
        // the getters make.
        if (proxyState.g()) {
            // While under construction, the value is only written when default values are accepted.
            if (!proxyState.c()) {
                return;
            }
            final n.b.v2.o_2 row = proxyState.f();
            // A null string takes its own call, L here and z in the other path, instead of being
            // passed to the string write M or c.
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
    public boolean isDocumentVerified() {
        proxyState.e().r();
        return proxyState.f().i(columnInfo.requiredIndex);
    }

    @Override
    public void setDocumentVerified(boolean value) {
        // Same two paths as the string setters but with no null branch, since a primitive boolean
        // cannot be null; G writes while g() is true, f otherwise.
        if (proxyState.g()) {
            // While under construction, the value is only written when default values are accepted.
            if (!proxyState.c()) {
                return;
            }
            final n.b.v2.o_2 row = proxyState.f();
            row.e().G(columnInfo.requiredIndex, row.Q(), value, true);
            return;
        }
        proxyState.e().r();
        proxyState.f().f(columnInfo.requiredIndex, value);
    }

    @Override
    public String getDocumentType() {
        proxyState.e().r();
        // Reads the "requiredErrorMessage" column, not a column named after the getter.
        return proxyState.f().J(columnInfo.requiredErrorMessageIndex);
    }

    @Override
    public void setDocumentType(String value) {
        // Writes "requiredErrorMessage" with the same null-aware pattern as setDocumentTitle.
        if (proxyState.g()) {
            // While under construction, the value is only written when default values are accepted.
            if (!proxyState.c()) {
                return;
            }
            final n.b.v2.o_2 row = proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.requiredErrorMessageIndex, row.Q(), true);
                return;
            }
            row.e().M(columnInfo.requiredErrorMessageIndex, row.Q(), value, true);
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.requiredErrorMessageIndex);
            return;
        }
        proxyState.f().c(columnInfo.requiredErrorMessageIndex, value);
    }

    @Override
    public String getDocumentExpiry() {
        proxyState.e().r();
        // Reads the "requiredErrorId" column.
        return proxyState.f().J(columnInfo.requiredErrorIdIndex);
    }

    @Override
    public void setDocumentExpiry(String value) {
        if (proxyState.g()) {
            // While under construction, the value is only written when default values are accepted.
            if (!proxyState.c()) {
                return;
            }
            final n.b.v2.o_2 row = proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.requiredErrorIdIndex, row.Q(), true);
                return;
            }
            row.e().M(columnInfo.requiredErrorIdIndex, row.Q(), value, true);
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.requiredErrorIdIndex);
            return;
        }
        proxyState.f().c(columnInfo.requiredErrorIdIndex, value);
    }

    @Override
    public String getDocumentUrl() {
        proxyState.e().r();
        // Reads the "category" column.
        return proxyState.f().J(columnInfo.categoryIndex);
    }

    @Override
    public void setDocumentUrl(String value) {
        if (proxyState.g()) {
            // While under construction, the value is only written when default values are accepted.
            if (!proxyState.c()) {
                return;
            }
            final n.b.v2.o_2 row = proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.categoryIndex, row.Q(), true);
                return;
            }
            row.e().M(columnInfo.categoryIndex, row.Q(), value, true);
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.categoryIndex);
            return;
        }
        proxyState.f().c(columnInfo.categoryIndex, value);
    }

    @Override
    public boolean isDocumentAccepted() {
        proxyState.e().r();
        // Reads the "hideContent" column.
        return proxyState.f().i(columnInfo.hideContentIndex);
    }

    @Override
    public void setDocumentAccepted(boolean value) {
        if (proxyState.g()) {
            // While under construction, the value is only written when default values are accepted.
            if (!proxyState.c()) {
                return;
            }
            final n.b.v2.o_2 row = proxyState.f();
            row.e().G(columnInfo.hideContentIndex, row.Q(), value, true);
            return;
        }
        proxyState.e().r();
        proxyState.f().f(columnInfo.hideContentIndex, value);
    }

    @Override
    public boolean isDocumentExpired() {
        proxyState.e().r();
        // Reads the "collapsable" column.
        return proxyState.f().i(columnInfo.collapsableIndex);
    }

    @Override
    public void setDocumentExpired(boolean value) {
        if (proxyState.g()) {
            // While under construction, the value is only written when default values are accepted.
            if (!proxyState.c()) {
                return;
            }
            final n.b.v2.o_2 row = proxyState.f();
            row.e().G(columnInfo.collapsableIndex, row.Q(), value, true);
            return;
        }
        proxyState.e().r();
        proxyState.f().f(columnInfo.collapsableIndex, value);
    }

    @Override
    public String getDocumentNumber() {
        proxyState.e().r();
        // Reads the "feedbackType" column.
        return proxyState.f().J(columnInfo.feedbackTypeIndex);
    }

    @Override
    public void setDocumentNumber(String value) {
        if (proxyState.g()) {
            // While under construction, the value is only written when default values are accepted.
            if (!proxyState.c()) {
                return;
            }
            final n.b.v2.o_2 row = proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.feedbackTypeIndex, row.Q(), true);
                return;
            }
            row.e().M(columnInfo.feedbackTypeIndex, row.Q(), value, true);
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.feedbackTypeIndex);
            return;
        }
        proxyState.f().c(columnInfo.feedbackTypeIndex, value);
    }

    /**
     * Declares the columns in the same order the column info looks them up; string columns pass
     * false for all three flags, and boolean columns differ only in passing true for the last.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 equals the number of b(...) calls below and the count passed to super in
        // FeedbackSectionColumnInfo.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RealmFeedbackSection", false, 8, 0);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("required", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("requiredErrorMessage", RealmFieldType.STRING, false, false, false);
        builder.b("requiredErrorId", RealmFieldType.STRING, false, false, false);
        builder.b("category", RealmFieldType.STRING, false, false, false);
        builder.b("hideContent", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("collapsable", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("feedbackType", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Each call returns a new column-info instance with indices looked up in the given schema; b
     * can later copy indices between two such instances.
     */
    public static FeedbackSectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FeedbackSectionColumnInfo(schemaInfo);
    }

    /**
     * The constructor runs between g(...) and a() on the same context object that h2 reads from,
     * so that order has to stay as it is.
     */
    public static FeedbackSectionRealmProxy newProxyInstance(n.b.a realm, n.b.v2.o_2 row) {
        final n.b.a.d objectContext = n.b.a.o.get();
        objectContext.g(realm, row, realm.D().e(FeedbackForm.class), false, Collections.emptyList());
        FeedbackSectionRealmProxy obj = new FeedbackSectionRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the argument itself only when it implements n.b.v2.m_2, f0.i4 returns false for it,
     * y3().e() is non-null and the paths match; otherwise it returns a cached copy or makes one.
     */
    @SuppressWarnings("all")
    public static FeedbackForm copyOrUpdate(x_2 realm, FeedbackSectionColumnInfo columnInfo, FeedbackForm object, boolean update, Map<d0, n.b.v2.m_2> cache, Set<m_2> flags) {
        if (object instanceof n.b.v2.m_2 && !f0.i4(object)) {
            if (((n.b.v2.m_2) object).y3().e() != null) {
                final n.b.a otherRealm = ((n.b.v2.m_2) object).y3().e();
                // A mismatch of the b fields throws IllegalArgumentException before any path
                // comparison or copying happens.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Equal b but a different path falls through to copying, so the result is a new
                // row here rather than the argument.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final n.b.a.d realmContext = n.b.a.o.get();
        // The cache is keyed by the source object, so repeated references within one call return
        // the proxy made the first time.
        n.b.v2.m_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FeedbackForm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row from newObject's eight getter values and returns a proxy for it; the
     * cache is checked again so callers that skip copyOrUpdate still get one copy per source
     * object.
     */
    @SuppressWarnings("all")
    public static FeedbackForm copy(x_2 realm, FeedbackSectionColumnInfo columnInfo, FeedbackForm newObject, boolean update, Map<d0, n.b.v2.m_2> cache, Set<m_2> flags) {
        n.b.v2.m_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FeedbackForm) cachedRealmObject;
        }

        final Table table = realm.N0(FeedbackForm.class);
        // String values go in through k and boolean values through a, each at the index taken from
        // columnInfo.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k(columnInfo.nameIndex, newObject.getDocumentTitle());
        builder.a(columnInfo.requiredIndex, newObject.isDocumentVerified());
        builder.k(columnInfo.requiredErrorMessageIndex, newObject.getDocumentType());
        builder.k(columnInfo.requiredErrorIdIndex, newObject.getDocumentExpiry());
        builder.k(columnInfo.categoryIndex, newObject.getDocumentUrl());
        builder.a(columnInfo.hideContentIndex, newObject.isDocumentAccepted());
        builder.a(columnInfo.collapsableIndex, newObject.isDocumentExpired());
        builder.k(columnInfo.feedbackTypeIndex, newObject.getDocumentNumber());

        // builder.l() produces the row that newProxyInstance wraps.
        FeedbackSectionRealmProxy realmObject = newProxyInstance(realm, builder.l());
        // Storing the proxy under the source object is what makes the cache checks in copy and
        // copyOrUpdate hit on a later visit.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Null input, or currentDepth greater than maxDepth, returns null; for example, maxDepth 0
     * still copies at depth 0 but returns null at depth 1.
     */
    public static FeedbackForm createDetachedCopy(FeedbackForm realmObject, int currentDepth, int maxDepth, Map<d0, n.b.v2.m_2.a<d0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        n.b.v2.m_2.a<d0> cacheEntry = cache.get(realmObject);
        FeedbackForm unmanagedObject;
        //noinspection Convert2Diamond
        if (cacheEntry == null) {
            // The plain object is cached with its depth before its fields are filled.
            unmanagedObject = new FeedbackForm();
            cache.put(realmObject, new n.b.v2.m_2.a<d0>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cacheEntry.a){
                return (FeedbackForm) cacheEntry.b;
            }
            // For example, an object cached at depth 3 and met again at depth 1 is refilled in
            // place and its entry drops to depth 1; met again at depth 3 or deeper, it is returned
            // as is.
            unmanagedObject = (FeedbackForm) cacheEntry.b;
            cacheEntry.a = currentDepth;
        }
        // Deep copy of all fields.
        unmanagedObject.setDocumentTitle(realmObject.getDocumentTitle());
        // All eight values are copied on every fill; the schema has only string and boolean
        // columns, so there is no link for the depth limit to cut.
        unmanagedObject.setDocumentVerified(realmObject.isDocumentVerified());
        unmanagedObject.setDocumentType(realmObject.getDocumentType());
        unmanagedObject.setDocumentExpiry(realmObject.getDocumentExpiry());
        unmanagedObject.setDocumentUrl(realmObject.getDocumentUrl());
        unmanagedObject.setDocumentAccepted(realmObject.isDocumentAccepted());
        unmanagedObject.setDocumentExpired(realmObject.isDocumentExpired());
        unmanagedObject.setDocumentNumber(realmObject.getDocumentNumber());
        return unmanagedObject;
    }

    /**
     * Labels use the column names, not the accessor names, and a null string prints as null, for
     * example RealmFeedbackSection = proxy[{name:null},{required:false},...].
     */
    @Override
    public String toString() {
        // When f0.k4 returns false, no column is read and the fixed text is returned.
        if (!f0.k4(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmFeedbackSection = proxy[");
        stringBuilder.append("{name:");
        // Each string getter is called twice, once for the null test and once for the value.
        stringBuilder.append(getDocumentTitle() != null ? getDocumentTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{required:");
        stringBuilder.append(isDocumentVerified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requiredErrorMessage:");
        stringBuilder.append(getDocumentType() != null ? getDocumentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requiredErrorId:");
        stringBuilder.append(getDocumentExpiry() != null ? getDocumentExpiry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(getDocumentUrl() != null ? getDocumentUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hideContent:");
        stringBuilder.append(isDocumentAccepted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collapsable:");
        stringBuilder.append(isDocumentExpired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feedbackType:");
        stringBuilder.append(getDocumentNumber() != null ? getDocumentNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the proxyState field itself; copyOrUpdate reaches another object's state through
     * this method.
     */
    @Override
    public w_2<?> y3() {
        return proxyState;
    }

    /**
     * Uses the 17/31 scheme over path, table name and row value, which are all things equals also
     * requires to match, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        // f().e().r() serves as the table name here and in equals.
        String tableName = proxyState.f().e().r();
        long rowIndex = proxyState.f().Q();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR of its high and low halves; row 5 gives 5, and row
        // 4294967297 (2^32 + 1) gives 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * An exact class match is required, so an instance of any subclass never equals this proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (FeedbackSectionRealmProxy.class != o.getClass()) return false;

        FeedbackSectionRealmProxy a = (FeedbackSectionRealmProxy) o;

        String path = proxyState.e().getPath();
        String otherPath = a.proxyState.e().getPath();
        // Two null paths count as equal; null on only one side returns false.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // The T() values, then the e.getVersionID() values, have to match before table and row are
        // compared; a version ID mismatch falls through to false.
        long version = proxyState.e().T();
        long otherVersion = a.proxyState.e().T();
        if (version != otherVersion) return false;

        if (proxyState.e().e.getVersionID().equals(
                a.proxyState.e().e.getVersionID())) {
            String tableName = proxyState.f().e().r();
            String otherTableName = a.proxyState.f().e().r();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
                return false;

            // With path, versions and table matching, equality comes down to both rows having the
            // same Q() value.
            return proxyState.f().Q() == a.proxyState.f().Q();
        }
        return false;
    }
}
