// Stand-in for AndroidX Activity's ActivityResult: the result code and data Intent of a finished
// activity, as handed to an ActivityResultCallback.
package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;

public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public ActivityResult(Parcel in) {
        resultCode = in.readInt();
        data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
    }
}
