package app.injection.modules

import androidx.fragment.app.Fragment
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import j.d.a.o.o_2
import j.f.a.c.f.l.n.f3

/**
 * Each call returns a new fragment instance; nothing is cached or shared.
 */
class FragmentProvider {

    fun provideDefaultFragment():Fragment {
        return o_2()
    }

    fun provideAutocompleteFragment():Fragment {
        return AutocompleteSupportFragment()
    }


    fun provideLibraryFragment():Fragment {
        return f3()
    }

    /**
     * The no-argument constructor gives a map with default options.
     */
    fun provideMapFragment():Fragment {
        return SupportMapFragment()
    }

}
