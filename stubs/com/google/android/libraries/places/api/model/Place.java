// Stand-in for Google Places' Place (com.google.android.libraries.places:places, not served by any
// registry): the fields the app reads, carried in an Intent as a Parcelable.
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Place implements Parcelable {
    /**
     * The library's Field enum has many more members, such as PHONE_NUMBER or RATING; only these
     * five exist here.
     */
    public enum Field { ID, NAME, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG }

    private final String id;
    private final String name;
    private final String address;
    private final AddressComponents addressComponents;
    private final LatLng latLng;

    /**
     * The library has no public constructor and builds a Place with Place.builder(); here all five
     * values are passed in directly.
     */
    public Place(String id, String name, String address, AddressComponents addressComponents, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.addressComponents = addressComponents;
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
        List<AddressComponent> components = addressComponents == null ? null : addressComponents.asList();
        dest.writeInt(components == null ? -1 : components.size());
        if (components != null) {
            for (AddressComponent c : components) {
                dest.writeString(c.getName());
                dest.writeString(c.getShortName());
                dest.writeStringList(c.getTypes());
            }
        }
        dest.writeParcelable(latLng, flags);
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            String id = in.readString();
            String name = in.readString();
            String address = in.readString();
            int count = in.readInt();
            AddressComponents components = null;
            if (count >= 0) {
                List<AddressComponent> list = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    String n = in.readString();
                    String s = in.readString();
                    List<String> types = new ArrayList<>();
                    in.readStringList(types);
                    list.add(new AddressComponent(n, s, types));
                }
                components = AddressComponents.newInstance(list);
            }
            LatLng latLng = in.readParcelable(LatLng.class.getClassLoader());
            return new Place(id, name, address, components, latLng);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
