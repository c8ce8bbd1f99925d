/*
 * Declares the getters and setters for a record with a label, a CompanyRecord, an update date and
 * a RealmList of OrderLine entries.
 */
package app.data;

import app.realm.model.CompanyRecord;
import app.realm.model.OrderLine;
import io.realm.RealmList;

import java.util.Date;

public interface ItemFields {

    String getLabel();
    CompanyRecord getMeta();
    Date getUpdatedAt();
    RealmList<OrderLine> getTags();

    void setLabel(String value);
    void setMeta(CompanyRecord value);
    void setUpdatedAt(Date value);
    void setTags(RealmList<OrderLine> value);
}
