/*
 * Persists the shared description of a product as a Realm row keyed by productId. It holds name,
 * descriptions, type, category, choice limits, preparation times, boolean flags and image records.
 * It implements no product interface itself. MenuProduct reads these values through the get/is
 * methods and returns them as its Product answers, so a change here shows in every MenuProduct
 * linked to the same row. Getters and setters go through realmGet$/realmSet$, so a managed Realm
 * proxy reads and writes the stored row.
 */
package app.realm.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.app_store_data_realm_model_ProductInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ProductInfo extends RealmObject implements app_store_data_realm_model_ProductInfoRealmProxyInterface {
    /**
     * Realm requires this key to be unique among stored ProductInfo rows. getId() returns it and
     * MenuProduct.id() forwards it. There is no public setter, only realmSet$productId.
     */
    @io.realm.annotations.PrimaryKey
    public int productId;
    /**
     * Reachable under two names: getCategory/setCategory and getCategory2/setCategory2 both go
     * through realmGet$category/realmSet$category, so either pair sees the other's change.
     */
    public ProductCategory category;
    public String name;
    public String shortDescription;
    public String fullDescription;
    public String type;
    /**
     * offer and hidden default to false on a new unmanaged instance and reach Product callers
     * through MenuProduct's offer() and hidden().
     */
    public boolean offer;
    public boolean hidden;
    /**
     * Choice limits are nullable Integers that pass unchanged through
     * MenuProduct.minimumChoices()/maximumChoices(), so null means no value was set. Nothing
     * checks that the minimum stays at or below the maximum.
     */
    public Integer minimumChoices;
    public Integer maximumChoices;
    /**
     * Preparation times follow the same rule: nullable, not checked against each other, and
     * forwarded as is.
     */
    public Integer preparationTimeMinimum;
    public Integer preparationTimeMaximum;
    /**
     * These are stored flags only; the redeem and reward point amounts are held on MenuProduct,
     * not here.
     */
    public boolean redeemable;
    public boolean rewardable;
    /**
     * Holds ImageRecord entries. MenuProduct.images() copies them into a List<Image>, so
     * ImageRecord has to remain an Image type.
     */
    public RealmList<ImageRecord> options;

    public ProductInfo() {
        // Managed proxies need their Realm context set up before use.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setHidden(boolean hidden) {
        realmSet$hidden(hidden);
    }

    /**
     * Accepts null, which clears the limit.
     */
    public void setMaximumChoices(Integer maximumChoices) {
        realmSet$maximumChoices(maximumChoices);
    }

    public void setMinimumChoices(Integer minimumChoices) {
        realmSet$minimumChoices(minimumChoices);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setOffer(boolean offer) {
        realmSet$offer(offer);
    }

    public void setPreparationTimeMaximum(Integer preparationTimeMaximum) {
        realmSet$preparationTimeMaximum(preparationTimeMaximum);
    }

    public void setPreparationTimeMinimum(Integer preparationTimeMinimum) {
        realmSet$preparationTimeMinimum(preparationTimeMinimum);
    }

    public void setRedeemable(boolean redeemable) {
        realmSet$redeemable(redeemable);
    }

    public void setRewardable(boolean rewardable) {
        realmSet$rewardable(rewardable);
    }

    public void setShortDescription(String shortDescription) {
        realmSet$shortDescription(shortDescription);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Named getId but reads productId; MenuProduct.id() depends on this mapping.
     */
    public int getId() {
        return realmGet$productId();
    }

    public String getName() {
        return realmGet$name();
    }

    public ProductCategory getCategory() {
        return realmGet$category();
    }

    /**
     * Descriptions and type are returned exactly as stored, and are null when never set.
     */
    public String getFullDescription() {
        return realmGet$fullDescription();
    }

    /**
     * Returns the live RealmList, not a copy; MenuProduct.images() makes its own copy from it.
     * There is no public setter, so it is null on an unmanaged instance until realmSet$options
     * runs.
     */
    public RealmList<ImageRecord> getOptions() {
        return realmGet$options();
    }

    public Integer getMaximumChoices() {
        return realmGet$maximumChoices();
    }

    public Integer getMinimumChoices() {
        return realmGet$minimumChoices();
    }

    public Integer getPreparationTimeMaximum() {
        return realmGet$preparationTimeMaximum();
    }

    public Integer getPreparationTimeMinimum() {
        return realmGet$preparationTimeMinimum();
    }

    public String getShortDescription() {
        return realmGet$shortDescription();
    }

    public String getType() {
        return realmGet$type();
    }

    public boolean isHidden() {
        return realmGet$hidden();
    }

    public boolean isOffer() {
        return realmGet$offer();
    }

    public boolean isRedeemable() {
        return realmGet$redeemable();
    }

    public boolean isRewardable() {
        return realmGet$rewardable();
    }

    public void setCategory(ProductCategory category) {
        realmSet$category(category);
    }

    public void setFullDescription(String fullDescription) {
        realmSet$fullDescription(fullDescription);
    }

    /**
     * The realmGet$/realmSet$ methods from here down are the only code that touches the fields
     * directly; each public getter and setter above calls one of them.
     */
    @Override
    public boolean realmGet$rewardable() {
        return rewardable;
    }

    @Override
    public void realmSet$hidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void realmSet$redeemable(boolean redeemable) {
        this.redeemable = redeemable;
    }

    @Override
    public void realmSet$options(RealmList options) {
        this.options = options;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$fullDescription(String fullDescription) {
        this.fullDescription = fullDescription;
    }

    @Override
    public void realmSet$category(ProductCategory category) {
        this.category = category;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$maximumChoices(Integer maximumChoices) {
        this.maximumChoices = maximumChoices;
    }

    @Override
    public boolean realmGet$hidden() {
        return hidden;
    }

    @Override
    public int realmGet$productId() {
        return productId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$fullDescription() {
        return fullDescription;
    }

    @Override
    public void realmSet$productId(int productId) {
        this.productId = productId;
    }

    @Override
    public void realmSet$minimumChoices(Integer minimumChoices) {
        this.minimumChoices = minimumChoices;
    }

    @Override
    public Integer realmGet$maximumChoices() {
        return maximumChoices;
    }

    @Override
    public void realmSet$preparationTimeMinimum(Integer preparationTimeMinimum) {
        this.preparationTimeMinimum = preparationTimeMinimum;
    }

    @Override
    public void realmSet$shortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    @Override
    public RealmList realmGet$options() {
        return options;
    }

    @Override
    public ProductCategory realmGet$category() {
        return category;
    }

    @Override
    public Integer realmGet$preparationTimeMinimum() {
        return preparationTimeMinimum;
    }

    @Override
    public void realmSet$preparationTimeMaximum(Integer preparationTimeMaximum) {
        this.preparationTimeMaximum = preparationTimeMaximum;
    }

    @Override
    public String realmGet$shortDescription() {
        return shortDescription;
    }

    @Override
    public Integer realmGet$preparationTimeMaximum() {
        return preparationTimeMaximum;
    }

    @Override
    public void realmSet$rewardable(boolean rewardable) {
        this.rewardable = rewardable;
    }

    @Override
    public boolean realmGet$offer() {
        return offer;
    }

    @Override
    public boolean realmGet$redeemable() {
        return redeemable;
    }

    @Override
    public Integer realmGet$minimumChoices() {
        return minimumChoices;
    }

    @Override
    public void realmSet$offer(boolean offer) {
        this.offer = offer;
    }

    /** The category under the name the menu sync uses. */
    public ProductCategory getCategory2() {
        return realmGet$category();
    }

    /**
     * Writes the same category field as setCategory.
     */
    public void setCategory2(ProductCategory category) {
        realmSet$category(category);
    }
}
