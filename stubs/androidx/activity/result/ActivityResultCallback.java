// Stand-in for AndroidX Activity's ActivityResultCallback: receives the result of an activity
// started through a registered launcher.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
