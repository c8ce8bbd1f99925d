/*
 * Returns a fresh library fragment on each call, typed as plain Fragment: a Glide
 * SupportRequestManagerFragment, a Places AutocompleteSupportFragment, a zzd instance or a Maps
 * SupportMapFragment.
 */
package app.injection.modules

import androidx.fragment.app.Fragment
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.android.gms.common.api.internal.zzd

class FragmentProvider {

    fun provideDefaultFragment():Fragment {
        return SupportRequestManagerFragment()
    }

    fun provideAutocompleteFragment():Fragment {
        return AutocompleteSupportFragment()
    }


    fun provideLibraryFragment():Fragment {
        return zzd()
    }

    fun provideMapFragment():Fragment {
        return SupportMapFragment()
    }

}
