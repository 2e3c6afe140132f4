// Stand-in for an AndroidX widget's saved instance state, restored from a Parcel.
package widget;

import android.os.Parcel;
import android.view.View;

public class WidgetSavedState extends View.BaseSavedState {
    public WidgetSavedState(Parcel parcel) {
        super(parcel);
    }
}
