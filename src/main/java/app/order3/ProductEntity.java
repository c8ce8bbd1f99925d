/*
 * Stores one product as a Realm object behind the Product interface. Public reads forward to
 * short-named accessors that return the fields, and setX methods forward to short-named writers.
 * Variants are held as a RealmList of ProductVariant, each wrapping another ProductEntity with a
 * quantity; childProducts() copies that list out as Products, and images() does the same for the
 * image list. Methods with no stored field return null or an empty list.
 */
package app.order3;

import com.minotra.core.product.Product;
import com.minotra.core.theme.Image;

import java.util.ArrayList;
import java.util.List;

import app.realm.model.CompanyRecord;
import app.realm.model.ImageRecord;
import app.realm.model.ProductCategory;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.data.n2;

public class ProductEntity extends RealmObject implements Product, n2 {

    /**
     * This primitive int id is returned by id() and read by OrderItem.productId(). It defaults to
     * 0, which is distinct from the -1 that OrderItem returns when no product is linked.
     */
    public int productId;
    public String name;
    public String shortDescription;
    public String fullDescription;
    /**
     * Price is kept as text, not as a number, so callers must parse it before doing arithmetic.
     */
    public String price;
    public String type;
    public int position;
    public ProductCategory category;
    /**
     * The choice bounds are nullable Integers; null means no value was stored, and the two bounds
     * are set independently.
     */
    public Integer minimumChoices;
    public Integer maximumChoices;
    public boolean offer;
    /**
     * Each ProductVariant points at another ProductEntity plus a quantity, so childProducts()
     * yields the variant wrappers, not the underlying entities.
     */
    public RealmList<ProductVariant> variants;
    public boolean hidden;
    /**
     * redeemable with redeemPoints and rewardable with rewardPoints are separate pairs, and
     * neither flag is derived from its point count.
     */
    public boolean redeemable;
    public boolean rewardable;
    public Integer rewardPoints;
    /**
     * These preparation bounds match the ones on OrderEntity but are stored per product; nothing
     * here copies one to the other.
     */
    public Integer preparationTimeMinimum;
    public Integer preparationTimeMaximum;
    public Integer redeemPoints;
    public CompanyRecord company;
    public RealmList<ImageRecord> imageList;

    @Override
    public int id() {
        return a();
    }

    @Override
    public String name() {
        return c();
    }

    @Override
    public String shortDescription() {
        return q0();
    }

    @Override
    public String fullDescription() {
        return c0();
    }

    @Override
    public String price() {
        return a0();
    }

    @Override
    public String type() {
        return R();
    }

    @Override
    public ProductCategory category() {
        return n();
    }

    @Override
    public Integer minimumChoices() {
        return y();
    }

    @Override
    public Integer maximumChoices() {
        return k0();
    }

    @Override
    public boolean offer() {
        return u0();
    }

    @Override
    public boolean hidden() {
        return Z();
    }

    @Override
    public boolean redeemable() {
        return v0();
    }

    @Override
    public boolean rewardable() {
        return A();
    }

    @Override
    public Integer rewardPoints() {
        return j0();
    }

    @Override
    public Integer preparationTimeMinimum() {
        return o();
    }

    @Override
    public Integer preparationTimeMaximum() {
        return r();
    }

    @Override
    public Integer redeemPoints() {
        return C();
    }

    /**
     * Copies imageList into a fresh ArrayList, so the caller's list is detached from the stored
     * one; imageList must be non-null, or the copy constructor throws NullPointerException.
     */
    @Override
    public List<Image> images() {
        return new ArrayList<>(m0());
    }

    /**
     * Returns the variants themselves: a product with two variants returns two ProductVariant
     * objects, each forwarding its reads to its own wrapped product.
     */
    @Override
    public List<Product> childProducts() {
        return new ArrayList<>(T());
    }

    /**
     * Always null here, while childProducts() carries the variant list.
     */
    @Override
    public List<Product> items() {
        return null;
    }

    /**
     * Builds a new empty list on each call, so callers may add to it without affecting this
     * product or later calls.
     */
    @Override
    public List<String> childProductsIds() {
        return new ArrayList<>();
    }

    /**
     * Always null, because the entity stores no error.
     */
    @Override
    public String error() {
        return null;
    }

    @Override
    public String q0() {
        return shortDescription;
    }

    @Override
    public void l0(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    @Override
    public String c0() {
        return fullDescription;
    }

    @Override
    public void U(String fullDescription) {
        this.fullDescription = fullDescription;
    }

    @Override
    public String a0() {
        return price;
    }

    @Override
    public void x0(String price) {
        this.price = price;
    }

    @Override
    public ProductCategory n() {
        return category;
    }

    @Override
    public void V(ProductCategory category) {
        this.category = category;
    }

    @Override
    public Integer y() {
        return minimumChoices;
    }

    @Override
    public void g0(Integer minimumChoices) {
        this.minimumChoices = minimumChoices;
    }

    @Override
    public Integer k0() {
        return maximumChoices;
    }

    @Override
    public void Y(Integer maximumChoices) {
        this.maximumChoices = maximumChoices;
    }

    @Override
    public boolean u0() {
        return offer;
    }

    @Override
    public void z(boolean offer) {
        this.offer = offer;
    }

    /**
     * Returns the stored RealmList itself, so changes made through it, or through getVariants(),
     * act on the stored variants.
     */
    @Override
    public RealmList T() {
        return variants;
    }

    /**
     * Replaces the list reference; the previous list is not merged in.
     */
    @Override
    public void o0(RealmList variants) {
        this.variants = variants;
    }

    @Override
    public boolean Z() {
        return hidden;
    }

    @Override
    public void D(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public boolean v0() {
        return redeemable;
    }

    @Override
    public void F(boolean redeemable) {
        this.redeemable = redeemable;
    }

    @Override
    public Integer o() {
        return preparationTimeMinimum;
    }

    @Override
    public void l(Integer preparationTimeMinimum) {
        this.preparationTimeMinimum = preparationTimeMinimum;
    }

    @Override
    public Integer r() {
        return preparationTimeMaximum;
    }

    @Override
    public void p(Integer preparationTimeMaximum) {
        this.preparationTimeMaximum = preparationTimeMaximum;
    }

    /**
     * Reads position; ProductVariant uses the same method name for its quantity.
     */
    @Override
    public int h() {
        return position;
    }

    @Override
    public void d(int position) {
        this.position = position;
    }

    @Override
    public String R() {
        return type;
    }

    @Override
    public void X(String type) {
        this.type = type;
    }

    /**
     * Backs id() and returns the primitive productId, so an unset product reads as 0.
     */
    @Override
    public int a() {
        return productId;
    }

    @Override
    public void e(int productId) {
        this.productId = productId;
    }

    @Override
    public String c() {
        return name;
    }

    @Override
    public void b(String name) {
        this.name = name;
    }

    @Override
    public Integer j0() {
        return rewardPoints;
    }

    @Override
    public void P(Integer rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    @Override
    public boolean A() {
        return rewardable;
    }

    @Override
    public void s0(boolean rewardable) {
        this.rewardable = rewardable;
    }

    @Override
    public Integer C() {
        return redeemPoints;
    }

    @Override
    public void u(Integer redeemPoints) {
        this.redeemPoints = redeemPoints;
    }

    @Override
    public CompanyRecord k() {
        return company;
    }

    @Override
    public void i(CompanyRecord company) {
        this.company = company;
    }

    @Override
    public RealmList m0() {
        return imageList;
    }

    @Override
    public void Q(RealmList imageList) {
        this.imageList = imageList;
    }

    /**
     * Gives a typed view of the same list that T() returns; there is no setVariants, so writes to
     * the list reference go through o0.
     */
    public RealmList<ProductVariant> getVariants() {
        return T();
    }

    public RealmList<ImageRecord> getImageList() {
        return m0();
    }

    /**
     * Plain new instances fail the instanceof check, so variants and imageList stay null until
     * set, and images() or childProducts() would throw until then.
     */
    public ProductEntity() {
        // Managed proxies need their object context set up on creation
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public void setPrice(String price) {
        x0(price);
    }

    public void setMinimumChoices(Integer minimumChoices) {
        g0(minimumChoices);
    }

    public void setRedeemPoints(Integer redeemPoints) {
        u(redeemPoints);
    }

    public void setRewardable(boolean rewardable) {
        s0(rewardable);
    }

    public void setRewardPoints(Integer rewardPoints) {
        P(rewardPoints);
    }

    public void setShortDescription(String shortDescription) {
        l0(shortDescription);
    }

    public void setMaximumChoices(Integer maximumChoices) {
        Y(maximumChoices);
    }

    public void setType(String type) {
        X(type);
    }

    public void setRedeemable(boolean redeemable) {
        F(redeemable);
    }

    public void setPosition(int position) {
        d(position);
    }

    /**
     * Changes the id that OrderItem.productId() reports for any line linked to this object.
     */
    public void setProductId(int productId) {
        e(productId);
    }

    public void setName(String name) {
        b(name);
    }

    public void setHidden(boolean hidden) {
        D(hidden);
    }

    public void setCompany(CompanyRecord company) {
        i(company);
    }

    public void setCategory(ProductCategory category) {
        V(category);
    }

    public void setFullDescription(String fullDescription) {
        U(fullDescription);
    }

    public void setPreparationTimeMaximum(Integer preparationTimeMaximum) {
        p(preparationTimeMaximum);
    }

    public void setPreparationTimeMinimum(Integer preparationTimeMinimum) {
        l(preparationTimeMinimum);
    }

    public void setOffer(boolean offer) {
        z(offer);
    }
}
