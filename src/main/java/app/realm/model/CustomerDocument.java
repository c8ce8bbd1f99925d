/*
 * Persists one user document as a Realm row keyed by documentId and exposes it through
 * UserDocument. The document type is kept as a raw int and becomes an enum only when read.
 */
package app.realm.model;

import com.minotra.sdk.contracts.model.UserDocument;
import com.minotra.sdk.contracts.model.UserDocumentTypeEnum;

import io.realm.RealmObject;
import io.realm.app_store_data_realm_model_CustomerDocumentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CustomerDocument extends RealmObject implements UserDocument, app_store_data_realm_model_CustomerDocumentRealmProxyInterface {
    /**
     * Realm requires this key to be unique among stored CustomerDocument rows; numericalId()
     * reports it.
     */
    @io.realm.annotations.PrimaryKey
    public int documentId;
    public String data;
    public int documentType;

    public CustomerDocument() {
        // Managed proxies need their Realm context set up before use.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String data() {
        return realmGet$data();
    }

    /**
     * Converts on each call through UserDocumentTypeEnum.fromValue. setDocumentType stores any
     * int, so fromValue decides what each stored value maps to.
     */
    @Override
    public UserDocumentTypeEnum documentType() {
        return UserDocumentTypeEnum.fromValue(realmGet$documentType());
    }

    public void setData(String data) {
        realmSet$data(data);
    }

    public void setDocumentType(int documentType) {
        realmSet$documentType(documentType);
    }

    @Override
    public int numericalId() {
        return realmGet$documentId();
    }

    @Override
    public String realmGet$data() {
        return data;
    }

    @Override
    public int realmGet$documentId() {
        return documentId;
    }

    @Override
    public void realmSet$documentId(int documentId) {
        this.documentId = documentId;
    }

    @Override
    public void realmSet$documentType(int documentType) {
        this.documentType = documentType;
    }

    @Override
    public void realmSet$data(String data) {
        this.data = data;
    }

    @Override
    public int realmGet$documentType() {
        return documentType;
    }
}
