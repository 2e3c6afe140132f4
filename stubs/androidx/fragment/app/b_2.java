// Stand-in for one of AndroidX Fragment's saved states, restored from a Parcel (nothing here writes it).
package androidx.fragment.app;

import android.os.Parcel;

public class b_2 {
    /**
     * Reads nothing from the Parcel; AndroidX's version reads its fields.
     */
    public b_2(Parcel parcel) {
    }
}
