// Stand-in for AndroidX Core's ActivityCompat permission request: the answer reaches the
// activity's onRequestPermissionsResult with the given request code.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
