package server;

import static org.junit.Assert.assertEquals;

import app.crypto.rsa.RsaChunkEncryptor;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Sign-up and sign-in against the replacement back end, with passwords the app's own encryptor sealed. */
public class ServerSignInTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private String base;

    @Before
    public void start() throws Exception {
        base = "http://127.0.0.1:" + Main.start(0);
    }

    @After
    public void stop() {
        Main.stop();
    }

    private HttpResponse<String> call(String method, String path, String body, String auth) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path)).header("X-BRAND", "1")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (auth != null) b.header("Authorization", auth);
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static JsonObject json(HttpResponse<String> r) {
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    @Test
    public void signsUpAndInWithPasswordsSealedByTheBrandKey() throws Exception {
        String key = json(call("GET", "/v2/mobile/brand/1/company", null, null)).get("reference").getAsString();
        RsaChunkEncryptor encryptor = new RsaChunkEncryptor();
        // Longer than one 64-character chunk, so the server has to join several blocks.
        String password = "a-long-password-".repeat(5);

        HttpResponse<String> signUp = call("POST", "/v3/mobile/user",
                "{\"email\":\"eva@example.com\",\"firstName\":\"Eva\",\"password\":\"" + encryptor.encryptWithKey(key, password) + "\"}", null);
        assertEquals(200, signUp.statusCode());

        HttpResponse<String> wrong = call("POST", "/v4/mobile/user/login",
                "{\"email\":\"eva@example.com\",\"credentials\":{\"password\":\"" + encryptor.encryptWithKey(key, "not-it") + "\"}}", null);
        assertEquals(400, wrong.statusCode());
        assertEquals("onyo.user.invalid-password", json(wrong).get("error").getAsString());

        HttpResponse<String> login = call("POST", "/v4/mobile/user/login",
                "{\"email\":\"eva@example.com\",\"credentials\":{\"password\":\"" + encryptor.encryptWithKey(key, password) + "\"}}", null);
        assertEquals(200, login.statusCode());
        String token = json(login).get("token").getAsString();

        assertEquals(403, call("GET", "/v2/mobile/brand/1/balance?user=True", null, null).statusCode());
        HttpResponse<String> balance = call("GET", "/v2/mobile/brand/1/balance?user=True", null, Main.basic("eva@example.com", token));
        assertEquals(200, balance.statusCode());
        assertEquals("Eva", json(balance).getAsJsonObject("user").get("firstName").getAsString());
        assertEquals(key, json(balance).get("reference").getAsString());
    }
}
