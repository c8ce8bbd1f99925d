/*
 * Declares the getters and setters for a title, a description and a RealmList of OrderCategory
 * entries.
 */
package app.data;

import app.order3.OrderCategory;
import io.realm.RealmList;

public interface RealmOrderTypeFieldInterface {

    RealmList<OrderCategory> getRealmOrderFields();
    void setRealmOrderFields(RealmList<OrderCategory> value);

    String getTitle2();
    void setTitle(String value);

    String getDescription2();
    void setDescription(String value);
}
