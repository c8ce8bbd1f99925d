// Replacement back end for the app (the real one can't be had here): its state, seeded from
// seed.json, and the REST calls the app makes (users, brand, orders, payments, cards, coupons, ...).
package server;

import static server.Main.GSON;
import static server.Main.code;
import static server.Main.error;
import static server.Main.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

final class Shop {
    /** Prefix of the status and error codes the app compares against. */
    static final String P = "onyo.";
    /** Milliseconds per step of a placed order's status timeline; tests may shorten it. */
    static long tick = 1000;
    /** What a referral code is worth to the friend who uses it. */
    static final double REFERRAL_VALUE = 10.0;

    final JsonObject seed, brand;
    final Map<Integer, JsonObject> companies = new LinkedHashMap<>(), products = new LinkedHashMap<>(),
            categories = new HashMap<>(), users = new LinkedHashMap<>(), orders = new LinkedHashMap<>();
    final List<JsonObject> cards = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, Set<Integer>> connections = new HashMap<>();
    /** Connection requests not yet confirmed: who asked, and whom. */
    final Map<Integer, Set<Integer>> requests = new HashMap<>();
    final Map<Integer, JsonObject> groups = new HashMap<>();
    private final PrivateKey privateKey;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Shop(JsonObject seed) throws Exception {
        this.seed = seed;
        brand = seed.getAsJsonObject("brand");
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(str(brand, "privateKey"))));
        for (JsonElement e : seed.getAsJsonArray("companies")) companies.put(id(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("products")) products.put(id(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("categories")) categories.put(id(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) users.put(id(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("cards")) cards.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("connections")) link(e.getAsJsonArray().get(0).getAsInt(), e.getAsJsonArray().get(1).getAsInt(), true);
        // Past orders go through the same pricing as new ones, then are dated back and settled.
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject in = e.getAsJsonObject(), u = users.get(in.get("user").getAsInt());
            // Priced as before the user's coupons came, so they stay unspent.
            JsonObject before = u.deepCopy();
            before.remove("coupons");
            JsonObject o = store(build(in.get("company").getAsInt(), in, before, true), u);
            long at = System.currentTimeMillis() - in.get("daysAgo").getAsLong() * 86_400_000L - (in.has("minutesAgo") ? in.get("minutesAgo").getAsLong() * 60_000L : 0);
            o.addProperty("creationDatetime", date(at));
            // A line may give its own steps (seconds from its creation) and, for an open order, its id, which pushes name.
            o.add("_events", in.has("steps") ? events(at, 1000, GSON.fromJson(in.get("steps"), Object[].class))
                    : events(at, 1000, "backend-received", 0, "pos-received", 120, "ready", 900, "delivered", 1200));
            if (in.has("id")) {
                orders.remove(Integer.parseInt(str(o, "id")));
                o.addProperty("id", str(in, "id"));
                o.addProperty("displayCode", String.format("A%03d", in.get("id").getAsInt() % 1000));
                orders.put(in.get("id").getAsInt(), o);
            }
            o.addProperty("_paid", true);
        }
    }

    // ---- helpers ----

    static int id(JsonElement e) { return e.getAsJsonObject().get("numericalId").getAsInt(); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String k) {
        String s = str(o, k);
        return s == null || s.isBlank() ? 0 : Double.parseDouble(s);
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String money(double v) { return String.format(Locale.US, "%.2f", v); }

    /** The order date form: microseconds (here milliseconds padded to six digits) and an offset. */
    static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.'000'SSSZ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static JsonArray events(long start, long unit, Object... statusAndSteps) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < statusAndSteps.length; i += 2)
            a.add(GSON.toJsonTree(List.of(P + "order." + statusAndSteps[i], start + ((Number) statusAndSteps[i + 1]).longValue() * unit)));
        return a;
    }

    /** Undoes the app's RsaChunkEncryptor: base64 of RSA-OAEP(SHA-1) blocks, one per 64 characters. */
    String decrypt(String base64) {
        try {
            byte[] all = Base64.getMimeDecoder().decode(base64);
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey, new OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
            int block = 256;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < all.length; i += block)
                sb.append(new String(cipher.doFinal(all, i, Math.min(block, all.length - i)), StandardCharsets.UTF_8));
            return sb.length() == 0 ? null : sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** The signed-in user from "Authorization: Basic base64(email:token)", or a 403. */
    JsonObject user(Main.Req r) {
        JsonObject u = userOrNull(r.header("Authorization"));
        if (u == null) throw code(403, "user.unauthorized");
        return u;
    }

    JsonObject userOrNull(String auth) {
        if (auth == null || !auth.startsWith("Basic ")) return null;
        String[] p;
        try {
            p = new String(Base64.getDecoder().decode(auth.substring("Basic ".length()).trim()), StandardCharsets.UTF_8).split(":", 2);
        } catch (RuntimeException e) {
            return null; // not base64
        }
        Integer id = p.length == 2 ? tokens.get(p[1]) : null;
        JsonObject u = id == null ? null : users.get(id);
        return u != null && p[0].equalsIgnoreCase(str(u, "email")) ? u : null;
    }

    JsonObject byEmail(String email) {
        return users.values().stream().filter(u -> str(u, "email").equalsIgnoreCase(String.valueOf(email).trim())).findFirst().orElse(null);
    }

    static void points(JsonObject u, int delta) {
        u.addProperty("points", (int) num(u, "points") + delta);
    }

    static JsonObject userOut(JsonObject u) {
        JsonObject c = u.deepCopy();
        for (String k : List.of("password", "points", "coupons", "usedCoupons", "code", "pendingTelephone")) c.remove(k);
        return c;
    }

    /**
     * A new account. The app signs up only once its terms are accepted, and sends the whole name
     * as "name" (or as "firstName" when edited): first and last names are split from it.
     */
    JsonObject signUp(String email, String password, JsonObject b) {
        JsonObject u = json("numericalId", nextId++, "email", email.trim(), "password", password, "points", 0, "coupons", List.of(),
                "telephone", null, "validationCellphone", null, "acceptedTermsDatetime", date(System.currentTimeMillis()), "document", List.of());
        for (String k : List.of("firstName", "lastName", "name", "telephone", "birthday", "gender", "document"))
            if (b.has(k) && !b.get(k).isJsonNull()) u.add(k, b.get(k));
        name(u, str(u, "firstName") == null ? str(u, "name") : str(u, "firstName") + (str(u, "lastName") == null ? "" : " " + str(u, "lastName")));
        users.put(id(u), u);
        return u;
    }

    /** Sets the whole name and its first and last names. */
    static void name(JsonObject u, String name) {
        String whole = name == null ? "" : name.trim().replaceAll("\\s+", " ");
        u.addProperty("name", whole);
        u.addProperty("firstName", whole.contains(" ") ? whole.substring(0, whole.indexOf(' ')) : whole);
        u.addProperty("lastName", whole.contains(" ") ? whole.substring(whole.indexOf(' ') + 1) : null);
    }

    /**
     * The e-mail of a Google sign-in: the token that the app sends (encrypted) is the account's
     * ID token, whose claims name the e-mail; it must be the one the request signs in.
     */
    String google(JsonObject b) {
        String token = decrypt(str(obj(b, "credentials"), "token")), email = str(b, "email");
        JsonObject claims = null;
        try {
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            // not an ID token
        }
        if (email == null || claims == null || !email.equalsIgnoreCase(str(claims, "email"))) throw code(400, "user.invalid-data");
        return email;
    }

    JsonObject token(JsonObject u) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, id(u));
        return json("token", t);
    }

    void link(int a, int b, boolean on) {
        Set<Integer> x = connections.computeIfAbsent(a, k -> new HashSet<>()), y = connections.computeIfAbsent(b, k -> new HashSet<>());
        if (on) {
            x.add(b);
            y.add(a);
        } else {
            x.remove(b);
            y.remove(a);
        }
    }

    JsonObject social(JsonObject u, JsonObject me) {
        int id = id(u);
        boolean connected = connections.getOrDefault(id(me), Set.of()).contains(id);
        String status = connected ? "connected" : requests.getOrDefault(id(me), Set.of()).contains(id) ? "other-confirmation-required"
                : requests.getOrDefault(id, Set.of()).contains(id(me)) ? "self-confirmation-required" : "none";
        return json("id", id, "name", str(u, "name"), "email", str(u, "email"), "telephone", str(u, "telephone"),
                "connection_status", status, "group_connected", groups.get(id) != null && groups.get(id) == groups.get(id(me)));
    }

    /** Whether the two are connected or one has asked the other. */
    boolean related(int a, int b) {
        return connections.getOrDefault(a, Set.of()).contains(b) || requests.getOrDefault(a, Set.of()).contains(b) || requests.getOrDefault(b, Set.of()).contains(a);
    }

    /** The user whose referral code ("REF" and the user's id) this is, or null. */
    JsonObject referrer(String code) {
        return code != null && code.toUpperCase(Locale.ROOT).matches("REF\\d+") ? users.get(Integer.parseInt(code.substring(3))) : null;
    }

    /** The invites a user's code gave: each user who added it as a coupon, whether an order used it, and till when the reward holds. */
    List<JsonObject> invites(JsonObject me) {
        String code = "REF" + id(me);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : users.values()) {
            boolean used = arr(u, "usedCoupons").contains(new com.google.gson.JsonPrimitive(code));
            if (!used && !arr(u, "coupons").contains(new com.google.gson.JsonPrimitive(code))) continue;
            String usedAt = orders.values().stream().filter(o -> code.equals(str(o, "_coupon")) && o.get("_user").getAsInt() == id(u))
                    .map(o -> str(o, "creationDatetime")).findFirst().orElse(null);
            list.add(json("customer", json("name", str(u, "name")), "code", code, "value", REFERRAL_VALUE, "referralValue", REFERRAL_VALUE,
                    "expiration", usedAt == null ? null : java.time.LocalDate.parse(usedAt.substring(0, 10)).plusDays(90).toString(), "used", used));
        }
        return list;
    }

    // ---- routes ----

    void routes() {
        route("POST", "/v3/mobile/user", r -> {
            JsonObject b = r.body;
            String email = str(b, "email"), password = decrypt(str(b, "password"));
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw code(400, "user.invalid-data");
            if (byEmail(email) != null) throw code(400, "user.email-duplicated");
            if (password == null || password.length() < 6) throw code(400, "user.invalid-password");
            return token(signUp(email, password, b));
        });
        route("POST", "/v4/mobile/user/login", r -> {
            JsonObject u = byEmail(str(r.body, "email"));
            if ("firebase".equals(str(r.body, "type"))) {
                String email = google(r.body);
                return token(u != null ? u : signUp(email, null, r.body));
            }
            String password = decrypt(str(obj(r.body, "credentials"), "password"));
            if (u == null || password == null || !password.equals(str(u, "password"))) throw code(400, "user.invalid-data");
            return token(u);
        });
        route("POST", "/v1/mobile/user/logout", r -> {
            user(r);
            String auth = r.header("Authorization");
            tokens.remove(new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2)[1]);
            return json("token", null);
        });
        route("POST", "/v1/mobile/user/password-reset", r -> {
            JsonObject u = byEmail(str(r.body, "email"));
            if (u == null) throw code(400, "user.invalid-data");
            System.out.println("[mail] password reset link sent to " + str(u, "email"));
            return new JsonObject();
        });
        route("PATCH", "/v1/mobile/customer/me", r -> {
            JsonObject u = user(r);
            for (JsonElement d : arr(r.body, "document"))
                for (JsonObject other : users.values())
                    if (other != u) for (JsonElement od : arr(other, "document"))
                        if (str(od.getAsJsonObject(), "data").equals(str(d.getAsJsonObject(), "data"))) throw code(400, "document.in_use");
            // The terms are accepted only through their own route; the app sends the whole name as firstName.
            for (String k : List.of("firstName", "lastName", "name", "telephone", "birthday", "gender", "document"))
                if (r.body.has(k)) u.add(k, r.body.get(k));
            if (r.body.has("firstName") && !r.body.has("lastName")) name(u, str(u, "firstName"));
            return userOut(u);
        });
        route("GET", "/v2/mobile/brand/(\\d+)/company", r -> json("numericalId", brand(r), "reference", str(brand, "publicKey")));
        route("GET", "/v2/mobile/brand/(\\d+)/balance", r -> {
            brand(r);
            JsonObject u = user(r);
            return json("balancePoints", u.get("points"), "expiringPoints", 0, "expiringDate", null,
                    "reference", str(brand, "publicKey"), "user", userOut(u));
        });
        route("GET", "/v1/mobile/brand/(\\d+)/history", r -> { brand(r); return history(user(r), page(r)); });
        route("GET", "/v1/mobile/[^/]+/terms", r -> seed.get("terms"));
        route("GET", "/v1/mobile/brand/(\\d+)/terms", r -> { brand(r); return seed.get("terms"); });
        route("GET", "/v1/terms/coupon", r -> seed.get("couponTerms"));
        route("POST", "/v1/mobile/terms/accept", r -> {
            JsonObject u = user(r);
            u.addProperty("acceptedTermsDatetime", date(System.currentTimeMillis()));
            return json("acceptedTermsDatetime", str(u, "acceptedTermsDatetime"));
        });
        route("GET", "/v1/mobile/company/(\\d+)/product/(\\d+)", r -> {
            JsonObject entry = menu(company(r.id(1))).get(r.id(2));
            if (entry == null) throw new Main.Fail(404, error("product.not-found", "Este produto não está disponível nesta loja"));
            // The product first, then each option product below it once, linked by their "products" ids.
            Map<Integer, JsonObject> tree = new LinkedHashMap<>();
            tree.put(r.id(2), productOut(products.get(r.id(2)), num(entry, "price")));
            for (int i = 0; i < tree.size(); i++)
                for (JsonElement child : arr(products.get(new ArrayList<>(tree.keySet()).get(i)), "items"))
                    tree.putIfAbsent(child.getAsInt(), productOut(products.get(child.getAsInt()), num(products.get(child.getAsInt()), "price")));
            return json("data", new ArrayList<>(tree.values()));
        });
        route("POST", "/v3/mobile/company/(\\d+)/order/check", r -> {
            JsonObject c = company(r.id(1)), o = build(r.id(1), r.body, userOrNull(r.header("Authorization")), false);
            o.remove("_coupon");
            JsonObject prep = obj(c, "preparationTime");
            JsonArray recommended = new JsonArray();
            Set<Integer> inCart = new HashSet<>();
            arr(r.body, "items").forEach(i -> inCart.add(i.getAsJsonObject().get("product").getAsInt()));
            for (int pid : menu(c).keySet())
                if (!inCart.contains(pid) && products.get(pid).get("recommended").getAsBoolean()) recommended.add(json("numericalId", pid));
            o.add("recommendedProducts", recommended);
            o.addProperty("minimumPreparationTime", (int) (num(prep, "minTime") + num(prep, "additionalTime")));
            o.addProperty("maximumPreparationTime", (int) (num(prep, "maxTime") + num(prep, "additionalTime")));
            o.addProperty("warning", "BLOCKED".equals(str(prep, "status")) ? "A loja não está aceitando pedidos agora" : null);
            return o;
        });
        route("POST", "/v3/mobile/company/(\\d+)/order", this::place);
        route("GET", "/v2/mobile/order/(\\d+)", r -> view(own(r)));
        route("PATCH", "/v2/mobile/order/(\\d+)", r -> {
            JsonObject o = own(r);
            if (r.body.has("received") && r.body.get("received").getAsBoolean()) {
                o.addProperty("received", true);
                o.addProperty("receivedDatetime", date(System.currentTimeMillis()));
            }
            return view(o);
        });
        route("GET", "/v2/mobile/orders", r -> json("data", mine(user(r)).stream().skip((page(r) - 1) * 20L).limit(20).map(this::view).toList()));
        route("PUT", "/v1/mobile/payment/(\\d+)/payment_response", this::paymentResponse);
        route("POST", "/gateway/charge", this::gateway);
        route("POST", "/v1/mobile/order/(\\d+)/feedback", this::feedback);
        route("GET", "/v1/mobile/card_brand", r -> {
            String bin = String.valueOf(r.query.get("bin"));
            JsonObject best = null;
            int len = 0;
            for (JsonElement b : seed.getAsJsonArray("cardBrands"))
                for (JsonElement prefix : arr(b.getAsJsonObject(), "bins"))
                    if (bin.startsWith(prefix.getAsString()) && prefix.getAsString().length() > len) {
                        best = b.getAsJsonObject();
                        len = prefix.getAsString().length();
                    }
            if (best == null) throw new Main.Fail(404, error("card.unknown-brand", "Bandeira de cartão desconhecida"));
            return json("code", str(best, "code"), "name", str(best, "name"));
        });
        route("GET", "/v1/mobile/card", r -> {
            int uid = id(user(r));
            return json("data", cards.stream().filter(c -> c.get("user").getAsInt() == uid && "validated".equals(str(c, "status"))).map(this::cardOut).toList());
        });
        route("DELETE", "/v1/mobile/card/(\\d+)", r -> {
            int uid = id(user(r));
            if (!cards.removeIf(c -> c.get("user").getAsInt() == uid && id(c) == r.id(1))) throw new Main.Fail(404, error("card.not-found", "Cartão não encontrado"));
            return null;
        });
        route("GET", "/v1/mobile/coupon", r -> coupons(user(r)));
        route("POST", "/v1/mobile/coupon", r -> {
            JsonObject u = user(r);
            String code = String.valueOf(str(r.body, "coupon")).trim();
            JsonObject c = coupon(code);
            if (c == null || referrer(code) == u) throw new Main.Fail(400, error("coupon.invalid", "Este cupom não existe"));
            if (str(c, "expiration").compareTo(date(System.currentTimeMillis())) < 0) throw new Main.Fail(400, error("coupon.expired", "Este cupom expirou"));
            JsonArray had = arr(u, "coupons").deepCopy();
            had.addAll(arr(u, "usedCoupons"));
            for (JsonElement owned : had)
                if (owned.getAsString().equalsIgnoreCase(code)) throw new Main.Fail(400, error("coupon.duplicated", "Você já tem este cupom"));
            arr(u, "coupons").add(str(c, "code"));
            return coupons(u);
        });
        route("POST", "/v1/mobile/user/telephone/generate-code", r -> {
            JsonObject u = user(r);
            String phone = String.valueOf(str(r.body, "telephone")).replaceAll("[^0-9+]", "");
            if (!phone.matches("\\+?\\d{10,13}")) throw new Main.Fail(400, error("user.invalid-telephone", "Telefone inválido"));
            String code = String.format("%06d", random.nextInt(1_000_000));
            u.addProperty("pendingTelephone", phone);
            u.addProperty("code", code);
            Main.sms = "Seu código de verificação é " + code;
            System.out.println("[sms] to " + phone + ": " + Main.sms);
            return new JsonObject();
        });
        route("POST", "/v3/mobile/user/validate", r -> {
            JsonObject u = user(r);
            if (str(u, "code") == null || !str(u, "code").equals(str(r.body, "validation_code")))
                throw new Main.Fail(400, error("user.invalid-code", "Código de verificação inválido"));
            u.addProperty("telephone", str(u, "pendingTelephone"));
            u.addProperty("validationCellphone", str(u, "pendingTelephone"));
            u.remove("code");
            return new JsonObject();
        });
        route("POST", "/v1/mobile/user/connection", r -> {
            JsonObject me = user(r), other = users.get(r.body.get("userId").getAsInt());
            if (other == null || other == me) throw new Main.Fail(404, error("user.not-found", "No such user"));
            // true asks for the connection, or confirms the other's request; false declines or undoes it.
            boolean connect = r.body.get("connect").getAsBoolean(), asked = requests.computeIfAbsent(id(other), k -> new HashSet<>()).remove(id(me));
            requests.computeIfAbsent(id(me), k -> new HashSet<>()).remove(id(other));
            if (!connect || asked || connections.getOrDefault(id(me), Set.of()).contains(id(other))) link(id(me), id(other), connect);
            else requests.computeIfAbsent(id(me), k -> new HashSet<>()).add(id(other));
            return social(other, me);
        });
        route("POST", "/v1/mobile/users/search", r -> {
            JsonObject me = user(r);
            // With no search the app sends DEFAULT_FILTER: the people the user is connected to or asked.
            String filter = String.valueOf(str(r.body, "filter") == null ? "DEFAULT_FILTER" : str(r.body, "filter")).toLowerCase(Locale.ROOT);
            List<JsonObject> found = users.values().stream().filter(u -> u != me)
                    .filter(u -> filter.equals("default_filter") ? related(id(me), id(u)) : !filter.isBlank()
                            && (str(u, "name").toLowerCase(Locale.ROOT).contains(filter) || str(u, "email").toLowerCase(Locale.ROOT).contains(filter)
                            || String.valueOf(str(u, "telephone")).contains(filter)))
                    .map(u -> social(u, me)).toList();
            JsonObject referral = json("code", "REF" + id(me), "expiration", null, "value", REFERRAL_VALUE, "referralValue", REFERRAL_VALUE);
            return json("referral_data", json("referral", referral, "invites", invites(me)), "users", found);
        });
        route("GET", "/v3/mobile/orders", r -> group(user(r)));
        route("POST", "/v1/mobile/connection-group", r -> {
            JsonObject me = user(r);
            int other = r.body.get("user_id").getAsInt();
            if (!connections.getOrDefault(id(me), Set.of()).contains(other)) throw code(400, "user.not-connected");
            JsonObject g = groups.computeIfAbsent(id(me), k -> json("name", "Grupo de " + str(me, "firstName"), "description", ""));
            groups.put(other, g);
            return group(me);
        });
        route("POST", "/v1/mobile/connection-group/unsubscribe", r -> {
            JsonObject me = user(r);
            groups.remove(id(me));
            return group(me);
        });
        route("PUT", "/v1/mobile/connection-group/update", r -> {
            JsonObject me = user(r), g = groups.get(id(me));
            if (g == null) throw code(400, "user.no-group");
            if (str(r.body, "name") != null && str(r.body, "name").isBlank()) throw code(400, "group.invalid-name");
            for (String k : List.of("name", "description")) if (str(r.body, k) != null) g.addProperty(k, str(r.body, k));
            return group(me);
        });
    }

    int brand(Main.Req r) {
        if (r.id(1) != id(brand)) throw new Main.Fail(404, error("brand.not-found", "No such brand"));
        return r.id(1);
    }

    static int page(Main.Req r) {
        return Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1")));
    }

    JsonObject company(int id) {
        JsonObject c = companies.get(id);
        if (c == null) throw new Main.Fail(404, error("order.invalid-data", "Loja não encontrada"));
        return c;
    }

    Map<Integer, JsonObject> menu(JsonObject c) {
        Map<Integer, JsonObject> m = new LinkedHashMap<>();
        for (JsonElement e : arr(c, "menu")) m.put(e.getAsJsonObject().get("product").getAsInt(), e.getAsJsonObject());
        return m;
    }

    JsonObject productOut(JsonObject p, double price) {
        JsonArray items = new JsonArray(), ids = new JsonArray();
        for (JsonElement child : arr(p, "items")) {
            items.add(productOut(products.get(child.getAsInt()), num(products.get(child.getAsInt()), "price")));
            ids.add(child.getAsString());
        }
        JsonObject o = json("numericalId", id(p), "products", ids, "items", items, "image", arr(p, "images"), "price", money(price),
                "type", str(p, "productType").toLowerCase(Locale.ROOT).replace('_', '-'), "error", null);
        for (String k : List.of("name", "shortDescription", "fullDescription", "maximumChoices", "minimumChoices", "preparationTimeMinimum",
                "preparationTimeMaximum", "offer", "hidden", "rewardable", "redeemable"))
            o.add(k, p.has(k) ? p.get(k) : JsonNull.INSTANCE);
        return o;
    }

    JsonObject cardOut(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("user");
        return o;
    }

    JsonObject coupon(String code) {
        for (JsonElement c : seed.getAsJsonArray("coupons"))
            if (str(c.getAsJsonObject(), "code").equalsIgnoreCase(code)) return c.getAsJsonObject();
        // A friend's referral code is a coupon too, worth REFERRAL_VALUE off an order; it does not expire.
        if (referrer(code) != null) return json("code", code.toUpperCase(Locale.ROOT), "value", REFERRAL_VALUE, "expiration", date(System.currentTimeMillis() + 365 * 86_400_000L), "type", "value");
        return null;
    }

    List<JsonObject> coupons(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement code : arr(u, "coupons")) list.add(coupon(code.getAsString()));
        return list;
    }

    // ---- orders ----

    Main.Fail invalid(JsonObject c, String message) {
        JsonObject body = error("order.invalid-data", message);
        body.add("products", GSON.toJsonTree(menu(c).entrySet().stream().map(e -> productOut(products.get(e.getKey()), num(e.getValue(), "price"))).toList()));
        return new Main.Fail(400, body);
    }

    static int quantity(JsonObject item) {
        int q = (int) num(item, "quantity");
        return Math.max(q, 1);
    }

    /** What a line costs with its options, summed as the app's receipt sums it. */
    static double cost(JsonObject line) {
        double sum = Double.parseDouble(str(line, "totalPrice"));
        for (JsonElement sub : arr(line, "items")) sum += cost(sub.getAsJsonObject());
        return sum;
    }

    /**
     * One order line from the server's own product data; options must be ones the product offers.
     * In the app's form: a line's prices are its own (its options are lines of their own, each
     * total counted for all `times` units of the lines above), so a line and its options add up to
     * what it costs; quantities read "1.000" and types "choosable".
     */
    JsonObject line(JsonObject c, JsonObject p, double basePrice, JsonObject in, int qty, int times) {
        JsonArray subs = new JsonArray();
        Set<Integer> given = new HashSet<>();
        int chosen = 0;
        for (JsonElement e : arr(in, "items")) {
            JsonObject ci = e.getAsJsonObject();
            int cid = ci.get("product").getAsInt();
            boolean offered = false;
            for (JsonElement allowed : arr(p, "items")) offered |= allowed.getAsInt() == cid;
            if (!offered) throw invalid(c, str(p, "name") + " não tem esta opção");
            JsonObject cp = products.get(cid), sub = line(c, cp, num(cp, "price"), ci, quantity(ci), qty * times);
            subs.add(sub);
            given.add(cid);
            chosen += quantity(ci);
        }
        if ("CHOOSABLE".equals(str(p, "productType"))
                && (chosen < num(p, "minimumChoices") || (p.has("maximumChoices") && !p.get("maximumChoices").isJsonNull() && chosen > num(p, "maximumChoices"))))
            throw invalid(c, str(p, "name") + ": escolha de " + str(p, "minimumChoices") + " a " + str(p, "maximumChoices"));
        for (JsonElement child : arr(p, "items")) {
            JsonObject cp = products.get(child.getAsInt());
            if ("CHOOSABLE".equals(str(cp, "productType")) && num(cp, "minimumChoices") > 0 && !given.contains(id(cp)))
                throw invalid(c, str(p, "name") + ": escolha " + str(cp, "name"));
        }
        return json("name", str(p, "name"), "product", String.valueOf(id(p)), "productType", str(p, "productType").toLowerCase(Locale.ROOT).replace('_', '-'),
                "unitPrice", money(basePrice), "quantity", String.format(Locale.US, "%.3f", (double) qty), "totalPrice", money(basePrice * qty * times), "unitPoints", "0", "totalPoints", "0", "redeem", false,
                "items", subs, "orderItemNumericalId", nextId++, "itemRating", null, "image", arr(p, "images"));
    }

    /**
     * Prices an order input against the company's menu, order types, the user's points and coupons.
     * A check (placing false) comes before the person has given the order type's fields: only those given are checked.
     */
    JsonObject build(int companyId, JsonObject in, JsonObject u, boolean placing) {
        JsonObject c = company(companyId), param = obj(c, "parameter");
        if ("OFFLINE".equals(str(c, "onlineStatus"))) throw new Main.Fail(503, error("order.pos-offline", "A loja está fora do ar"));
        String type = str(in, "orderType");
        JsonObject orderType = null;
        for (JsonElement t : arr(param, "orderTypes")) if (str(t.getAsJsonObject(), "title").equals(type)) orderType = t.getAsJsonObject();
        if (type != null && orderType == null) throw new Main.Fail(400, error("order.order-type-not-supported", "Esta loja não aceita pedidos do tipo " + type));
        JsonArray fields = new JsonArray();
        for (JsonElement of : arr(orderType, "orderFields")) {
            JsonObject f = obj(of.getAsJsonObject(), "field");
            String value = null;
            for (JsonElement v : arr(in, "orderFields")) if (num(v.getAsJsonObject(), "position") == num(f, "position")) value = str(v.getAsJsonObject(), "value");
            if (value == null || value.isBlank()) {
                if (placing && f.get("required").getAsBoolean()) throw invalid(c, str(f, "requiredErrorMessage"));
            } else if (value.length() > num(f, "maxLength") || ("NUMERIC".equals(str(f, "fieldType")) && !value.matches("\\d+")))
                throw invalid(c, str(f, "invalidErrorMessage"));
            else fields.add(json("position", f.get("position"), "title", str(f, "title"), "value", value));
        }
        Map<Integer, JsonObject> menu = menu(c);
        JsonArray lines = new JsonArray();
        double total = 0;
        int used = 0, earned = 0;
        for (JsonElement e : arr(in, "items")) {
            JsonObject item = e.getAsJsonObject(), entry = menu.get(item.get("product").getAsInt());
            if (entry == null || entry.get("unavailable").getAsBoolean()) throw invalid(c, "Um produto do carrinho não está mais disponível");
            JsonObject p = products.get(item.get("product").getAsInt());
            int qty = quantity(item);
            boolean redeem = item.has("isRedeem") && item.get("isRedeem").getAsBoolean();
            if (redeem && !(p.get("redeemable").getAsBoolean() && num(entry, "redeemPoints") > 0)) throw invalid(c, str(p, "name") + " não pode ser trocado por pontos");
            JsonObject line = line(c, p, redeem ? 0 : num(entry, "price"), item, qty, 1);
            if (redeem) {
                int points = (int) num(entry, "redeemPoints");
                line.addProperty("redeem", true);
                line.addProperty("unitPoints", String.valueOf(points));
                line.addProperty("totalPoints", String.valueOf(points * qty));
                used += points * qty;
            } else if (p.get("rewardable").getAsBoolean()) earned += (int) num(entry, "rewardPoints") * qty;
            if (!redeem) total += cost(line);
            lines.add(line);
        }
        if (lines.isEmpty()) throw invalid(c, "O carrinho está vazio");
        JsonArray extras = new JsonArray();
        double payable = total;
        for (JsonElement x : arr(in, "extras")) {
            // The coupon line the app sends back from the last check is computed again below.
            if ("coupon".equals(str(x.getAsJsonObject(), "key"))) continue;
            double v = num(x.getAsJsonObject(), "value");
            if (v < 0) throw invalid(c, "Valor adicional negativo");
            extras.add(json("label", str(x.getAsJsonObject(), "key"), "key", str(x.getAsJsonObject(), "key"), "value", v));
            payable += v;
        }
        String today = date(System.currentTimeMillis());
        JsonObject best = null;
        for (JsonObject cp : coupons(u))
            if (str(cp, "expiration").compareTo(today) >= 0 && (best == null || num(cp, "value") > num(best, "value"))) best = cp;
        if (best != null && payable > 0) {
            double off = Math.min(num(best, "value"), payable);
            extras.add(json("label", "Cupom " + str(best, "code"), "key", "coupon", "value", -off));
            payable -= off;
        }
        int available = (int) num(u, "points");
        JsonObject o = json("displayCode", null, "status", null, "orderType", type, "orderFields", fields, "company", String.valueOf(companyId),
                "companyName", str(c, "displayName"), "items", lines, "extras", extras, "payableValue", Math.round(payable * 100) / 100.0,
                "ownedLoyaltyPoints", earned, "received", false, "preparationTimeMinimum", (int) num(obj(c, "preparationTime"), "minTime"),
                "preparationTimeMaximum", (int) num(obj(c, "preparationTime"), "maxTime"), "_coupon", best == null ? null : str(best, "code"),
                "loyalty", json("availablePoints", available, "neededPoints", Math.max(0, used - available), "usedPoints", String.valueOf(used)));
        if (used > available) {
            o.remove("_coupon");
            o.add("error", json("type", P + "order.redeem-insufficient-points", "message", "Pontos insuficientes", "title", null));
            throw new Main.Fail(400, o);
        }
        return o;
    }

    JsonObject store(JsonObject o, JsonObject u) {
        int id = nextId++;
        o.addProperty("id", String.valueOf(id));
        o.addProperty("displayCode", String.format("A%03d", id % 1000));
        o.addProperty("creationDatetime", date(System.currentTimeMillis()));
        o.addProperty("_user", id(u));
        String coupon = str(o, "_coupon");
        if (coupon != null) {
            arr(u, "coupons").remove(new com.google.gson.JsonPrimitive(coupon));
            if (!u.has("usedCoupons")) u.add("usedCoupons", new JsonArray());
            arr(u, "usedCoupons").add(coupon);
        }
        points(u, -Integer.parseInt(str(obj(o, "loyalty"), "usedPoints")));
        orders.put(id, o);
        return o;
    }

    /** Settles a paid order: the points it earns are credited and the kitchen timeline starts. */
    void settle(JsonObject o) {
        JsonObject u = users.get(o.get("_user").getAsInt());
        points(u, (int) num(o, "ownedLoyaltyPoints"));
        o.addProperty("_paid", true);
        JsonArray ev = o.getAsJsonArray("_events");
        ev.addAll(events(System.currentTimeMillis(), tick, "pos-received", 2, "ready", 15));
    }

    Object place(Main.Req r) {
        JsonObject u = user(r), c = company(r.id(1));
        if ("BLOCKED".equals(str(obj(c, "preparationTime"), "status"))) throw new Main.Fail(503, error("order.pos-offline", "A loja não está aceitando pedidos agora"));
        JsonObject o = build(r.id(1), r.body, u, true), pay = obj(r.body, "payment");
        double payable = num(o, "payableValue");
        if (pay != null && pay.has("amount") && Math.abs(num(pay, "amount") - payable) > 0.005) {
            o.remove("_coupon");
            o.add("error", json("type", P + "order.invalid-data", "message", "O total agora é R$ " + money(payable).replace('.', ','), "title", null));
            throw new Main.Fail(400, o);
        }
        JsonObject param = obj(c, "parameter");
        JsonObject card = null;
        boolean offline = pay != null && obj(pay, "offline") != null;
        if (payable > 0 && offline && arr(param, "offlinePaymentParameter").isEmpty()) throw new Main.Fail(400, error("order.invalid-payment-method", "Esta loja só aceita pagamento pelo aplicativo"));
        if (payable > 0 && !offline) {
            String cvv = str(pay, "cvv") == null ? null : decrypt(str(pay, "cvv"));
            if (str(pay, "cvv") != null && (cvv == null || !cvv.matches("\\d{3,4}"))) throw new Main.Fail(400, error("order.invalid-cvv", "Código de segurança inválido"));
            if (str(pay, "card") != null) {
                for (JsonObject k : cards)
                    if (k.get("user").getAsInt() == id(u) && (str(pay, "card").equals(str(k, "id")) || str(pay, "card").equals(str(k, "numericalId")))) card = k;
            } else if (obj(pay, "newCard") != null) {
                JsonObject nc = obj(pay, "newCard");
                boolean accepted = false;
                for (JsonElement pm : arr(param, "paymentParameter")) accepted |= str(obj(pm.getAsJsonObject(), "cardBrand"), "code").equalsIgnoreCase(String.valueOf(str(nc, "cardBrand")));
                if (!accepted) throw new Main.Fail(400, error("order.card-brand-unaccepted", "Esta loja não aceita a bandeira " + str(nc, "cardBrand")));
                int cid = nextId++;
                card = json("user", id(u), "id", "c" + cid, "numericalId", cid, "status", "pending", "printedName", str(nc, "printedName"),
                        "maskedNumber", str(nc, "maskedNumber"), "maskedNumberFull", str(nc, "maskedNumber"), "expiration", str(nc, "expiration"),
                        "cardBrand", str(nc, "cardBrand"), "paymentMethod", str(nc, "paymentMethod"));
                cards.add(card);
            }
            if (card == null) throw new Main.Fail(400, error("order.invalid-payment-method", "Nenhum cartão para cobrar"));
        }
        store(o, u);
        o.add("_events", events(System.currentTimeMillis(), tick, "backend-received", 0));
        if (card == null) settle(o);
        else {
            // A new card, or a saved one that the gateway does not hold, is charged with its number: the app asks for it.
            boolean fresh = "pending".equals(str(card, "status")) || gatewayCard(str(card, "maskedNumber")) == null;
            String payload = GSON.toJson(json("order", o.get("id"), "amount", payable, "card", str(card, "maskedNumber"),
                    "cardNumber", fresh ? "[[cardNumber]]" : null, "cvv", "[[cvv]]", "printedName", "[[printedName]]"));
            JsonObject call = json("url", "http://" + r.header("Host") + "/gateway/charge", "method", "POST", "payload", payload,
                    "headers", json("Content-Type", "application/json", "Date", "[[date]]"),
                    "requiredFields", fresh ? List.of("cardNumber", "cvv") : List.of("cvv"));
            o.add("payment", json("numericalId", nextId++, "cardFull", cardOut(card), "step", "authorize", "paymentCall", call));
        }
        return view(o);
    }

    /** The stand-in payment gateway: checks what it is sent and answers like a card processor. */
    Object gateway(Main.Req r) {
        JsonObject b = r.body;
        String number = str(b, "cardNumber"), cvv = str(b, "cvv");
        double amount = num(b, "amount");
        if (amount <= 0) throw new Main.Fail(422, json("error", "Valor inválido"));
        if (cvv == null || !cvv.matches("\\d{3,4}")) throw new Main.Fail(422, json("error", "Código de segurança inválido"));
        if (number != null) {
            String digits = number.replaceAll("\\s", "");
            int sum = 0;
            for (int i = 0; i < digits.length(); i++) {
                int d = digits.charAt(digits.length() - 1 - i) - '0';
                sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
            }
            if (!digits.matches("\\d{12,19}") || sum % 10 != 0) throw new Main.Fail(422, json("error", "Número de cartão inválido"));
        }
        // A saved card is known to the processor by its masked number: its security code must match.
        JsonObject known = gatewayCard(str(b, "card"));
        if (number == null && known != null && !cvv.equals(str(known, "cvv"))) throw new Main.Fail(422, json("error", "Código de segurança incorreto"));
        if (amount > num(seed, "gatewayLimit")) throw new Main.Fail(402, json("error", "Saldo insuficiente"));
        // A card charged with its number is held from then on.
        if (number != null && known == null) arr(seed, "gatewayCards").add(json("card", str(b, "card"), "cvv", cvv));
        String auth = Integer.toHexString((str(b, "order") + amount + System.nanoTime()).hashCode()).toUpperCase(Locale.ROOT);
        return json("authorization", auth, "amount", amount, "order", str(b, "order"));
    }

    /** The card that the gateway holds under this masked number, or null. */
    JsonObject gatewayCard(String masked) {
        for (JsonElement k : arr(seed, "gatewayCards")) if (str(k.getAsJsonObject(), "card").equals(masked)) return k.getAsJsonObject();
        return null;
    }

    Object paymentResponse(Main.Req r) {
        JsonObject u = user(r), o = null;
        for (JsonObject x : orders.values())
            if (obj(x, "payment") != null && num(obj(x, "payment"), "numericalId") == r.id(1) && x.get("_user").getAsInt() == id(u)) o = x;
        if (o == null) throw new Main.Fail(404, error("payment.not-found", "Pagamento não encontrado"));
        JsonObject pay = obj(o, "payment");
        if (obj(pay, "paymentCall") == null) throw code(400, "payment.already-processed");
        int status = r.body.get("statusCode").getAsInt();
        JsonObject answer = null;
        try {
            answer = JsonParser.parseString(String.valueOf(str(r.body, "body"))).getAsJsonObject();
        } catch (Exception ignored) {
            // not JSON: a failed call
        }
        pay.add("paymentCall", JsonNull.INSTANCE);
        JsonObject card = null;
        for (JsonObject k : cards) if (str(k, "id").equals(str(obj(pay, "cardFull"), "id"))) card = k;
        if (status / 100 == 2 && str(answer, "authorization") != null && Math.abs(num(answer, "amount") - num(o, "payableValue")) < 0.005) {
            pay.addProperty("step", "authorized");
            if (card != null) card.addProperty("status", "validated");
            o.getAsJsonArray("_events").addAll(events(System.currentTimeMillis(), tick, "payment-authorized", 0));
            settle(o);
        } else {
            pay.addProperty("step", "denied");
            if (card != null && "pending".equals(str(card, "status"))) cards.remove(card);
            JsonObject owner = users.get(o.get("_user").getAsInt());
            points(owner, Integer.parseInt(str(obj(o, "loyalty"), "usedPoints")));
            // The coupon the order spent is the owner's again, as its points are.
            if (str(o, "_coupon") != null && arr(owner, "usedCoupons").remove(new com.google.gson.JsonPrimitive(str(o, "_coupon")))) arr(owner, "coupons").add(str(o, "_coupon"));
            o.getAsJsonArray("_events").addAll(events(System.currentTimeMillis(), tick, "canceled", 0));
            o.add("error", json("type", P + (status == 402 ? "order.insufficient-funds" : "order.payment-denied"),
                    "message", answer == null ? "O pagamento falhou" : str(answer, "error"), "title", null));
        }
        return new JsonObject();
    }

    JsonObject own(Main.Req r) {
        JsonObject u = user(r), o = orders.get(r.id(1));
        if (o == null || o.get("_user").getAsInt() != id(u)) throw new Main.Fail(404, error("order.not-found", "Pedido não encontrado"));
        return o;
    }

    List<JsonObject> mine(JsonObject u) {
        return orders.values().stream().filter(o -> o.get("_user").getAsInt() == id(u))
                .sorted(Comparator.comparing((JsonObject o) -> str(o, "creationDatetime")).reversed()).toList();
    }

    /** The order as the app sees it now: the status is the last step of its timeline that has come. */
    JsonObject view(JsonObject o) {
        JsonObject v = new JsonObject();
        long now = System.currentTimeMillis();
        for (JsonElement e : o.getAsJsonArray("_events")) {
            long at = e.getAsJsonArray().get(1).getAsLong();
            if (at > now) continue;
            String status = e.getAsJsonArray().get(0).getAsString();
            v.addProperty("status", status);
            if (status.endsWith(".pos-received")) v.addProperty("posAcceptedDatetime", date(at));
            if (status.endsWith(".ready")) v.addProperty("readyDatetime", date(at));
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (!e.getKey().startsWith("_") && !v.has(e.getKey())) v.add(e.getKey(), e.getValue());
        return v;
    }

    Object feedback(Main.Req r) {
        JsonObject o = own(r), u = user(r);
        if (o.has("_feedback")) throw code(400, "feedback.duplicated");
        JsonObject f = obj(r.body, "feedback");
        for (JsonElement item : arr(r.body, "items"))
            for (JsonElement line : arr(o, "items"))
                if (num(line.getAsJsonObject(), "orderItemNumericalId") == num(item.getAsJsonObject(), "order_item"))
                    line.getAsJsonObject().add("itemRating", obj(item.getAsJsonObject(), "feedback").get("rating"));
        if (f != null && f.has("rating")) o.add("feedbackRating", f.get("rating"));
        JsonObject reward = json("base", 10, "company", 0, "bonus", str(f, "comment") == null || str(f, "comment").isBlank() ? 0 : 5);
        o.add("_feedback", r.body);
        o.addProperty("_feedbackAt", System.currentTimeMillis());
        o.add("_reward", reward);
        points(u, (int) (num(reward, "base") + num(reward, "bonus")));
        return json("reward", reward);
    }

    /** The points history, newest first, rebuilt from the user's orders and feedback. */
    Object history(JsonObject u, int page) {
        record Ev(String type, long at, JsonObject o, int delta) {}
        List<Ev> evs = new ArrayList<>();
        for (JsonObject o : mine(u)) {
            JsonObject v = view(o);
            long at = o.getAsJsonArray("_events").get(0).getAsJsonArray().get(1).getAsLong();
            int used = Integer.parseInt(str(obj(o, "loyalty"), "usedPoints"));
            evs.add(new Ev("order.created", at, o, -used));
            if (o.has("_paid")) evs.add(new Ev("reward.order", at + 1, o, (int) num(o, "ownedLoyaltyPoints")));
            if (String.valueOf(str(v, "status")).endsWith(".canceled")) evs.add(new Ev("order.canceled", at + 2, o, used));
            if (o.has("_reward")) evs.add(new Ev("reward.feedback", o.get("_feedbackAt").getAsLong(), o, (int) (num(obj(o, "_reward"), "base") + num(obj(o, "_reward"), "bonus"))));
        }
        evs.sort(Comparator.comparingLong(Ev::at).reversed());
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonArray data = new JsonArray();
        int balance = (int) num(u, "points");
        for (Ev e : evs) {
            JsonObject fields = json("orderId", Integer.parseInt(str(e.o, "id")), "displayCode", str(e.o, "displayCode"), "payableValue", num(e.o, "payableValue"),
                    "totalPrice", num(e.o, "payableValue"), "totalPoints", e.delta, "fromPoints", balance - e.delta, "toPrice", 0,
                    "usedPoints", Integer.parseInt(str(obj(e.o, "loyalty"), "usedPoints")), "balance", balance);
            data.add(json("type", P + "history." + e.type, "company", str(e.o, "company"), "datetime", f.format(new Date(e.at)), "fields", fields));
            balance -= e.delta;
        }
        int pages = Math.max(1, (data.size() + 2) / 3);
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * 3; i < Math.min(data.size(), page * 3); i++) slice.add(data.get(i));
        return json("pagination", json("total", pages, "page", page), "data", slice);
    }

    Object group(JsonObject me) {
        JsonObject g = groups.get(id(me));
        long since = System.currentTimeMillis() - 86_400_000L;
        // The other members, each with the order placed in the last day, if any.
        List<JsonObject> members = new ArrayList<>();
        if (g != null) for (JsonObject u : users.values())
            if (groups.get(id(u)) == g && u != me) {
                List<JsonObject> theirs = mine(u).stream().filter(o -> o.getAsJsonArray("_events").get(0).getAsJsonArray().get(1).getAsLong() > since).toList();
                members.add(json("user", social(u, me), "order", theirs.isEmpty() ? null : view(theirs.get(0)),
                        "name", str(g, "name"), "description", str(g, "description")));
            }
        // The app stores these in place of its orders, so they are the first page that /v2/mobile/orders gives.
        return json("orders", mine(me).stream().limit(20).map(this::view).toList(),
                "social_connections", connections.getOrDefault(id(me), Set.of()).stream().map(i -> social(users.get(i), me)).toList(),
                "social_group", members);
    }
}
