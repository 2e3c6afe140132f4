// Stand-in for an AndroidX view's saved instance state, restored from a Parcel.
package view;

import android.os.Parcel;
import android.view.View;

public class ViewSavedState extends View.BaseSavedState {
    public ViewSavedState(Parcel parcel) {
        super(parcel);
    }
}
