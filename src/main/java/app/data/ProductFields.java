/*
 * Declares accessors for product data: category, code, prices, weight, rating, rank, stock count,
 * several boolean flags, slug and an ImageRecord list. Numeric values other than the count are
 * boxed Integers, so they can be null. The setters do not mirror the getters one for one; for
 * example, setBrand and setCost have no getter, and getRating has no setter.
 */
package app.data;

import app.realm.model.ImageRecord;
import app.realm.model.ProductCategory;
import io.realm.RealmList;

public interface ProductFields {

    ProductCategory getCategory();
    String getCode();
    String getName2();
    Integer getPrice();
    Integer getWeight();
    Integer getRating();
    Integer getRank();

    int getCount();
    boolean isEnabled();
    boolean isActive();
    boolean isFeatured();
    boolean isSold();
    String getNote();
    String getSlug();
    RealmList<ImageRecord> getItems();

    void setCategory(ProductCategory category);
    void setBrand(String value);
    void setCost(Integer value);
    void setPrice(Integer value);
    void setWeight(Integer value);
    void setRank(Integer value);
    void setCode(String value);
    void setTitle(String value);
    void setCount(int count);
    void setActive(boolean value);
    void setEnabled(boolean value);
    void setFeatured(boolean value);
    void setSlug(String value);
    void setItems(RealmList<ImageRecord> value);
    void setSold(boolean value);
}
