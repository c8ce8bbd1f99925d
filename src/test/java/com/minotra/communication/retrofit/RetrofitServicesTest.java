/*
 * Runs the app's Retrofit user and order services against an in-process back end, which each test
 * starts with server.Main and stops afterwards. start() builds the service factory with an OkHttp
 * interceptor that adds brand and Basic auth headers, then fetches brand 1's reference and keeps
 * it in a SecureStoreImpl. sealed turns a plain password into the credential value through that
 * stored entry, so every sign-up and sign-in depends on start() having run first. signIn fills the
 * email and token fields, which the interceptor reads on each request, so the calls made after it
 * are authenticated.
 */
package com.minotra.communication.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import app.auth.social.UserProfile;
import app.cart.model.Flavor;
import app.cart.model.MyApplicationImpl;
import app.cart.model.MyFeatures;
import app.security.SecureStoreImpl;
import app.security.SecurityCategory;
import com.minotra.communication.retrofit.brand.RetrofitBrandService;
import com.minotra.communication.retrofit.helper.RetrofitCommunicationHelper;
import com.minotra.communication.retrofit.order.RetrofitOrderService;
import com.minotra.communication.retrofit.service.RetrofitServiceFactory;
import com.minotra.communication.retrofit.user.RetrofitUserService;
import com.minotra.core.order.Order;
import com.minotra.sdk.contracts.model.OrderCheckResponse;
import com.minotra.sdk.contracts.model.OrderInput;
import com.minotra.sdk.contracts.model.OrderInputExtra;
import com.minotra.sdk.contracts.model.OrderInputField;
import com.minotra.sdk.contracts.model.OrderInputItem;
import com.minotra.sdk.contracts.model.UserCredential;
import com.minotra.sdk.contracts.payment.NewCard;
import com.minotra.sdk.contracts.payment.OfflinePaymentMethod;
import com.minotra.sdk.contracts.payment.OrderPayment;
import android.location.Location;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.HttpException;

/**
 * The app's Retrofit services (UserService, OrderService2) against the replacement back end,
 * started in-process; the clients are built as ApiModule builds them.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitServicesTest {
    /**
     * Read by the auth interceptor on every request; both stay null until signIn, so the brand
     * fetch and the sign-up go without an Authorization header.
     */
    private String email;
    private String token;
    private RetrofitServiceFactory factory;
    private SecureStoreImpl store;

    @Before
    public void start() throws Exception {
        // The base URL is built from the port that server.Main.start returns.
        String base = "http://127.0.0.1:" + server.Main.start(0) + "/";
        MyFeatures features = new MyFeatures(false, false, false, false, false, false, false, false, false, false, false, Flavor.Basic.INSTANCE);
        MyApplicationImpl application = new MyApplicationImpl(false, 1, 1, 1, 1, false, base, base, base + "graphql", features);
        // As ApiModule.provideOkHttpClient and provideAuthInterceptor: brand and Basic auth headers.
        OkHttpClient shared = new OkHttpClient.Builder().connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS).writeTimeout(40, TimeUnit.SECONDS).build();
        Interceptor auth = chain -> {
            // X-BRAND carries the brand id of the MyApplicationImpl built above.
            Request.Builder builder = chain.request().newBuilder()
                    .addHeader("Accept", "application/json")
                    .addHeader("X-BRAND", String.valueOf(application.getBrandId()));
            if (email != null && token != null)
                builder.addHeader("Authorization", "Basic " + Base64.encodeToString((email + ":" + token).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            return chain.proceed(builder.build());
        };
        factory = new RetrofitServiceFactory(application, shared, auth);
        store = new SecureStoreImpl(RuntimeEnvironment.getApplication());
        // As the sign-in and sign-up screens do: the brand's public key is fetched and kept first.
        store.store(SecurityCategory.BRAND, 1, new RetrofitBrandService(factory).getBrand(1).blockingGet().reference());
    }

    @After
    public void stop() {
        server.Main.stop();
    }

    private String sealed(String password) {
        // Derives the credential's password from the plain one through the brand entry stored in
        // start(); every sign-up and sign-in here sends this value, never the plain password.
        return store.retrieve(SecurityCategory.BRAND, 1, password);
    }

    private static UserCredential credential(String password) {
        // A credential with only a password; its token is null, as for an e-mail sign-in.
        return new UserCredential() {
            @Override public String password() { return password; }
            @Override public String token() { return null; }
        };
    }

    private void signIn(String email, String password) {
        // The token is set before the email, and the interceptor adds the header only when both
        // are set, so authentication starts with the next request.
        token = new RetrofitUserService(factory)
                .signIn(new UserProfile("onyo", credential(sealed(password)), email, null))
                .blockingGet().token();
        this.email = email;
    }

    @Test
    public void signsUpThenInAndRefusesAWrongPassword() {
        RetrofitUserService users = new RetrofitUserService(factory);
        String signUpToken = users.signUp(new UserProfile("eva@example.com", "Eva Lima", sealed("eva-secret-1"))).blockingGet().token();
        assertTrue(signUpToken.length() > 0);

        signIn("eva@example.com", "eva-secret-1");
        assertTrue(token.length() > 0);

        // Mapping to Object lets onErrorReturn hand back the error itself as the value; the back
        // end refuses the wrong password with HTTP 400.
        Object wrong = users.signIn(new UserProfile("onyo", credential(sealed("not-it")), "eva@example.com", null))
                .map(r -> (Object) r).onErrorReturn(e -> e).blockingGet();
        assertEquals(400, ((HttpException) wrong).code());
    }

    private static OrderInput input(double amount) {
        // counter is the order type the back end accepts, unlike the drive-thru used in the
        // refusal test.
        return input("counter", amount);
    }

    private static OrderInput input(String type, double amount) {
        // Two waters of product 4 at 6.00 each make an order total of 12.00.
        OrderInputItem water = new OrderInputItem() {
            @Override public int productId() { return 4; }
            @Override public String quantity() { return "2"; }
            @Override public String unitPrice() { return "6.00"; }
            @Override public Integer unitPoints() { return null; }
            @Override public boolean isRedeem() { return false; }
            @Override public List<OrderInputItem> items() { return Collections.emptyList(); }
        };
        OrderPayment cash = new OrderPayment() {
            @Override public String cardId() { return null; }
            // The cash amount is the caller's; the back end checks it against the total when
            // placing, as the refused 10.0 case below shows.
            @Override public double amount() { return amount; }
            @Override public String cvv() { return null; }
            @Override public NewCard newCard() { return null; }
            @Override public OfflinePaymentMethod offline() { return new OfflinePaymentMethod("cash"); }
        };
        return new OrderInput() {
            @Override public String type() { return type; }
            @Override public OrderPayment payment() { return cash; }
            @Override public Location location() { return null; }
            @Override public List<OrderInputItem> items() { return Collections.singletonList(water); }
            @Override public List<OrderInputExtra> extras() { return Collections.emptyList(); }
            @Override public List<OrderInputField> orderFields() { return Collections.emptyList(); }
        };
    }

    @Test
    public void checksThenPlacesAnOrder() {
        signIn("bruno@example.com", "bruno2026");
        RetrofitOrderService orders = new RetrofitOrderService(factory);

        // A check sent with amount 0 still reports the payable value: 2 × 6.00 = 12.0.
        OrderCheckResponse check = orders.checkOrder(input(0), 100).blockingGet().orderCheckResponse();
        assertEquals(12.0, check.order().payableValue(), 0.001);
        assertEquals(Integer.valueOf(10), check.minimumPreparationTime());

        // Placing with the matching 12.0 is accepted, and fetching the order by its numerical id
        // brings back the same display code.
        Order placed = orders.placeOrder(input(12.0), 100).blockingGet().order();
        assertNotNull(placed.id());
        assertEquals(12.0, placed.payableValue(), 0.001);
        assertEquals(placed.displayCode(), orders.getOrder(placed.numericalId()).blockingGet().displayCode());
    }

    @Test
    public void refusedOrdersReachTheAppThroughItsResponseHandler() {
        signIn("bruno@example.com", "bruno2026");
        RetrofitOrderService orders = new RetrofitOrderService(factory);
        RetrofitCommunicationHelper handler = new RetrofitCommunicationHelper();

        // ignoreElement().blockingGet() returns the error instead of throwing it, and the response
        // handler reads the refused order back out of that error.
        Throwable unknownType = orders.checkOrder(input("drive-thru", 0), 100).ignoreElement().blockingGet();
        Order checked = handler.getOrderCheckResponseAs(unknownType).orderCheckResponse().order();
        assertTrue(checked.orderError().type().endsWith("order.order-type-not-supported"));

        // Paying 10.0 against a 12.0 total is refused; the refusal's message names 12 and carries
        // the payable value.
        Throwable staleTotal = orders.placeOrder(input(10.0), 100).ignoreElement().blockingGet();
        Order refused = handler.getOrderResponseAs(staleTotal).order();
        assertTrue(refused.orderError().message().contains("12"));
        assertEquals(12.0, refused.payableValue(), 0.001);
    }
}
