// Stand-in for Google Places' AutocompleteSupportFragment (com.google.android.libraries.places:places,
// not served by any registry): a fragment with no view of its own; with no Places service there is
// nothing to search.
package com.google.android.libraries.places.widget;

import androidx.fragment.app.Fragment;

public class AutocompleteSupportFragment extends Fragment {
    public AutocompleteSupportFragment() {
    }
}
