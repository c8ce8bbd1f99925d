package app.start

import app.debug.DebugSharedPreferences
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/** The token the app stored at its last sign-in. */
fun storedToken(): String? = RuntimeEnvironment.getApplication().getSharedPreferences("com.minotra.sdk", 0).getString("token", null)

/**
 * The back end's answer, seen from outside the app, to a GET of path (or a POST of body) as that
 * user with that token: its status, and its body when the status is 200.
 */
fun backEnd(path: String, email: String = "ana@example.com", token: String? = storedToken(), body: String? = null): Pair<Int, JsonObject?> {
    val call = URL(DebugSharedPreferences(RuntimeEnvironment.getApplication()).getOverriddenApiEndpoint() + path).openConnection() as HttpURLConnection
    call.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("$email:$token".toByteArray()))
    if (body != null) call.apply { doOutput = true; setRequestProperty("Content-Type", "application/json") }.outputStream.write(body.toByteArray())
    val status = call.responseCode
    return status to if (status == 200) JsonParser.parseString(call.inputStream.reader().readText()).asJsonObject else null
}
