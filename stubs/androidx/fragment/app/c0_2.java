// Stand-in for one of AndroidX Fragment's saved states, restored from a Parcel (nothing here writes it).
package androidx.fragment.app;

import android.os.Parcel;

public class c0_2 {
    /**
     * Reads nothing from the Parcel; AndroidX's version reads its fields.
     */
    public c0_2(Parcel parcel) {
    }
}
