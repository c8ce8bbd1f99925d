/*
 * Binds a user profile to one database row. Every getter checks that the realm is still valid and
 * reads its column through the row, and every setter writes through the row. ColumnInfo resolves
 * the twelve field names to column indices once per schema, and each accessor uses those indices.
 * Proxies are created by newProxyInstance or copyOrUpdate, which fill a thread-local context that
 * injectContext reads. The static helpers copy unmanaged profiles into the realm, inserting or
 * updating by numericalId and recursing into the linked documents through a shared cache, and they
 * build detached copies down to a depth limit.
 */
package app.data;

import app.data.v2.RealmObjectProxy;
import app.data.v2.Row;
import app.realm.model.CustomerDocument;
import app.realm.model.CustomerProfile;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * All field access goes through proxyState and columnInfo rather than fields inherited from
 * CustomerProfile.
 */
public class RealmUserProxy extends CustomerProfile implements RealmObjectProxy,
        RealmUserInterface {

  /**
   * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  @Override
  public void setNumericalId(int value) {
    // numericalId is the primary key, so a set is silently ignored during construction. Afterwards
    // the validity check runs and then a RealmException is always thrown.
    if (proxyState.isUnderConstruction()) return ;

    proxyState.getRealm().checkIfValid();
    throw new RealmException("Primary key field 'numericalId' cannot be changed after object was created.");
  }

  /**
   * Holds the column index of each RealmUser field, so accessors address row cells by index
   * instead of by name.
   */
  public static final class ColumnInfo extends app.data.v2.ColumnInfo {
    public long numericalIdIndex;
    public long firstNameIndex;
    public long lastNameIndex;
    public long fullNameIndex;
    public long birthdayIndex;
    public long genderIndex;
    public long emailIndex;
    public long pushNotificationTokenIndex;
    public long telephoneIndex;
    public long validationTelephoneIndex;
    public long acceptedTermsDatetimeIndex;
    public long userDocumentsIndex;

    public ColumnInfo(OsSchemaInfo schemaInfo) {
      // 12 equals the number of addColumnDetails calls below.
      super(12);
      // Every index below comes from this objectSchemaInfo. Each addColumnDetails call passes the
      // same string as field name and column name.
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmUser");
      this.numericalIdIndex = addColumnDetails("numericalId", "numericalId", objectSchemaInfo);
      this.firstNameIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
      this.lastNameIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
      this.fullNameIndex = addColumnDetails("fullName", "fullName", objectSchemaInfo);
      this.birthdayIndex = addColumnDetails("birthday", "birthday", objectSchemaInfo);
      this.genderIndex = addColumnDetails("gender", "gender", objectSchemaInfo);
      this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
      this.pushNotificationTokenIndex = addColumnDetails("pushNotificationToken", "pushNotificationToken", objectSchemaInfo);
      this.telephoneIndex = addColumnDetails("telephone", "telephone", objectSchemaInfo);
      this.validationTelephoneIndex = addColumnDetails("validationTelephone", "validationTelephone", objectSchemaInfo);
      this.acceptedTermsDatetimeIndex = addColumnDetails("acceptedTermsDatetime", "acceptedTermsDatetime", objectSchemaInfo);
      this.userDocumentsIndex = addColumnDetails("userDocuments", "userDocuments", objectSchemaInfo);
    }

    /**
     * Copies each of the twelve index fields from src to dst. Both arguments must be this
     * ColumnInfo class or the casts throw. A newly added column needs a line here too, or copies
     * keep a stale index.
     */
    @Override
    public final void copyColumnInfo(app.data.v2.ColumnInfo src, app.data.v2.ColumnInfo dst) {
      final ColumnInfo src1 = (ColumnInfo) src;
      final ColumnInfo dst1 = (ColumnInfo) dst;
      dst1.numericalIdIndex = src1.numericalIdIndex;
      dst1.firstNameIndex = src1.firstNameIndex;
      dst1.lastNameIndex = src1.lastNameIndex;
      dst1.fullNameIndex = src1.fullNameIndex;
      dst1.birthdayIndex = src1.birthdayIndex;
      dst1.genderIndex = src1.genderIndex;
      dst1.emailIndex = src1.emailIndex;
      dst1.pushNotificationTokenIndex = src1.pushNotificationTokenIndex;
      dst1.telephoneIndex = src1.telephoneIndex;
      dst1.validationTelephoneIndex = src1.validationTelephoneIndex;
      dst1.acceptedTermsDatetimeIndex = src1.acceptedTermsDatetimeIndex;
      dst1.userDocumentsIndex = src1.userDocumentsIndex;
    }
  }

  /**
   * Realm, row and construction flags for this proxy. It is null until injectContext runs, and
   * almost every method dereferences it.
   */
  public ProxyState<CustomerProfile> proxyState;
  /**
   * Column indices used by every accessor, taken from the thread context by injectContext.
   */
  public ColumnInfo columnInfo;
  /**
   * Lazily created view of the userDocuments column, kept by getUserDocuments so repeated calls
   * return one instance.
   */
  public RealmList<CustomerDocument> userDocuments;

  public RealmUserProxy() {
    // proxyState must already be non-null here. Once construction is marked finished, setters stop
    // taking their construction-time branch.
    proxyState.setConstructionFinished();
  }

  @Override
  public void injectContext() {
    // A proxy that already has state keeps it, so a second call cannot rebind it to another row.
    if (this.proxyState != null) {
      return;
    }
    // Reads the realm, row, column info and flags that newProxyInstance and copyOrUpdate store
    // with init just before constructing a proxy and clear right after.
    final BaseRealm.RealmContext context = BaseRealm.RealmThreadContext.get();
    this.columnInfo = (ColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<CustomerProfile>(this);
    proxyState.setRealm(context.getRealm());
    proxyState.setRow(context.getRow());
    proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
    proxyState.setExcludeFields(context.getExcludeFields());
  }

  @Override
  public int getGender() {
    proxyState.getRealm().checkIfValid();
    // The column is read as a long and narrowed to int, so out-of-range values wrap: 4294967297
    // (2^32 + 1) reads back as 1.
    return (int) proxyState.getRow().getLong(columnInfo.genderIndex);
  }

  @Override
  public void setGender(int value) {
    // During construction the value is dropped unless the realm is partial. In a partial realm it
    // is passed straight to the table with the column and row index, skipping the validity check
    // below.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isPartialRealm()) {
        return;
      }
      final Row row = proxyState.getRow();
      row.getTable().K(columnInfo.genderIndex, row.getIndex(), value, true);
      return;
    }

    // After construction the realm must still be valid before the row is written.
    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.genderIndex, value);
  }

  @Override
  public int getNumericalId() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.numericalIdIndex);
  }

  @Override
  public String getFirstName() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.firstNameIndex);
  }

  @Override
  public void setFirstName(String value) {
    // Follows the setGender construction rule, but picks a separate table call for null.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isPartialRealm()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().L(columnInfo.firstNameIndex, row.getIndex(), true);
      } else {
        row.getTable().M(columnInfo.firstNameIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    // null clears the cell with setNull instead of being handed to setString.
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.firstNameIndex);
    } else {
      proxyState.getRow().setString(columnInfo.firstNameIndex, value);
    }
  }

  @Override
  public String getLastName() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.lastNameIndex);
  }

  @Override
  public void setLastName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isPartialRealm()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().L(columnInfo.lastNameIndex, row.getIndex(), true);
      } else {
        row.getTable().M(columnInfo.lastNameIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.lastNameIndex);
    } else {
      proxyState.getRow().setString(columnInfo.lastNameIndex, value);
    }
  }

  @Override
  public String getFullName() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.fullNameIndex);
  }

  @Override
  public void setFullName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isPartialRealm()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().L(columnInfo.fullNameIndex, row.getIndex(), true);
      } else {
        row.getTable().M(columnInfo.fullNameIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.fullNameIndex);
    } else {
      proxyState.getRow().setString(columnInfo.fullNameIndex, value);
    }
  }

  @Override
  public Date getBirthday() {
    proxyState.getRealm().checkIfValid();
    // Checked before getDate, so an empty cell yields null rather than a converted value.
    if (proxyState.getRow().isNull(columnInfo.birthdayIndex)) {
      return null;
    }
    return proxyState.getRow().getDate(columnInfo.birthdayIndex);
  }

  @Override
  public void setBirthday(Date value) {
    // Same construction rule as setFirstName, with a date-specific table call for non-null values.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isPartialRealm()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().L(columnInfo.birthdayIndex, row.getIndex(), true);
      } else {
        row.getTable().H(columnInfo.birthdayIndex, row.getIndex(), value, true);
      }
      return;
    }

    // Outside construction, null clears the cell and any other value goes through setDate.
    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.birthdayIndex);
    } else {
      proxyState.getRow().setDate(columnInfo.birthdayIndex, value);
    }
  }

  @Override
  public String getEmail() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.emailIndex);
  }

  @Override
  public void setEmail(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isPartialRealm()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().L(columnInfo.emailIndex, row.getIndex(), true);
      } else {
        row.getTable().M(columnInfo.emailIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.emailIndex);
    } else {
      proxyState.getRow().setString(columnInfo.emailIndex, value);
    }
  }

  @Override
  public String getPushNotificationToken() {
    proxyState.getRealm().checkIfValid();
    // Returns null when the cell is empty, as with the other string columns.
    return proxyState.getRow().getString(columnInfo.pushNotificationTokenIndex);
  }

  @Override
  public void setPushNotificationToken(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isPartialRealm()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().L(columnInfo.pushNotificationTokenIndex, row.getIndex(), true);
      } else {
        row.getTable().M(columnInfo.pushNotificationTokenIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.pushNotificationTokenIndex);
    } else {
      proxyState.getRow().setString(columnInfo.pushNotificationTokenIndex, value);
    }
  }

  @Override
  public String getTelephone() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.telephoneIndex);
  }

  @Override
  public void setTelephone(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isPartialRealm()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().L(columnInfo.telephoneIndex, row.getIndex(), true);
      } else {
        row.getTable().M(columnInfo.telephoneIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.telephoneIndex);
    } else {
      proxyState.getRow().setString(columnInfo.telephoneIndex, value);
    }
  }

  @Override
  public String getValidationTelephone() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.validationTelephoneIndex);
  }

  @Override
  public void setValidationTelephone(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isPartialRealm()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().L(columnInfo.validationTelephoneIndex, row.getIndex(), true);
      } else {
        row.getTable().M(columnInfo.validationTelephoneIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.validationTelephoneIndex);
    } else {
      proxyState.getRow().setString(columnInfo.validationTelephoneIndex, value);
    }
  }

  @Override
  public String getAcceptedTermsDatetime2() {
    proxyState.getRealm().checkIfValid();
    // Reads the acceptedTermsDatetime column, which is stored as a string, not a date.
    return proxyState.getRow().getString(columnInfo.acceptedTermsDatetimeIndex);
  }

  @Override
  public void setAcceptedTermsDatetime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isPartialRealm()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().L(columnInfo.acceptedTermsDatetimeIndex, row.getIndex(), true);
      } else {
        row.getTable().M(columnInfo.acceptedTermsDatetimeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.acceptedTermsDatetimeIndex);
    } else {
      proxyState.getRow().setString(columnInfo.acceptedTermsDatetimeIndex, value);
    }
  }

  @Override
  public RealmList<CustomerDocument> getUserDocuments() {
    // Validity is checked even when the cached list is returned.
    proxyState.getRealm().checkIfValid();
    // use the cached value if available
    if (userDocuments != null) {
      return userDocuments;
    } else {
      // The first call wraps the row's list column in a RealmList bound to this realm. Later calls
      // hand back that same object, so callers share one view.
      OsList osList = proxyState.getRow().getModelList(columnInfo.userDocumentsIndex);
      userDocuments = new RealmList<CustomerDocument>(CustomerDocument.class, osList, proxyState.getRealm());
      return userDocuments;
    }
  }

  @Override
  public void setUserDocuments(RealmList<CustomerDocument> value) {
    // During construction this returns early unless the realm is partial, and also when
    // userDocuments is among the excluded fields. In the remaining case the list is prepared and
    // execution falls through to the write below.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isPartialRealm()) {
        return;
      }
      if (proxyState.getExcludeFields().contains("userDocuments")) {
        return;
      }
      // An unmanaged list is rebuilt in the same order. Unmanaged items are first copied into the
      // realm with copyToRealm, while null and already managed items are kept as they are.
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.getRealm();
        RealmList<CustomerDocument> original = value;
        value = new RealmList<CustomerDocument>();
        for (CustomerDocument item : original) {
          if (item == null || RealmObjectHelper.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Reached both after construction and from the partial-realm construction branch.
    proxyState.getRealm().checkIfValid();
    OsList osList = proxyState.getRow().getModelList(columnInfo.userDocumentsIndex);
    // value.size() is compared with what R() returns for the stored list. Equal counts take the
    // per-index loop; any other count, or a null value, takes the second branch. For example,
    // stored 3 and new 3 gives three per-index calls, while stored 3 and new 2 gives one F() call
    // and then two appends.
    if (value != null && value.size() == osList.R()) {
      // Same size: replace the stored links one by one
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        CustomerDocument linkedObject = value.get(i);
        // Each item is checked and then cast to RealmObjectProxy. An item that is not a proxy
        // fails the cast, and only its row index is passed on.
        proxyState.checkValidObject(linkedObject);
        osList.P(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
      }
    } else {
      osList.F();
      // A null value stops after the stored list has been emptied by F(), so setting null leaves
      // no links.
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        CustomerDocument linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        // Items are appended in the order of value.
        osList.j(((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
      }
    }
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  /**
   * Declares the twelve RealmUser fields in the same order as ColumnInfo. userDocuments is added
   * separately as a list linking to the RealmUserDocument class.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RealmUser", false, 12, 0);
    builder.b("numericalId", RealmFieldType.INTEGER, true, false, true);
    builder.b("firstName", RealmFieldType.STRING, false, false, false);
    builder.b("lastName", RealmFieldType.STRING, false, false, false);
    builder.b("fullName", RealmFieldType.STRING, false, false, false);
    builder.b("birthday", RealmFieldType.DATE, false, false, false);
    builder.b("gender", RealmFieldType.INTEGER, false, false, true);
    builder.b("email", RealmFieldType.STRING, false, false, false);
    builder.b("pushNotificationToken", RealmFieldType.STRING, false, false, false);
    builder.b("telephone", RealmFieldType.STRING, false, false, false);
    builder.b("validationTelephone", RealmFieldType.STRING, false, false, false);
    builder.b("acceptedTermsDatetime", RealmFieldType.STRING, false, false, false);
    builder.a("userDocuments", RealmFieldType.LIST, "RealmUserDocument");
    return builder.c();
  }

  public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Indices depend on the given schema, so each schema gets its own ColumnInfo.
    return new ColumnInfo(schemaInfo);
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static RealmUserProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmContext objectContext = BaseRealm.RealmThreadContext.get();
    // The thread context is filled before the constructor runs and cleared right after. This way
    // the new proxy picks up this realm, row and column info, and later constructions on this
    // thread start from a cleared context.
    objectContext.init(realm, row, realm.getSchema().getColumnInfo(CustomerProfile.class), false, Collections.<String>emptyList());
    RealmUserProxy obj = new RealmUserProxy();
    objectContext.clear();
    return obj;
  }

  public static CustomerProfile copyOrUpdate(Realm realm,
            ColumnInfo columnInfo, CustomerProfile object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<HistoryData> flags) {
    // An object that is already a live, non-frozen proxy is handled first. One owned by another
    // thread's realm is rejected, and one from a realm at the same path is returned as-is with no
    // copy.
    if (object instanceof RealmObjectProxy && !RealmObjectHelper.isFrozen(object)
        && (((RealmObjectProxy) object).getProxyState().getRealm() != null)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().getRealm();
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmContext objectContext = BaseRealm.RealmThreadContext.get();
    // The cache maps each source object to its managed copy for the whole copy operation. Shared
    // or cyclic references therefore end up on a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CustomerProfile) cachedRealmObject;
    }

    RealmUserProxy realmObjectCopy = null;
    boolean canUpdate = update;
    // With update requested, the lookup uses the numericalId primary-key column. A result of -1
    // means no row to reuse, so canUpdate becomes false and a new row is inserted.
    if (canUpdate) {
      Table table = realm.getTable(CustomerProfile.class);
      long pkColumnIndex = columnInfo.numericalIdIndex;
      long rowIndex = table.h(pkColumnIndex, object.getNumericalId());
      if (rowIndex != -1L) {
        try {
          // The finally clears the thread context even if building the proxy throws.
          objectContext.init(realm, table.u(rowIndex), columnInfo, false, Collections.<String>emptyList());
          realmObjectCopy = new RealmUserProxy();
          // Cached before updateExistingRow recurses into documents, so a document linking back to
          // this profile resolves to this proxy.
          cache.put(object, (RealmObjectProxy) realmObjectCopy);
        } finally {
          objectContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return updateExistingRow(realm, columnInfo, realmObjectCopy, object, cache, flags);
    } else {
      return copyToRealm(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Queues every column of newObject, primary key included, into one OsObjectBuilder and finishes
   * with n(). It returns realmObject, the proxy already bound to the existing row, rather than
   * newObject.
   */
  public static CustomerProfile updateExistingRow(Realm realm, RealmUserProxy.ColumnInfo columnInfo, CustomerProfile realmObject, CustomerProfile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<HistoryData> flags) {
    Table table = realm.getTable(CustomerProfile.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.e(columnInfo.numericalIdIndex, newObject.getNumericalId());
    builder.k(columnInfo.firstNameIndex, newObject.getFirstName());
    builder.k(columnInfo.lastNameIndex, newObject.getLastName());
    builder.k(columnInfo.fullNameIndex, newObject.getFullName());
    builder.b(columnInfo.birthdayIndex, newObject.getBirthday());
    builder.e(columnInfo.genderIndex, newObject.getGender());
    builder.k(columnInfo.emailIndex, newObject.getEmail());
    builder.k(columnInfo.pushNotificationTokenIndex, newObject.getPushNotificationToken());
    builder.k(columnInfo.telephoneIndex, newObject.getTelephone());
    builder.k(columnInfo.validationTelephoneIndex, newObject.getValidationTelephone());
    builder.k(columnInfo.acceptedTermsDatetimeIndex, newObject.getAcceptedTermsDatetime2());

    RealmList<CustomerDocument> userDocumentsList = newObject.getUserDocuments();
    // Documents come from the cache or are copied with update forced to true. A null source list
    // is written as an empty list, so an update always replaces the stored documents.
    if (userDocumentsList != null) {
      RealmList<CustomerDocument> userDocumentsManagedCopy = new RealmList<CustomerDocument>();
      for (int i = 0; i < userDocumentsList.size(); i++) {
        CustomerDocument userDocumentsItem = userDocumentsList.get(i);
        CustomerDocument cacheuserDocuments = (CustomerDocument) cache.get(userDocumentsItem);
        if (cacheuserDocuments != null) {
          userDocumentsManagedCopy.add(cacheuserDocuments);
        } else {
          userDocumentsManagedCopy.add(CustomerDocumentProxy.copyOrUpdate(realm, (CustomerDocumentProxy.ColumnInfo) realm.getSchema().getColumnInfo(CustomerDocument.class), userDocumentsItem, true, cache, flags));
        }
      }
      builder.j(columnInfo.userDocumentsIndex, userDocumentsManagedCopy);
    } else {
      builder.j(columnInfo.userDocumentsIndex, new RealmList<CustomerDocument>());
    }
    builder.n();
    return realmObject;
  }

  public static CustomerProfile copyToRealm(Realm realm, ColumnInfo columnInfo, CustomerProfile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<HistoryData> flags) {
    // A source object already copied in this operation is returned instead of being inserted a
    // second time.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CustomerProfile) cachedRealmObject;
    }

    Table table = realm.getTable(CustomerProfile.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.e(columnInfo.numericalIdIndex, newObject.getNumericalId());
    builder.k(columnInfo.firstNameIndex, newObject.getFirstName());
    builder.k(columnInfo.lastNameIndex, newObject.getLastName());
    builder.k(columnInfo.fullNameIndex, newObject.getFullName());
    builder.b(columnInfo.birthdayIndex, newObject.getBirthday());
    builder.e(columnInfo.genderIndex, newObject.getGender());
    builder.k(columnInfo.emailIndex, newObject.getEmail());
    builder.k(columnInfo.pushNotificationTokenIndex, newObject.getPushNotificationToken());
    builder.k(columnInfo.telephoneIndex, newObject.getTelephone());
    builder.k(columnInfo.validationTelephoneIndex, newObject.getValidationTelephone());
    builder.k(columnInfo.acceptedTermsDatetimeIndex, newObject.getAcceptedTermsDatetime2());

    // Create the underlying object and cache it before setting the list references
    Row row = builder.l();
    RealmUserProxy realmObjectCopy = newProxyInstance(realm, row);
    // Cached before the documents are copied, so a document pointing back to this profile reuses
    // this row instead of recursing without end.
    cache.put(newObject, realmObjectCopy);

    // Finally add the list of linked objects
    RealmList<CustomerDocument> userDocumentsList = newObject.getUserDocuments();
    if (userDocumentsList != null) {
      // The list is taken from the new proxy, so each add writes into the stored link column. It
      // is cleared before filling.
      RealmList<CustomerDocument> userDocumentsManagedCopy = realmObjectCopy.getUserDocuments();
      userDocumentsManagedCopy.clear();
      for (int i = 0; i < userDocumentsList.size(); i++) {
        CustomerDocument userDocumentsItem = userDocumentsList.get(i);
        CustomerDocument cacheuserDocuments = (CustomerDocument) cache.get(userDocumentsItem);
        if (cacheuserDocuments != null) {
          userDocumentsManagedCopy.add(cacheuserDocuments);
        } else {
          // Unlike updateExistingRow, the caller's update flag is passed on to each document.
          userDocumentsManagedCopy.add(CustomerDocumentProxy.copyOrUpdate(realm, (CustomerDocumentProxy.ColumnInfo) realm.getSchema().getColumnInfo(CustomerDocument.class), userDocumentsItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Builds an unmanaged CustomerProfile from realmObject, following userDocuments down to
   * maxDepth, with the root at depth 0. For example, with maxDepth 1 the root gets a document
   * list, each document is copied at depth 1, and any call at depth 2 returns null.
   */
  public static CustomerProfile createDetachedCopy(CustomerProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheEntry<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Keyed by the managed object, so a profile reached more than once yields one shared unmanaged
    // copy, stored with the smallest depth it was reached at.
    CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
    CustomerProfile unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new CustomerProfile();
      cache.put(realmObject, new CacheEntry<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy; refill it only when it is now reached at a smaller depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (CustomerProfile) cachedObject.object;
      } else {
        unmanagedObject = (CustomerProfile) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    unmanagedObject.setNumericalId(realmObject.getNumericalId());
    unmanagedObject.setFirstName(realmObject.getFirstName());
    unmanagedObject.setLastName(realmObject.getLastName());
    unmanagedObject.setFullName(realmObject.getFullName());
    unmanagedObject.setBirthday(realmObject.getBirthday());
    unmanagedObject.setGender(realmObject.getGender());
    unmanagedObject.setEmail(realmObject.getEmail());
    unmanagedObject.setPushNotificationToken(realmObject.getPushNotificationToken());
    unmanagedObject.setTelephone(realmObject.getTelephone());
    unmanagedObject.setValidationTelephone(realmObject.getValidationTelephone());
    unmanagedObject.setAcceptedTermsDatetime(realmObject.getAcceptedTermsDatetime2());

    // Deep copy of userDocuments
    if (currentDepth == maxDepth) {
      // At the depth limit the list is set to null rather than to an empty list.
      unmanagedObject.setUserDocuments(null);
    } else {
      RealmList<CustomerDocument> manageduserDocumentsList = realmObject.getUserDocuments();
      RealmList<CustomerDocument> unmanageduserDocumentsList = new RealmList<CustomerDocument>();
      // The list is attached before it is filled, so a cached copy reached again during recursion
      // already points to it.
      unmanagedObject.setUserDocuments(unmanageduserDocumentsList);
      int nextDepth = currentDepth + 1;
      int size = manageduserDocumentsList.size();
      for (int i = 0; i < size; i++) {
        // Each document is copied one level deeper through the same cache and added at its
        // original position.
        CustomerDocument item = CustomerDocumentProxy.createDetachedCopy(manageduserDocumentsList.get(i), nextDepth, maxDepth, cache);
        unmanageduserDocumentsList.add(item);
      }
    }

    return unmanagedObject;
  }

  @Override
  public String toString() {
    // An invalid object short-circuits here, because every getter below checks validity.
    if (!RealmObjectHelper.isValid(this)) {
      return "Invalid object";
    }
    // Produces text like RealmUser =
    // proxy[{numericalId:7},{firstName:null},...,{userDocuments:RealmList<RealmUserDocument>[2]}].
    // Null strings and dates print as null, and the list shows only its size.
    StringBuilder stringBuilder = new StringBuilder("RealmUser = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("numericalId");
    stringBuilder.append(":");
    stringBuilder.append(getNumericalId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("firstName");
    stringBuilder.append(":");
    stringBuilder.append(getFirstName() != null ? getFirstName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("lastName");
    stringBuilder.append(":");
    stringBuilder.append(getLastName() != null ? getLastName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("fullName");
    stringBuilder.append(":");
    stringBuilder.append(getFullName() != null ? getFullName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("birthday");
    stringBuilder.append(":");
    stringBuilder.append(getBirthday() != null ? getBirthday() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("gender");
    stringBuilder.append(":");
    stringBuilder.append(getGender());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("email");
    stringBuilder.append(":");
    stringBuilder.append(getEmail() != null ? getEmail() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("pushNotificationToken");
    stringBuilder.append(":");
    stringBuilder.append(getPushNotificationToken() != null ? getPushNotificationToken() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("telephone");
    stringBuilder.append(":");
    stringBuilder.append(getTelephone() != null ? getTelephone() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("validationTelephone");
    stringBuilder.append(":");
    stringBuilder.append(getValidationTelephone() != null ? getValidationTelephone() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("acceptedTermsDatetime");
    stringBuilder.append(":");
    stringBuilder.append(getAcceptedTermsDatetime2() != null ? getAcceptedTermsDatetime2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("userDocuments");
    stringBuilder.append(":");
    stringBuilder.append("RealmList<RealmUserDocument>[").append(getUserDocuments().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash uses only where the row lives, not its field values, so it stays the same when
    // columns are edited.
    String realmName = proxyState.getRealm().getPath();
    String tableName = proxyState.getRow().getTable().r();
    long rowIndex = proxyState.getRow().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits by xoring its high half into the low half; index 5
    // contributes 5. This is combined with 17 and the multiplier 31.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any other class, a plain CustomerProfile included, is never equal to a proxy.
    if (o == null || RealmUserProxy.class != o.getClass()) return false;

    RealmUserProxy aRealmUser = (RealmUserProxy)o;

    BaseRealm otherRealm = aRealmUser.proxyState.getRealm();
    BaseRealm thisRealm = proxyState.getRealm();
    String otherRealmPath = otherRealm.getPath();
    String realmPath = thisRealm.getPath();
    if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
    // Proxies for the same row seen at different realm versions compare unequal.
    if (thisRealm.getVersion() != otherRealm.getVersion()) return false;
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow().getTable().r();
    String otherTableName = aRealmUser.proxyState.getRow().getTable().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Equal only when realm path, versions, table name and row index all match, that is, the same
    // row at the same version.
    if (proxyState.getRow().getIndex() != aRealmUser.proxyState.getRow().getIndex()) return false;

    return true;
  }

}
