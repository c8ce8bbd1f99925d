// The accessor interface that Realm's annotation processor generates for app.order3.ProductVariant (the build runs no
// Realm processor): the accessors (under obfuscated names) the model implements.
package app.data;

import com.minotra.core.product.Category;
import com.minotra.core.product.Product;
import com.minotra.core.theme.Image;
import java.util.List;
import io.realm.RealmObject;
import app.order3.*;

public interface r2 {
    ProductEntity j();
    void L(ProductEntity product);
    int h();
    void d(int quantity);
}
