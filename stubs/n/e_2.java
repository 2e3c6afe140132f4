// Stand-in for AndroidX Core's ActivityCompat permission request: the answer reaches the
// activity's onRequestPermissionsResult with the given request code.
package n;

import android.app.Activity;

public final class e_2 {
    public static void b(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
