// Stand-in for AndroidX Activity's ActivityResultLauncher: starts an intent for a result whose
// answer goes to the callback registered with it.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

public final class d_2 {
    public final Activity activity;
    public final int requestCode;

    public d_2(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public final void P0(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}
