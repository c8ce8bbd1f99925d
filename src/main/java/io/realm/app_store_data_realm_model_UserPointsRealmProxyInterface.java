// The accessor interface that Realm's annotation processor generates for app.realm.model.UserPoints (the build runs no
// Realm processor): the realmGet$/realmSet$ methods the model implements.
package io.realm;

import com.minotra.sdk.contracts.model.User;
import com.minotra.sdk.contracts.model.UserBalance;
import java.util.Date;
import io.realm.RealmObject;
import app.realm.model.*;

public interface app_store_data_realm_model_UserPointsRealmProxyInterface {
    void realmSet$brand(ThemeRecord brand);
    void realmSet$expiringPoints(Integer expiringPoints);
    Integer realmGet$balancePoints();
    CustomerProfile realmGet$user();
    Date realmGet$expiringDate();
    void realmSet$balancePoints(Integer balancePoints);
    ThemeRecord realmGet$brand();
    void realmSet$user(CustomerProfile user);
    void realmSet$expiringDate(Date expiringDate);
    Integer realmGet$expiringPoints();
}
