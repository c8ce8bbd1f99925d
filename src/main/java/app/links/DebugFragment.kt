/*
 * Builds a developer settings screen: it shows and edits the API and GraphQL endpoints, switches
 * for the Chuck and UxCam overrides, the Firebase push token, and a map of stored companies. Every
 * setting change is written to DebugSharedPreferences and followed by a dialog offering
 * restartApp, which schedules MainActivity through AlarmManager and ends the process. The company
 * list is read once in onViewCreated and shared by the map markers and the shareable HTML page
 * from buildMapHtml. The location subscription created when the map is ready is kept in a field
 * and cancelled in onDestroyView.
 */
package app.links

import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.messaging.FirebaseMessaging
import com.minotra.core.company.Company
import app.res.misc.Navigator
import app.res.misc.viewBinding
import com.minotra.sdk.R
import catalog.service.CompanyStore
import com.minotra.sdk.contracts.model.MyApplication
import app.ui.binding.SettingsBinding
import app.debug.DebugSharedPreferences
import app.deeplink.MapMarkers.addCompanyMarkers
import app.deeplink.MapMarkers.toLatLng
import app.location.LocationService
import com.minotra.sdk.mvp.main.MainActivity
import kotlin.system.exitProcess
import timber.log.Timber

class DebugFragment(
    private val application: MyApplication,
    private val debugSharedPreferences: DebugSharedPreferences,
    private val locationHelper: LocationService,
    private val persistenceCompanyService: CompanyStore,
    private val screenNavigator: Navigator
) : Fragment(R.layout.debug_view) {

    
    private val binding by viewBinding(SettingsBinding::bind)

    private var mapFragment: SupportMapFragment? = null
    /**
     * Set only from the getMapAsync callback, and cleared in onDestroyView so a recreated view
     * starts without one.
     */
    private var subscription: com.yayandroid.locationmanager.LocationManager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Labels show the endpoints the running application uses, which may differ from an
        // override saved but not yet applied by a restart.
        binding.apiEndpointButton.text = application.apiEndpoint
        binding.apiEndpointButton.setOnClickListener { showApiEndpointDialog() }

        binding.graphqlEndpointButton.text = application.graphqlEndpoint
        binding.graphqlEndpointButton.setOnClickListener { showGraphqlEndpointDialog() }

        // Each switch gets its stored state before its listener is attached, so filling it in does
        // not itself save a value or pop the restart dialog.
        binding.enableChuckSwitch.isChecked = application.isChuckEnabled
        binding.enableChuckSwitch.setOnCheckedChangeListener { _, isChecked -> applyChuckSetting(isChecked) }

        binding.forceEnableUxCamSwitch.isChecked = debugSharedPreferences.getOverriddenUxCamEnabled()
        binding.forceEnableUxCamSwitch.setOnCheckedChangeListener { _, isChecked -> applyUxCamSetting(isChecked) }

        // The token arrives asynchronously; until then the text view keeps its layout text.
        showPushToken()

        binding.fifthButton.setOnClickListener { restartApp() }

        // Read once here and captured by both the share button and the map callback, so neither
        // sees companies added while the screen is open.
        val companies = persistenceCompanyService.listCompanies()

        binding.sixthButton.setOnClickListener {
            // The page is shared as plain text, so the receiving app gets the HTML source rather
            // than a rendered map.
            val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, buildMapHtml(companies))
            }

            // createChooser shows the app picker even when a default share target exists.
            val shareIntent = Intent.createChooser(sendIntent, "Share")
            startActivity(shareIntent)
        }

        binding.thirdButton.setOnClickListener {
            j.c.b.i_2.a(context, listOf("com.minotra.sdk", "DEBUG_SHARED_PREFERENCES"), null, null)
        }

        binding.firstButton.setOnClickListener {
            screenNavigator.goToProfile()
        }

        // The events the app has sent, in the analytics debug screen.
        view.findViewById<View>(R.id.debug_analytics_button).setOnClickListener {
            screenNavigator.onHide()
        }

        // The layout must contain a SupportMapFragment with this id; the non-null cast throws if
        // it is missing.
        mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        // The callback runs once the map is ready, so markers and the subscription only exist
        // after that point.
        mapFragment?.getMapAsync {
            subscription = addCompanyMarkers(it, companies, locationHelper, mapFragment)
        }
    }

    override fun onDestroyView() {
        // Cancelled before super so the subscription stops delivering with the view gone.
        subscription?.cancel()
        subscription = null
        super.onDestroyView()
    }

    private fun buildMapHtml(companies: List<Company>): String {
        // The template opens initMap and its map options but leaves the function body open; the
        // loop appends marker statements into it and the text after the loop closes it.
        val html = StringBuilder("""
<!DOCTYPE html>
<html>
  <head>
    <meta name="viewport" content="initial-scale=1.0, user-scalable=no">
    <meta charset="utf-8">
    <title>Acme Geolocation</title>
    <style>
      #map {
        height: 100%;
      }
      html, body {
        height: 100%;
        margin: 0;
        padding: 0;
      }
    </style>
  </head>
  <body>
    <div id="map"></div>
    <script>
      	function initMap() {
        	var map = new google.maps.Map(document.getElementById('map'), {
          		zoom: 13,
          		center: {lat: -23.550000, lng: -46.630000},
          		mapTypeId: 'terrain'
        	});""")
        // Counts only companies that get a marker, so JavaScript names stay unique and
        // consecutive: for companies A (no coordinates), B and C, B becomes marker0 and C marker1.
        var index = 0
        for (company in companies) {
            // Companies without coordinates are skipped without using an index.
            val latLng = company.toLatLng() ?: continue
            // The template makes a String of the name whatever its declared type.
            val name = "${company.name}"

            // Infowindow content is rendered as HTML, so the name is HTML-encoded first and then
            // escaped for the JS string; the title is plain text and gets only the JS escape, so
            // "A&B" shows as "A&amp;B" in content and 'A&B' in the title.
            html.append("var infowindow$index = new google.maps.InfoWindow({content: \"${escapeJs(TextUtils.htmlEncode(name))}\"});\n" +
                    "var marker$index = new google.maps.Marker({position: new google.maps.LatLng(${latLng.latitude},${latLng.longitude}), " +
                    "map: map, title: '${escapeJs(name)}'});\n")

            // Each marker opens its own infowindow, tied by the shared index suffix.
            html.append("marker$index.addListener('click', function() {infowindow$index.open(map, marker$index);});\n")
            ++index
        }
        // The Maps script loads with callback=initMap, so initMap runs only after the API is
        // available.
        html.append("""}

    </script>
    <script async defer
    	src="https://maps.googleapis.com/maps/api/js?key=YOUR_GOOGLE_MAPS_API_KEY&libraries=visualization&callback=initMap">
    </script>
  </body>
</html>
""")
        return html.toString()
    }

    // Escapes text so that it stays inside a quoted JavaScript string of the generated page.
    private fun escapeJs(value: String): String {
        val escaped = StringBuilder()
        for (ch in value) {
            when (ch) {
                '\\', '\'', '"', '<', '>', '\n', '\r', '\u2028', '\u2029' -> escaped.append(String.format("\\u%04x", ch.toInt()))
                else -> escaped.append(ch)
            }
        }
        return escaped.toString()
    }

    private fun restartApp(): Nothing {
        // Nothing as return type because exitProcess below never returns.
        Toast.makeText(requireContext(), R.string.restarting_message, Toast.LENGTH_LONG).show()

        val mStartActivity = Intent(context, MainActivity::class.java)
        // With FLAG_CANCEL_CURRENT, an earlier PendingIntent with this request code is cancelled
        // and replaced rather than reused.
        val mPendingIntentId = 123456
        val mPendingIntent = PendingIntent.getActivity(context, mPendingIntentId, mStartActivity,
                PendingIntent.FLAG_CANCEL_CURRENT)

        val mgr = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC fires at wall-clock time 100 ms from now without waking the device; by then
        // exitProcess has ended this process, so MainActivity is launched fresh.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent)
        exitProcess(0)
    }

    private fun applyChuckSetting(enabled: Boolean) {
        // The override is saved at once; declining the restart keeps it for the next launch.
        debugSharedPreferences.setOverriddenChuckEnabled(enabled)
        showRestartDialog()
    }

    private fun applyUxCamSetting(enabled: Boolean) {
        debugSharedPreferences.setOverriddenUxCamEnabled(enabled)
        showRestartDialog()
    }

    private fun showApiEndpointDialog() {
        val input = EditText(requireContext())
        // Prefilled with the endpoint currently in use, not with any pending override.
        input.setText(application.apiEndpoint)
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.api_endpoint_title)
                .setPositiveButton(R.string.ok_button) { _, _ ->
                    debugSharedPreferences.setOverriddenApiEndpoint(input.text.toString())
                    // Only the stored override and the button label change; the application's
                    // endpoint stays as it was until a restart.
                    binding.apiEndpointButton.text = input.text.toString()
                    showRestartDialog()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .setView(input)
                .show()
    }

    private fun showGraphqlEndpointDialog() {
        val input = EditText(requireContext())
        input.setText(application.graphqlEndpoint)
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.graphql_endpoint_title)
                .setPositiveButton(R.string.ok_button) { _, _ ->
                    debugSharedPreferences.setOverriddenGraphqlEndpoint(input.text.toString())
                    // Same flow as the API endpoint dialog, for the GraphQL override.
                    binding.graphqlEndpointButton.text = input.text.toString()
                    showRestartDialog()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .setView(input)
                .show()
    }

    private fun showPushToken() {
        val firebase = FirebaseMessaging.getInstance()
        // The task can complete after the view is destroyed, so the callback returns early instead
        // of writing to views that are gone.
        firebase.token.addOnCompleteListener { task ->
            if (view == null) return@addOnCompleteListener
            if (task.isSuccessful) {
                binding.pushTokenTextView.text = getString(R.string.push_token_message, task.result)
                // Tapping the token copies the same result shown in the text to the clipboard.
                binding.pushTokenTextView.setOnClickListener {
                    val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.push_token_label), task.result))
                    Toast.makeText(context, R.string.copied_message, Toast.LENGTH_LONG).show()
                }
            } else {
                // On failure the exception is logged; a null localizedMessage leaves the text view
                // empty.
                Timber.e(task.exception)
                binding.pushTokenTextView.text = task.exception?.localizedMessage
            }
        }
    }

    private fun showRestartDialog() {
        // Not cancelable, so only the two buttons close it; Cancel keeps the saved setting without
        // restarting.
        AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setMessage(R.string.restart_message)
                .setPositiveButton(R.string.restart_button) { _, _ -> restartApp() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }
}
