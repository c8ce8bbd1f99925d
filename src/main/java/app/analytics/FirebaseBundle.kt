package app.analytics

import android.os.Bundle

// Stores at most the first 100 characters of the value
fun putFirebaseString(bundle: Bundle, key: String?, value: String?) {
    // Null stays null. A 150-character value keeps its first 100.
    bundle.putString(key, value?.take(100))
}
