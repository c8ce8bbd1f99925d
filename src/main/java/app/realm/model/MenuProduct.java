/*
 * Persists one product as it appears on a menu and presents it as a Product. Id, name,
 * descriptions, type, category, choice limits, preparation times, flags and images are read from
 * the linked ProductInfo. Price, redeem points, reward points and position are held on this
 * object, so two menu entries linked to one ProductInfo can still differ in those values. Children
 * are kept as ChildProduct links that each point to a MenuProduct, and parent links upward. The
 * getProduct/getCompany/getMenuItem pairs are aliases for details, promotion and parent.
 */
package app.realm.model;

import com.minotra.core.product.Product;
import com.minotra.core.theme.Image;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.app_store_data_realm_model_MenuProductRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MenuProduct extends RealmObject implements Product, app_store_data_realm_model_MenuProductRealmProxyInterface {
    /**
     * Company record read by getPromotion and by the getCompany alias; both reach this same field.
     */
    public CompanyRecord promotion;
    public ProductInfo details;
    /**
     * Upward link to another MenuProduct, while children point downward through ChildProduct.
     * Setting one side here does not set the other.
     */
    public MenuProduct parent;
    /**
     * Kept as a String and returned by price() without formatting or parsing.
     */
    public String price;
    /**
     * Nullable Integer, as is rewardPoints. redeemPoints() and rewardPoints() return null when
     * unset, not zero.
     */
    public Integer redeemPoints;
    public Integer rewardPoints;
    public int position;
    public RealmList<ChildProduct> children;

    public MenuProduct() {
        // Managed proxies need their Realm context set up before use.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies the children RealmList into a new ArrayList. ChildProduct implements Product, so each
     * element is usable as a Product. The copy is detached, so adding to it does not change stored
     * children, and a null children field throws NullPointerException.
     */
    @Override
    public List<Product> childProducts() {
        return new ArrayList<>(realmGet$children());
    }

    /**
     * Returns a new empty list on every call, whatever children holds.
     */
    @Override
    public List<String> childProductsIds() {
        return new ArrayList<>();
    }

    /**
     * Each details-based getter dereferences details without a null check, so each throws
     * NullPointerException if no ProductInfo is linked.
     */
    @Override
    public String fullDescription() {
        return realmGet$details().getFullDescription();
    }

    @Override
    public boolean hidden() {
        return realmGet$details().isHidden();
    }

    @Override
    public int id() {
        return realmGet$details().getId();
    }

    @Override
    public List<Image> images() {
        return new ArrayList<>(realmGet$details().getOptions());
    }

    /**
     * Narrows the return type to ProductCategory, which implements Category, so
     * ChildProduct.category() still satisfies its Category return.
     */
    @Override
    public ProductCategory category() {
        return realmGet$details().getCategory();
    }

    public CompanyRecord getPromotion() {
        return realmGet$promotion();
    }

    /**
     * Passed through from ProductInfo as a nullable Integer, so an unset limit reaches callers as
     * null.
     */
    @Override
    public Integer maximumChoices() {
        return realmGet$details().getMaximumChoices();
    }

    @Override
    public Integer minimumChoices() {
        return realmGet$details().getMinimumChoices();
    }

    public MenuProduct getParent() {
        return realmGet$parent();
    }

    @Override
    public String name() {
        return realmGet$details().getName();
    }

    public ProductInfo getDetails() {
        return realmGet$details();
    }

    @Override
    public boolean offer() {
        return realmGet$details().isOffer();
    }

    public RealmList<ChildProduct> getChildren() {
        return realmGet$children();
    }

    @Override
    public Integer preparationTimeMaximum() {
        return realmGet$details().getPreparationTimeMaximum();
    }

    @Override
    public Integer preparationTimeMinimum() {
        return realmGet$details().getPreparationTimeMinimum();
    }

    @Override
    public String price() {
        return realmGet$price();
    }

    /** The product details (details) under the name the menu sync uses. */
    public ProductInfo getProduct() {
        return getDetails();
    }

    public void setProduct(ProductInfo details) {
        setDetails(details);
    }

    /** The company (promotion) under the name the menu sync uses. */
    public CompanyRecord getCompany() {
        return getPromotion();
    }

    public void setCompany(CompanyRecord promotion) {
        setPromotion(promotion);
    }

    /** The menu item (parent) under the name the menu sync uses. */
    public MenuProduct getMenuItem() {
        return getParent();
    }

    public void setMenuItem(MenuProduct parent) {
        setParent(parent);
    }

    public void setPromotion(CompanyRecord promotion) {
        realmSet$promotion(promotion);
    }

    public void setParent(MenuProduct parent) {
        realmSet$parent(parent);
    }

    @Override
    public Integer redeemPoints() {
        return realmGet$redeemPoints();
    }

    @Override
    public boolean redeemable() {
        return realmGet$details().isRedeemable();
    }

    @Override
    public Integer rewardPoints() {
        return realmGet$rewardPoints();
    }

    @Override
    public boolean rewardable() {
        return realmGet$details().isRewardable();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    @Override
    public String shortDescription() {
        return realmGet$details().getShortDescription();
    }

    public void setPrice(String price) {
        realmSet$price(price);
    }

    @Override
    public String type() {
        return realmGet$details().getType();
    }

    public void setDetails(ProductInfo details) {
        realmSet$details(details);
    }

    public void setRedeemPoints(Integer redeemPoints) {
        realmSet$redeemPoints(redeemPoints);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setRewardPoints(Integer rewardPoints) {
        realmSet$rewardPoints(rewardPoints);
    }

    @Override
    public Integer realmGet$redeemPoints() {
        return redeemPoints;
    }

    @Override
    public MenuProduct realmGet$parent() {
        return parent;
    }

    @Override
    public void realmSet$rewardPoints(Integer rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    @Override
    public RealmList realmGet$children() {
        return children;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    /**
     * Returns null on every call, and a ChildProduct linked here returns the same.
     */
    @Override
    public String error() {
        return null;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$promotion(CompanyRecord promotion) {
        this.promotion = promotion;
    }

    /**
     * Returns null rather than an empty list, so a Product caller must check for null before
     * iterating items().
     */
    @Override
    public List<Product> items() {
        return null;
    }

    @Override
    public ProductInfo realmGet$details() {
        return details;
    }

    @Override
    public Integer realmGet$rewardPoints() {
        return rewardPoints;
    }

    @Override
    public CompanyRecord realmGet$promotion() {
        return promotion;
    }

    @Override
    public void realmSet$details(ProductInfo details) {
        this.details = details;
    }

    @Override
    public void realmSet$children(RealmList children) {
        this.children = children;
    }

    @Override
    public void realmSet$redeemPoints(Integer redeemPoints) {
        this.redeemPoints = redeemPoints;
    }

    @Override
    public void realmSet$parent(MenuProduct parent) {
        this.parent = parent;
    }

    @Override
    public void realmSet$price(String price) {
        this.price = price;
    }
}
