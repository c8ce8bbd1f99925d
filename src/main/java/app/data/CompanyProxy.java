/*
 * Maps the CompanyRecord model onto a stored table named "RealmCompany" with seven columns: an
 * integer id, a string name, two nullable doubles lat and lng, single links brand and parameters,
 * and a list realmImages. CompanyColumnInfo resolves a long key for each column from the schema,
 * and every accessor override reads or writes proxyState's row through those keys. copyOrUpdate
 * looks up an existing row by id and hands off to update or copy. Both fill an OsObjectBuilder and
 * recurse into the brand, image and parameters proxies, sharing one cache map so an object reached
 * twice is written once. createDetachedCopy goes the other way, building plain CompanyRecord
 * objects down to a depth limit.
 */
package app.data;

import app.data.v2.ColumnInfo;
import app.data.v2.RealmObjectProxy;
import app.data.v2.Row;
import app.realm.model.CompanyRecord;
import app.realm.model.ImageRecord;
import app.realm.model.OrderRecord;
import app.realm.model.ThemeRecord;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Overrides the CompanyRecord accessors so they read and write the stored row. getRating and
 * getDistance back the lat and lng columns, getTheme backs the brand link and getOrder backs the
 * parameters link.
 */
public class CompanyProxy extends CompanyRecord implements RealmObjectProxy, CompanyInterface {

    /**
     * Holds one column key per model field, resolved against the "RealmCompany" schema entry. The
     * seven index fields must stay in step with the 7 passed to super, the seven properties in
     * createSchemaInfo and the seven copies in b.
     */
    public static final class CompanyColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long latIndex;
        public long lngIndex;
        public long brandIndex;
        public long realmImagesIndex;
        public long parametersIndex;

        public CompanyColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 equals the number of index fields assigned below; adding a column means
            // raising it.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmCompany");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.latIndex = a("lat", "lat", objectSchemaInfo);
            this.lngIndex = a("lng", "lng", objectSchemaInfo);
            this.brandIndex = a("brand", "brand", objectSchemaInfo);
            this.realmImagesIndex = a("realmImages", "realmImages", objectSchemaInfo);
            this.parametersIndex = a("parameters", "parameters", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CompanyColumnInfo src = (CompanyColumnInfo) rawSrc;
            final CompanyColumnInfo dst = (CompanyColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.latIndex = src.latIndex;
            dst.lngIndex = src.lngIndex;
            dst.brandIndex = src.brandIndex;
            dst.realmImagesIndex = src.realmImagesIndex;
            dst.parametersIndex = src.parametersIndex;
        }
    }

    /**
     * Built once when the class initialises and returned unchanged by getSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * columnInfo and proxyState stay null until h2 runs; the getters and setters dereference both.
     */
    public CompanyColumnInfo columnInfo;
    public ProxyState<CompanyRecord> proxyState;
    /**
     * Caches the list wrapper that getImages builds on its first call, so later calls return the
     * same instance.
     */
    public RealmList<ImageRecord> realmImagesRealmList;

    public CompanyProxy() {
        proxyState.k();
    }

    @Override
    public void h2() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.d context = BaseRealm.o.get();
        columnInfo = (CompanyColumnInfo) context.c();
        proxyState = new ProxyState<CompanyRecord>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static OsObjectSchemaInfo createSchemaInfo() {
        // The 7 matches the seven properties declared below. brand and parameters are single links
        // to RealmBrand and RealmParameters; realmImages is a list of RealmImage.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RealmCompany", false, 7, 0);
        builder.b("id", RealmFieldType.INTEGER, true, false, true);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("lat", RealmFieldType.DOUBLE, false, false, false);
        builder.b("lng", RealmFieldType.DOUBLE, false, false, false);
        builder.a("brand", RealmFieldType.OBJECT, "RealmBrand");
        builder.a("realmImages", RealmFieldType.LIST, "RealmImage");
        builder.a("parameters", RealmFieldType.OBJECT, "RealmParameters");
        return builder.c();
    }

    public static CompanyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CompanyColumnInfo(schemaInfo);
    }

    /**
     * Loads the context with the realm, the row and this class's column info from realm.D(),
     * constructs the proxy while that context is set, and then calls context.a().
     */
    public static CompanyProxy createFromRow(BaseRealm realm, Row row) {
        final BaseRealm.d context = BaseRealm.o.get();
        context.g(realm, row, realm.D().e(CompanyRecord.class), false, Collections.<String> emptyList());
        CompanyProxy proxy = new CompanyProxy();
        context.a();
        return proxy;
    }

    /**
     * Copies a stored company into plain objects. It returns null for a null input or once
     * currentDepth passes maxDepth. The cache maps each stored object to an entry holding the
     * depth it was copied at and its copy, so shared or circular references all resolve to one
     * plain object.
     */
    public static CompanyRecord createDetachedCopy(CompanyRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.a<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.a<RealmModel> cachedEntry = cache.get(realmObject);
        final CompanyRecord unmanagedObject;
        if (cachedEntry == null) {
            unmanagedObject = new CompanyRecord();
            cache.put(realmObject, new RealmObjectProxy.a<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is. If the earlier copy
            // was made deeper, its fields are refilled here so more levels get copied. Example
            // with maxDepth 2: a company first reached at depth 2 gets a null image list. Reached
            // again at depth 1, entry.a is 2, so the same object is refilled and its images are
            // copied at depth 2.
            if (currentDepth >= cachedEntry.a) {
                return (CompanyRecord) cachedEntry.b;
            }
            unmanagedObject = (CompanyRecord) cachedEntry.b;
            cachedEntry.a = currentDepth;
        }
        // Scalars are copied straight across; getRating and getDistance carry the lat and lng
        // values.
        unmanagedObject.setRealmId(realmObject.getRealmId());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setRating(realmObject.getRating());
        unmanagedObject.setDistance(realmObject.getDistance());

        // Deep copy of brand
        unmanagedObject.setTheme(RealmBrandProxy.createDetachedCopy(realmObject.getTheme(), currentDepth + 1, maxDepth, cache));

        // Deep copy of realmImages
        if (currentDepth == maxDepth) {
            // At the depth limit the image list is set to null, not to an empty list.
            unmanagedObject.setImages(null);
        } else {
            final RealmList<ImageRecord> managedrealmImagesList = realmObject.getImages();
            final RealmList<ImageRecord> unmanagedrealmImagesList = new RealmList<ImageRecord>();
            // The new list is attached before it is filled. Each item is copied one level deeper
            // with the shared cache, so an image that appears twice becomes a single plain object.
            unmanagedObject.setImages(unmanagedrealmImagesList);
            int nextDepth = currentDepth + 1;
            int size = managedrealmImagesList.size();
            for (int i = 0; i < size; i++) {
                ImageRecord item = managedrealmImagesList.get(i);
                ImageRecord unmanagedItem = RealmImageProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedrealmImagesList.add(unmanagedItem);
            }
        }

        // Deep copy of parameters
        unmanagedObject.setOrder(RealmParametersProxy.createDetachedCopy(realmObject.getOrder(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Returns the managed counterpart of object, inserting a new row or overwriting the one with
     * the same id. A non-frozen proxy that already has a realm is either rejected or returned
     * unchanged. Otherwise, when update is true, the id is looked up in the table. A match is
     * wrapped in a proxy and passed to update; if there is no match, or update is false, copy
     * inserts a new row.
     */
    public static CompanyRecord copyOrUpdate(Realm realm, CompanyColumnInfo columnInfo, CompanyRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<HistoryData> allow
    ) {
        if (object instanceof RealmObjectProxy && !RealmObjectHelper.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.y3().e() != null) {
                final BaseRealm otherRealm = objProxy.y3().e();
                // Per the exception message, a differing b value means the object belongs to a
                // Realm instance on another thread.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already stored at this same path needs no copying and comes back
                // untouched.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.d context = BaseRealm.o.get();
        // A hit means this object was already copied earlier in the same operation, so that copy
        // is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CompanyRecord) cachedRealmObject;
        }

        CompanyRecord realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.N0(CompanyRecord.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.h(pkColumnIndex, object.getRealmId());
            // -1 means no row has this id. canUpdate is then cleared and copy inserts a fresh row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    context.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CompanyProxy();
                    // The proxy is cached before update runs, so nested references that lead back
                    // to this object resolve to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The finally block makes sure context.a() runs even if building the proxy
                    // throws.
                    context.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, allow) : copy(realm, columnInfo, object, update, cache, allow);
    }

    /**
     * Inserts a new row for newObject. The scalar columns, including id, go into the builder
     * first. The links are filled in after the row exists and is cached.
     */
    public static CompanyRecord copy(Realm realm, CompanyColumnInfo columnInfo, CompanyRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<HistoryData> allow
    ) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CompanyRecord) cachedRealmObject;
        }

        Table table = realm.N0(CompanyRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, allow);

        // Add all non-"object reference" fields
        builder.e(columnInfo.idIndex, newObject.getRealmId());
        builder.k(columnInfo.nameIndex, newObject.getName());
        builder.d(columnInfo.latIndex, newObject.getRating());
        builder.d(columnInfo.lngIndex, newObject.getDistance());


        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.l();
        CompanyProxy realmObjectCopy = createFromRow(realm, row);
        cache.put(newObject, realmObjectCopy);


        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ThemeRecord brandObj = newObject.getTheme();
        // A null brand clears the link. A copy already in the cache is reused. Otherwise
        // RealmBrandProxy.copyOrUpdate handles it with the same update flag and cache.
        if (brandObj == null) {
            realmObjectCopy.setTheme(null);
        } else {
            ThemeRecord cachebrand = (ThemeRecord) cache.get(brandObj);
            if (cachebrand != null) {
                realmObjectCopy.setTheme(cachebrand);
            } else {
                realmObjectCopy.setTheme(RealmBrandProxy.copyOrUpdate(realm, (RealmBrandProxy.BrandColumnInfo) realm.D().e(ThemeRecord.class), brandObj, update, cache, allow));
            }
        }

        RealmList<ImageRecord> realmImagesList = newObject.getImages();
        if (realmImagesList != null) {
            // The new row's list is cleared and refilled in source order; a null source list
            // leaves it as is. Example: source images [a, b, a]. a and b are copied, and the third
            // entry finds a in the cache, so the stored list holds the same object twice.
            RealmList<ImageRecord> realmImagesRealmList = realmObjectCopy.getImages();
            realmImagesRealmList.clear();
            for (int i = 0; i < realmImagesList.size(); i++) {
                ImageRecord realmImagesItem = realmImagesList.get(i);
                ImageRecord cacherealmImages = (ImageRecord) cache.get(realmImagesItem);
                if (cacherealmImages != null) {
                    realmImagesRealmList.add(cacherealmImages);
                } else {
                    realmImagesRealmList.add(RealmImageProxy.copyOrUpdate(realm, (RealmImageProxy.ImageColumnInfo) realm.D().e(ImageRecord.class), realmImagesItem, update, cache, allow));
                }
            }
        }

        // Handled the same way as brand: null clears the link, a cached copy is reused, otherwise
        // RealmParametersProxy.copyOrUpdate is called.
        OrderRecord parametersObj = newObject.getOrder();
        if (parametersObj == null) {
            realmObjectCopy.setOrder(null);
        } else {
            OrderRecord cacheparameters = (OrderRecord) cache.get(parametersObj);
            if (cacheparameters != null) {
                realmObjectCopy.setOrder(cacheparameters);
            } else {
                realmObjectCopy.setOrder(RealmParametersProxy.copyOrUpdate(realm, (RealmParametersProxy.ParametersColumnInfo) realm.D().e(OrderRecord.class), parametersObj, update, cache, allow));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Overwrites every column of the existing row with newObject's values, id included, in one
     * builder. Nested objects always go through copyOrUpdate with update set to true, whatever
     * flag the caller started with. The result is realmObject, the proxy made in copyOrUpdate for
     * the matched row.
     */
    public static CompanyRecord update(Realm realm, CompanyColumnInfo columnInfo, CompanyRecord realmObject, CompanyRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<HistoryData> allow) {
        Table table = realm.N0(CompanyRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, allow);
        builder.e(columnInfo.idIndex, newObject.getRealmId());
        builder.k(columnInfo.nameIndex, newObject.getName());
        builder.d(columnInfo.latIndex, newObject.getRating());
        builder.d(columnInfo.lngIndex, newObject.getDistance());


        ThemeRecord brandObj = newObject.getTheme();
        if (brandObj == null) {
            // A null brand is passed as g(brandIndex) rather than as a value.
            builder.g(columnInfo.brandIndex);
        } else {
            ThemeRecord cachebrand = (ThemeRecord) cache.get(brandObj);
            if (cachebrand != null) {
                builder.i(columnInfo.brandIndex, cachebrand);
            } else {
                builder.i(columnInfo.brandIndex, RealmBrandProxy.copyOrUpdate(realm, (RealmBrandProxy.BrandColumnInfo) realm.D().e(ThemeRecord.class), brandObj, true, cache, allow));
            }
        }

        RealmList<ImageRecord> realmImagesList = newObject.getImages();
        if (realmImagesList != null) {
            RealmList<ImageRecord> realmImagesRealmList = new RealmList<ImageRecord>();
            for (int i = 0; i < realmImagesList.size(); i++) {
                ImageRecord realmImagesItem = realmImagesList.get(i);
                ImageRecord cacherealmImages = (ImageRecord) cache.get(realmImagesItem);
                if (cacherealmImages != null) {
                    realmImagesRealmList.add(cacherealmImages);
                } else {
                    realmImagesRealmList.add(RealmImageProxy.copyOrUpdate(realm, (RealmImageProxy.ImageColumnInfo) realm.D().e(ImageRecord.class), realmImagesItem, true, cache, allow));
                }
            }
            builder.j(columnInfo.realmImagesIndex, realmImagesRealmList);
        } else {
            // Unlike copy, a null source list is written as an empty list, so update empties the
            // stored images.
            builder.j(columnInfo.realmImagesIndex, new RealmList<ImageRecord>());
        }

        OrderRecord parametersObj = newObject.getOrder();
        if (parametersObj == null) {
            builder.g(columnInfo.parametersIndex);
        } else {
            OrderRecord cacheparameters = (OrderRecord) cache.get(parametersObj);
            if (cacheparameters != null) {
                builder.i(columnInfo.parametersIndex, cacheparameters);
            } else {
                builder.i(columnInfo.parametersIndex, RealmParametersProxy.copyOrUpdate(realm, (RealmParametersProxy.ParametersColumnInfo) realm.D().e(OrderRecord.class), parametersObj, true, cache, allow));
            }
        }

        builder.n();
        return realmObject;
    }

    /**
     * The stored value is read as a long and narrowed to int. A value of 2^31 would come back as
     * -2^31.
     */
    @Override
    public int getRealmId() {
        proxyState.e().r();
        return (int) proxyState.f().o(columnInfo.idIndex);
    }

    @Override
    public void setRealmId(int value) {
        // When g() is true nothing is written. Otherwise the call throws, so id is only ever set
        // through the builder in copy or update.
        if (proxyState.g()) {
        } else {
            proxyState.e().r();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public java.lang.String getName() {
        proxyState.e().r();
        return proxyState.f().J(columnInfo.nameIndex);
    }

    @Override
    public void setName(java.lang.String value) {
        // There are two write paths. When g() is true, the call does nothing unless c() holds, and
        // then writes through the row's table at row key Q() with a trailing true. Otherwise r()
        // is called first and the row is written directly. In both paths a null name is stored as
        // null rather than skipped.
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
    public java.lang.Double getRating() {
        // u() reporting the lat column as null yields a Java null, not 0.0.
        proxyState.e().r();
        if (proxyState.f().u(columnInfo.latIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.f().C(columnInfo.latIndex);
    }

    @Override
    public void setRating(java.lang.Double value) {
        // Follows the same two-path pattern as setName, writing the lat column; null is stored as
        // null.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.latIndex, row.Q(), true);
                return;
            }
            row.e().I(columnInfo.latIndex, row.Q(), value, true);
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.latIndex);
            return;
        }
        proxyState.f().P(columnInfo.latIndex, value);
    }

    @Override
    public java.lang.Double getDistance() {
        // Reads the lng column; a null cell comes back as a Java null.
        proxyState.e().r();
        if (proxyState.f().u(columnInfo.lngIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.f().C(columnInfo.lngIndex);
    }

    @Override
    public void setDistance(java.lang.Double value) {
        // Follows the same pattern as setRating, but writes the lng column.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.e().L(columnInfo.lngIndex, row.Q(), true);
                return;
            }
            row.e().I(columnInfo.lngIndex, row.Q(), value, true);
            return;
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().z(columnInfo.lngIndex);
            return;
        }
        proxyState.f().P(columnInfo.lngIndex, value);
    }

    @Override
    public ThemeRecord getTheme() {
        proxyState.e().r();
        // An empty brand link gives null. Otherwise the linked ThemeRecord is fetched by the row
        // key read from the link column.
        if (proxyState.f().y(columnInfo.brandIndex)) {
            return null;
        }
        return proxyState.e().x(ThemeRecord.class, proxyState.f().F(columnInfo.brandIndex), false, Collections.<String> emptyList());
    }

    @Override
    public void setTheme(ThemeRecord value) {
        Realm realm = (Realm) proxyState.e();
        // In the g() branch, the write is skipped while d() contains "brand", and an unmanaged
        // value is first passed through realm.p0 so the link points at a stored object. In the
        // other branch the value is cast to RealmObjectProxy directly, so a plain ThemeRecord
        // there throws ClassCastException.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("brand")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObjectHelper.isManaged(value);
                if (!isManaged) {
                    value = realm.p0(value);
                }
            }

            Row row = proxyState.f();
            if (value == null) {
                row.w(columnInfo.brandIndex);
                return;
            } else {
                proxyState.b(value);
                row.e().J(columnInfo.brandIndex, row.Q(), ((RealmObjectProxy) value).y3().f().Q(), true);
                return;
            }
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().w(columnInfo.brandIndex);
            return;
        }
        proxyState.b(value);
        proxyState.f().p(columnInfo.brandIndex, ((RealmObjectProxy) value).y3().f().Q());
    }

    @Override
    public RealmList<ImageRecord> getImages() {
        // r() runs on every call, including when the cached wrapper is returned.
        proxyState.e().r();
        if (realmImagesRealmList != null) {
            return realmImagesRealmList;
        } else {
            OsList osList = proxyState.f().q(columnInfo.realmImagesIndex);
            realmImagesRealmList = new RealmList<ImageRecord>(ImageRecord.class, osList, proxyState.e());
            return realmImagesRealmList;
        }
    }

    @Override
    public void setImages(RealmList<ImageRecord> value) {
        // In the g() branch, the write is skipped while d() contains "realmImages". Unmanaged
        // items are swapped for realm.p0 results in a new list, and null items and managed items
        // are kept as they are. Unlike setTheme, this branch then falls through to the common
        // write below.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("realmImages")) {
                return;
            }
            if (value != null && !value.v()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<ImageRecord> original = value;
                value = new RealmList<ImageRecord>();

                for (ImageRecord item : original) {
                    if (item == null || RealmObjectHelper.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.p0(item));
                    }
                }
            }
        }

        proxyState.e().r();
        OsList osList = proxyState.f().q(columnInfo.realmImagesIndex);
        // If the sizes match, positions are overwritten in place; otherwise the stored list is
        // cleared and refilled. Example: three stored items and a new list of three gives three
        // in-place sets. A new list of two clears the stored list and appends two. A null value
        // only clears it.
        if (value != null && value.size() == osList.R()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b((ImageRecord) linkedObject);
                osList.P(i, ((RealmObjectProxy) linkedObject).y3().f().Q());
            }
        } else {
            osList.F();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b((ImageRecord) linkedObject);
                osList.j(((RealmObjectProxy) linkedObject).y3().f().Q());
            }
        }
    }

    @Override
    public OrderRecord getOrder() {
        proxyState.e().r();
        // An empty parameters link gives null. Otherwise the linked OrderRecord is fetched by its
        // row key.
        if (proxyState.f().y(columnInfo.parametersIndex)) {
            return null;
        }
        return proxyState.e().x(OrderRecord.class, proxyState.f().F(columnInfo.parametersIndex), false, Collections.<String> emptyList());
    }

    @Override
    public void setOrder(OrderRecord value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("parameters")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObjectHelper.isManaged(value);
                if (!isManaged) {
                    value = realm.p0(value);
                }
            }

            Row row = proxyState.f();
            if (value == null) {
                row.w(columnInfo.parametersIndex);
                return;
            } else {
                proxyState.b(value);
                row.e().J(columnInfo.parametersIndex, row.Q(), ((RealmObjectProxy) value).y3().f().Q(), true);
                return;
            }
        }
        proxyState.e().r();
        if (value == null) {
            proxyState.f().w(columnInfo.parametersIndex);
            return;
        }
        proxyState.b(value);
        proxyState.f().p(columnInfo.parametersIndex, ((RealmObjectProxy) value).y3().f().Q());
    }

    @Override
    public ProxyState<?> y3() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || CompanyProxy.class != o.getClass()) {
            return false;
        }
        CompanyProxy other = (CompanyProxy) o;
        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = other.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.T() != otherRealm.T()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        String tableName = proxyState.f().e().r();
        String otherTableName = other.proxyState.f().e().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.f().Q() == other.proxyState.f().Q();
    }

    @Override
    public String toString() {
        // An invalid object prints "Invalid object" without reading any column. Links print only
        // their type name or "null", and the list prints its size, for example
        // realmImages:RealmList<RealmImage>[3].
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        return "RealmCompany = proxy[" +
                "{id:" + getRealmId() +
                "}" +
                "," +
                "{name:" + getName() +
                "}" +
                "," +
                "{lat:" + getRating() +
                "}" +
                "," +
                "{lng:" + getDistance() +
                "}" +
                "," +
                "{brand:" + (getTheme() != null ? "RealmBrand" : "null") +
                "}" +
                "," +
                "{realmImages:" + "RealmList<RealmImage>[" + getImages().size() + "]" +
                "}" +
                "," +
                "{parameters:" + (getOrder() != null ? "RealmParameters" : "null") +
                "}" +
                "]";
    }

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
}
