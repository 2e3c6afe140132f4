// Stand-in for AndroidX Activity's IntentSenderRequest: an IntentSender to launch, with fill-in intent and flags.
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;

public final class IntentSenderRequest {
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderRequest(Parcel parcel) {
        intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
        fillInIntent = parcel.readParcelable(Intent.class.getClassLoader());
        flagsMask = parcel.readInt();
        flagsValues = parcel.readInt();
    }
}
