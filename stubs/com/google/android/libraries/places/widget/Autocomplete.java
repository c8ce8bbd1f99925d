// Stand-in for Google Places' Autocomplete (com.google.android.libraries.places:places, not served
// by any registry). The intent it builds names no activity that exists here, so starting it fails
// as an unresolved intent would; results are read back from the extras a result Intent carries.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    public static final String ACTION = "com.google.android.libraries.places.widget.AUTOCOMPLETE";
    public static final String EXTRA_PLACE = "places/selected_place";
    public static final String EXTRA_STATUS = "places/status";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        if (intent == null) {
            throw new NullPointerException("Intent must not be null.");
        }
        Place place = intent.getParcelableExtra(EXTRA_PLACE);
        if (place == null) {
            throw new IllegalArgumentException("Intent expected to contain a Place, but doesn't.");
        }
        return place;
    }

    public static Status getStatusFromIntent(Intent intent) {
        if (intent == null) {
            throw new NullPointerException("Intent must not be null.");
        }
        Status status = intent.getParcelableExtra(EXTRA_STATUS);
        return status != null ? status : new Status(CommonStatusCodes.INTERNAL_ERROR, "Places is not available");
    }

    /**
     * Of the library builder's options only setCountry is kept, so setters such as setTypeFilter,
     * setLocationBias or setInitialQuery do not exist here.
     */
    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;
        private String country;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = new ArrayList<>(fields);
        }

        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(ACTION);
            intent.setPackage(context.getPackageName());
            intent.putExtra("places/mode", mode.name());
            intent.putExtra("places/country", country);
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field f : fields) names.add(f.name());
            intent.putStringArrayListExtra("places/fields", names);
            return intent;
        }
    }
}
