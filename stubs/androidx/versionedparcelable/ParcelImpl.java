// Stand-in for AndroidX VersionedParcelable's ParcelImpl: a versioned parcelable carried in a Parcel.
package androidx.versionedparcelable;

import android.os.Parcel;

public class ParcelImpl {
    /**
     * Reads nothing; AndroidX reads the versioned parcelable from the Parcel.
     */
    public ParcelImpl(Parcel parcel) {
    }
}
