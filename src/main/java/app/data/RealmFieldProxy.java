/*
 * Backs FormFieldRecord with a row of the "RealmField" table: each accessor reads or writes one
 * column through proxyState, using indices from RealmFieldColumnInfo. Managed instances come from
 * copyOrUpdateIfNeeded. It either returns an object already in this realm or calls copyOrUpdate,
 * which packs every field into an OsObjectBuilder, creates the row and wraps it via insert. insert
 * puts the realm, row and column info into the per-thread context that injectProxyState reads.
 * createDetachedCopy goes the other way, copying a record into a plain FormFieldRecord, and the
 * expected schema lists the same twelve columns the column info resolves.
 */
package app.data;

import app.data.v2.RealmObjectProxy;
import app.data.v2.Row;
import app.realm.model.FormFieldRecord;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Accessor names and column names do not line up one to one. getSortOrder2 and setSortOrder use
 * the maxLength column, getMaxLength and setMaxLength the position column, getTitle the hint
 * column, and getHint the serializedLabel column. copyOrUpdate, createDetachedCopy and toString
 * all follow this same pairing.
 */
public class RealmFieldProxy extends FormFieldRecord
    implements RealmObjectProxy, RealmFieldModel {

  /**
   * Built once when the class initializes, so getExpectedObjectSchemaInfo returns the same
   * instance on every call.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned by injectProxyState from the thread context; every accessor takes its column indices
   * from here, so it must be set before any read or write.
   */
  public RealmFieldProxy.RealmFieldColumnInfo columnInfo;

  /**
   * Holds the row, realm and construction flags; null until injectProxyState runs, and that method
   * returns early once it is set.
   */
  public ProxyState<FormFieldRecord> proxyState;

  public RealmFieldProxy() {
    // After this, setters leave the default-value path and write through the row with a validity
    // check; proxyState must already be injected when this body runs, otherwise this line throws
    // NullPointerException.
    proxyState.setConstructionFinished();
  }

  /**
   * Copies a record into a plain FormFieldRecord; the cache maps each source to its copy and the
   * shallowest depth it was reached at, so a source reached twice yields a single copy.
   */
  public static FormFieldRecord createDetachedCopy(FormFieldRecord realmSource, int currentDepth, int maxDepth, Map<RealmModel,
      CacheEntry<RealmModel>> cache) {
    // Deep copy of all fields.
    if (currentDepth > maxDepth || realmSource == null) {
      // Past maxDepth the copy stops and the caller stores null; a null source also gives null.
      return null;
    }
    CacheEntry<RealmModel> cachedEntry = cache.get(realmSource);
    FormFieldRecord unmanagedCopy;
    if (cachedEntry != null) {
      // Reuse intermediate result and let other objects point to it.
      if (currentDepth >= cachedEntry.minDepth) {
        // The cached copy was filled at this depth or a shallower one, so it is returned as is.
        // Example: cached with minDepth 1 and now reached at depth 3, it is returned unchanged.
        return (FormFieldRecord) cachedEntry.object;
      }
      // We already have a new object in the cache and should continue to update its properties.
      unmanagedCopy = (FormFieldRecord) cachedEntry.object;
      // Reached shallower than before, e.g. cached at depth 3 and now at depth 1: minDepth drops
      // to 1 and the fields below are copied again into the same object.
      cachedEntry.minDepth = currentDepth;
    } else {
      unmanagedCopy = new FormFieldRecord();
      // Put into the cache before the fields are copied, so any later lookup of the same source
      // during this copy reuses this object.
      cache.put(realmSource, new RealmObjectProxy.CacheEntry<>(currentDepth, unmanagedCopy));
    }


    // Continue copying data from managed realm source and write into unmanaged copy.
    unmanagedCopy.setRealmId(realmSource.getRealmId());
    unmanagedCopy.setCode(realmSource.getCode());
    unmanagedCopy.setTitle(realmSource.getTitle());
    unmanagedCopy.setSubtitle(realmSource.getSubtitle());
    unmanagedCopy.setTypeName(realmSource.getTypeName());
    // getSortOrder2 feeds setSortOrder, getPlaceholder2 feeds setPlaceholder, and getErrorMessage2
    // feeds setErrorMessage. Each pair shares one column in the proxy, so a round trip keeps each
    // value in place.
    unmanagedCopy.setSortOrder(realmSource.getSortOrder2());
    unmanagedCopy.setMaxLength(realmSource.getMaxLength());
    unmanagedCopy.setRequired(realmSource.isRequired());
    unmanagedCopy.setFieldValue(realmSource.getFieldValue());
    unmanagedCopy.setHint(realmSource.getHint());
    unmanagedCopy.setPlaceholder(realmSource.getPlaceholder2());
    unmanagedCopy.setErrorMessage(realmSource.getErrorMessage2());

    return unmanagedCopy;
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The property count 12 must agree with the twelve calls below and with the super(12) in
    // RealmFieldColumnInfo.
    OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RealmField", false, 12, 0);
    // Integer and boolean columns pass true as the last flag and string columns pass false; these
    // names are the ones RealmFieldColumnInfo looks up, so renaming one here means renaming it
    // there too.
    builder.b("id", RealmFieldType.INTEGER, false, false, true);
    builder.b("image", RealmFieldType.STRING, false, false, false);
    builder.b("hint", RealmFieldType.STRING, false, false, false);
    builder.b("label", RealmFieldType.STRING, false, false, false);
    builder.b("realmType", RealmFieldType.STRING, false, false, false);
    builder.b("maxLength", RealmFieldType.INTEGER, false, false, true);
    builder.b("position", RealmFieldType.INTEGER, false, false, true);
    builder.b("required", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("value", RealmFieldType.STRING, false, false, false);
    builder.b("serializedLabel", RealmFieldType.STRING, false, false, false);
    builder.b("requiredErrorMessage", RealmFieldType.STRING, false, false, false);
    builder.b("invalidErrorMessage", RealmFieldType.STRING, false, false, false);
    return builder.c();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Wraps an existing row in a new proxy. The thread context is filled first because
   * injectProxyState takes its realm, row and column info from that context.
   */
  public static RealmFieldProxy insert(BaseRealm realm, Row row) {
    BaseRealm.RealmContext objectContext = BaseRealm.threadContext.get();
    objectContext.set(realm, row, realm.getSchema()
        .getSchemaForClass(FormFieldRecord.class), false, Collections.<String>emptyList());
    RealmFieldProxy object = new RealmFieldProxy();
    // Cleared right after construction, so a later proxy built on this thread does not pick up
    // this row or realm.
    objectContext.clear();
    return object;
  }

  /**
   * Builds a new managed row from a record and returns its proxy; the cache keeps one managed copy
   * per source object within one copy operation.
   */
  public static FormFieldRecord copyOrUpdate(Realm realm, RealmFieldProxy.RealmFieldColumnInfo columnInfo,
      FormFieldRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<HistoryData> importFlags) {
    // Return the managed copy if this object was already copied
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      // Already copied in this operation, so the same managed object is returned instead of
      // inserting a second row.
      return (FormFieldRecord) cachedRealmObject;
    }
    Table table = realm.getTable(FormFieldRecord.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);

    // Int values go through e, strings through k and the boolean through a. Each value lands in
    // the column given by its index, so getSortOrder2 fills maxLength and getMaxLength fills
    // position, the same columns the proxy getters read back.
    builder.e(columnInfo.idIndex, object.getRealmId());
    builder.k(columnInfo.imageIndex, object.getCode());
    builder.k(columnInfo.hintIndex, object.getTitle());
    builder.k(columnInfo.labelIndex, object.getSubtitle());
    builder.k(columnInfo.realmTypeIndex, object.getTypeName());
    builder.e(columnInfo.maxLengthIndex, object.getSortOrder2());
    builder.e(columnInfo.positionIndex, object.getMaxLength());
    builder.a(columnInfo.requiredIndex, object.isRequired());
    builder.k(columnInfo.valueIndex, object.getFieldValue());
    builder.k(columnInfo.serializedLabelIndex, object.getHint());
    builder.k(columnInfo.requiredErrorMessageIndex, object.getPlaceholder2());
    builder.k(columnInfo.invalidErrorMessageIndex, object.getErrorMessage2());


    // Creates the row from the gathered values; insert wraps it, and the cache entry makes later
    // references to the same source resolve to this proxy.
    Row row = builder.l();
    RealmFieldProxy realmObjectCopy = insert(realm, row);
    cache.put(object, realmObjectCopy);
    return realmObjectCopy;
  }

  public static FormFieldRecord copyOrUpdateIfNeeded(Realm realm, RealmFieldProxy.RealmFieldColumnInfo columnInfo,
      FormFieldRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<HistoryData> importFlags) {
    // Only a proxy that is not frozen and is attached to a realm can skip copying; plain or frozen
    // records go on to the copy.
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)
        && ((RealmObjectProxy) object).getProxyState().getRealm() != null) {
      BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().getRealm();
      if (otherRealm.threadId != realm.threadId) {
        // A managed object from a realm on another thread cannot be copied here, so the call fails
        // with IllegalArgumentException.
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        // Already managed by a realm at the same path, so the object itself is returned and no row
        // is added.
        return object;
      }
    }
    BaseRealm.RealmContext realmContext = BaseRealm.threadContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    // An earlier copy in this operation is reused rather than inserting again.
    if (cachedRealmObject != null) {
      return (FormFieldRecord) cachedRealmObject;
    } else {
      return copyOrUpdate(realm, columnInfo, object, update, cache, importFlags);
    }
  }

  /**
   * Resolves the column indices against the given schema info, looking up the "RealmField" object
   * schema by name.
   */
  public static RealmFieldProxy.RealmFieldColumnInfo createColumnInfo(
      OsSchemaInfo schemaInfo) {
    return new RealmFieldProxy.RealmFieldColumnInfo(schemaInfo);
  }


  @Override
  public String getPlaceholder2() {
    // Reads the requiredErrorMessage column, the one setPlaceholder writes; checkIfValid runs
    // before the row is touched, as in every getter here.
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.requiredErrorMessageIndex);
  }

  @Override
  public java.lang.String getErrorMessage2() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.invalidErrorMessageIndex);
  }

  @Override
  public int getSortOrder2() {
    proxyState.getRealm().checkIfValid();
    // Stored as a long and narrowed to int, so a stored value outside the int range wraps. This is
    // the maxLength column, the one setSortOrder writes.
    return (int) proxyState.getRow().getLong(columnInfo.maxLengthIndex);
  }

  @Override
  public java.lang.String getHint() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.serializedLabelIndex);
  }

  @Override
  public java.lang.String getTypeName() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.realmTypeIndex);
  }

  /**
   * Two paths. While under construction, a write is a default value and is dropped unless
   * acceptDefaultValue is set; after construction it is a normal write that first checks the
   * realm.
   */
  @Override
  public void setFieldValue(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        // Null and non-null defaults use separate table calls; both pass the row index and true as
        // the final argument.
        row.getTable().L(columnInfo.valueIndex, row.getIndex(), true);
      } else {
        row.getTable().M(columnInfo.valueIndex, row.getIndex(), value, true);
      }
      return;
    }

    // Normal write path: the realm is checked, then null goes through setNull and any other value
    // through setString.
    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.valueIndex);
      return;
    }
    proxyState.getRow().setString(columnInfo.valueIndex, value);
  }

  @Override
  public void setSortOrder(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      // The default lands in the maxLength column, the one getSortOrder2 reads.
      row.getTable().K(columnInfo.maxLengthIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.maxLengthIndex, value);
  }

  /**
   * The title lives in the hint column, which getTitle reads and copyOrUpdate fills from getTitle.
   */
  @Override
  public void setTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().L(columnInfo.hintIndex, row.getIndex(), true);
      } else {
        row.getTable().M(columnInfo.hintIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.hintIndex);
      return;
    }
    proxyState.getRow().setString(columnInfo.hintIndex, value);
  }

  @Override
  public java.lang.String getTitle() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.hintIndex);
  }

  /**
   * The subtitle lives in the label column, read back by getSubtitle.
   */
  @Override
  public void setSubtitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().L(columnInfo.labelIndex, row.getIndex(), true);
      } else {
        row.getTable().M(columnInfo.labelIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.labelIndex);
      return;
    }
    proxyState.getRow().setString(columnInfo.labelIndex, value);
  }

  @Override
  public java.lang.String getCode() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.imageIndex);
  }

  @Override
  public int getRealmId() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.idIndex);
  }

  /**
   * The code lives in the image column, read back by getCode.
   */
  @Override
  public void setCode(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().L(columnInfo.imageIndex, row.getIndex(), true);
      } else {
        row.getTable().M(columnInfo.imageIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.imageIndex);
      return;
    }
    proxyState.getRow().setString(columnInfo.imageIndex, value);
  }

  /**
   * The hint lives in the serializedLabel column, read back by getHint.
   */
  @Override
  public void setHint(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().L(columnInfo.serializedLabelIndex, row.getIndex(), true);
      } else {
        row.getTable().M(columnInfo.serializedLabelIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.serializedLabelIndex);
      return;
    }
    proxyState.getRow().setString(columnInfo.serializedLabelIndex, value);
  }

  @Override
  public void setMaxLength(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      // The default lands in the position column, which getMaxLength reads.
      row.getTable().K(columnInfo.positionIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.positionIndex, value);
  }

  /**
   * The type name lives in the realmType column, read back by getTypeName.
   */
  @Override
  public void setTypeName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().L(columnInfo.realmTypeIndex, row.getIndex(), true);
      } else {
        row.getTable().M(columnInfo.realmTypeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.realmTypeIndex);
      return;
    }
    proxyState.getRow().setString(columnInfo.realmTypeIndex, value);
  }

  @Override
  public void setRealmId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      // The id lives in the id column; int values are widened to long for storage and narrowed
      // again by getRealmId.
      row.getTable().K(columnInfo.idIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.idIndex, value);
  }

  /**
   * Two proxies are equal only if realm path, realm version, shared version ID, table name and row
   * index all match. Any object of another class, a plain FormFieldRecord included, is unequal.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (RealmFieldProxy.class != o.getClass()) {
      return false;
    }

    RealmFieldProxy aRealmFieldRecord = (RealmFieldProxy) o;

    BaseRealm realm = proxyState.getRealm();
    BaseRealm otherRealm = aRealmFieldRecord.proxyState.getRealm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Null-safe path comparison: two null paths count as equal, and one null with one non-null
    // does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    // The same file at different versions can hold different data at the same index, so both
    // version checks must pass.
    if (realm.getVersion() != otherRealm.getVersion()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow().getTable().r();
    String otherTableName = aRealmFieldRecord.proxyState.getRow().getTable().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // Last check: same table and same row index identify the same stored record.
    if (proxyState.getRow().getIndex() != aRealmFieldRecord.proxyState.getRow().getIndex()) {
      return false;
    }

    return true;
  }

  @Override
  public java.lang.String getFieldValue() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.valueIndex);
  }

  @Override
  public int getMaxLength() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.positionIndex);
  }

  @Override
  public void setRequired(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      // The default lands in the required column, read back by isRequired.
      row.getTable().G(columnInfo.requiredIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setBoolean(columnInfo.requiredIndex, value);
  }

  /**
   * Does nothing once proxyState exists. Otherwise it copies column info, row, default-value flag,
   * excluded fields and realm from the thread context that insert fills.
   */
  @Override
  public void injectProxyState() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmContext context = BaseRealm.threadContext.get();
    this.columnInfo = (RealmFieldProxy.RealmFieldColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<>(this);
    proxyState.setRow(context.getRow());
    proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
    proxyState.setExcludeFields(context.getExcludeFields());
    proxyState.setRealm(context.getRealm());
  }

  /**
   * Built from path, table name and row index, all of which equals compares, so equal proxies hash
   * alike; leaving out the version does not break that rule.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm().getPath();
    String tableName = proxyState.getRow().getTable().r();
    long rowIndex = proxyState.getRow().getIndex();

    // The usual 17/31 scheme: each step multiplies the running result by 31 and adds the next
    // part, with null strings adding 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits by XORing its two halves; e.g. index 5 has zero upper
    // bits and adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public java.lang.String getSubtitle() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.labelIndex);
  }

  @Override
  public boolean isRequired() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getBoolean(columnInfo.requiredIndex);
  }

  @Override
  public void setPlaceholder(String value) {
    // The placeholder lives in the requiredErrorMessage column, read back by getPlaceholder2.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().L(columnInfo.requiredErrorMessageIndex, row.getIndex(), true);
      } else {
        row.getTable().M(columnInfo.requiredErrorMessageIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.requiredErrorMessageIndex);
      return;
    }
    proxyState.getRow().setString(columnInfo.requiredErrorMessageIndex, value);
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object returns a fixed marker before any getter is called.
    if (!RealmObjectUtils.isValid(this)) {
      return "Invalid object";
    }
    // Labels are the schema column names, not the accessor names: {maxLength:...} shows
    // getSortOrder2 and {position:...} shows getMaxLength. A null string prints as the text null.
    StringBuilder stringBuilder = new StringBuilder("RealmField = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getRealmId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{image:");
    stringBuilder.append(getCode() != null ? getCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hint:");
    stringBuilder.append(getTitle() != null ? getTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{label:");
    stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{realmType:");
    stringBuilder.append(getTypeName() != null ? getTypeName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maxLength:");
    stringBuilder.append(getSortOrder2());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{position:");
    stringBuilder.append(getMaxLength());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{required:");
    stringBuilder.append(isRequired());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{value:");
    stringBuilder.append(getFieldValue() != null ? getFieldValue() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serializedLabel:");
    stringBuilder.append(getHint() != null ? getHint() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{requiredErrorMessage:");
    stringBuilder.append(getPlaceholder2() != null ? getPlaceholder2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invalidErrorMessage:");
    stringBuilder.append(getErrorMessage2() != null ? getErrorMessage2() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public void setErrorMessage(String value) {
    // The error message lives in the invalidErrorMessage column, read back by getErrorMessage2.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().L(columnInfo.invalidErrorMessageIndex, row.getIndex(), true);
      } else {
        row.getTable().M(columnInfo.invalidErrorMessageIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.invalidErrorMessageIndex);
      return;
    }
    proxyState.getRow().setString(columnInfo.invalidErrorMessageIndex, value);
  }

  /**
   * Returns the state copyOrUpdateIfNeeded inspects to find which realm and thread a managed
   * object belongs to.
   */
  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  /**
   * Column indices for the RealmField table, one field per schema property, resolved by name when
   * constructed.
   */
  public static final class RealmFieldColumnInfo extends app.data.v2.ColumnInfo {

    public long idIndex;

    public long imageIndex;

    public long hintIndex;

    public long labelIndex;

    public long realmTypeIndex;

    public long maxLengthIndex;

    public long positionIndex;

    public long requiredIndex;

    public long valueIndex;

    public long serializedLabelIndex;

    public long requiredErrorMessageIndex;

    public long invalidErrorMessageIndex;

    public RealmFieldColumnInfo(OsSchemaInfo schemaInfo) {
      // 12 matches the property count in createExpectedObjectSchemaInfo.
      super(12);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmField");
      // Each index comes from looking up the column by name in objectSchemaInfo, so a name missing
      // from the schema shows up here rather than at first access.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
      this.hintIndex = addColumnDetails("hint", "hint", objectSchemaInfo);
      this.labelIndex = addColumnDetails("label", "label", objectSchemaInfo);
      this.realmTypeIndex = addColumnDetails("realmType", "realmType", objectSchemaInfo);
      this.maxLengthIndex = addColumnDetails("maxLength", "maxLength", objectSchemaInfo);
      this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
      this.requiredIndex = addColumnDetails("required", "required", objectSchemaInfo);
      this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
      this.serializedLabelIndex = addColumnDetails("serializedLabel", "serializedLabel", objectSchemaInfo);
      this.requiredErrorMessageIndex = addColumnDetails("requiredErrorMessage", "requiredErrorMessage", objectSchemaInfo);
      this.invalidErrorMessageIndex = addColumnDetails("invalidErrorMessage", "invalidErrorMessage", objectSchemaInfo);
    }

    /**
     * Copies all twelve indices from src to dst; both must be RealmFieldColumnInfo, or the casts
     * throw ClassCastException. A column added to this class must be added here as well.
     */
    @Override
    public final void copy(
        app.data.v2.ColumnInfo rawSrc, app.data.v2.ColumnInfo rawDst) {
      final RealmFieldColumnInfo src = (RealmFieldColumnInfo) rawSrc;
      final RealmFieldColumnInfo dst = (RealmFieldColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.imageIndex = src.imageIndex;
      dst.hintIndex = src.hintIndex;
      dst.labelIndex = src.labelIndex;
      dst.realmTypeIndex = src.realmTypeIndex;
      dst.maxLengthIndex = src.maxLengthIndex;
      dst.positionIndex = src.positionIndex;
      dst.requiredIndex = src.requiredIndex;
      dst.valueIndex = src.valueIndex;
      dst.serializedLabelIndex = src.serializedLabelIndex;
      dst.requiredErrorMessageIndex = src.requiredErrorMessageIndex;
      dst.invalidErrorMessageIndex = src.invalidErrorMessageIndex;
    }
  }
}
