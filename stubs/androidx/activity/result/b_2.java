// Stand-in for AndroidX Activity's ActivityResult: the result code and data Intent of a finished
// activity, as handed to an ActivityResultCallback.
package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;

public final class b_2 {
    public final int a;
    public final Intent b;

    public b_2(int resultCode, Intent data) {
        a = resultCode;
        b = data;
    }

    public b_2(Parcel in) {
        a = in.readInt();
        b = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
    }
}
