// Stand-in for AndroidX's ComponentActivity, the app's activity base: registers result callbacks
// and hands each activity result to the callback whose launcher started it.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.b_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;

public class ComponentActivity extends Activity {
    private final ArrayList<ActivityResultCallback> resultCallbacks = new ArrayList<>();

    /**
     * Unlike AndroidX, registering after the activity starts never throws here.
     */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultCallback callback, ActivityResultContracts.StartActivityForResult contract) {
        resultCallbacks.add(callback);
        return new ActivityResultLauncher(this, resultCallbacks.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 0 && requestCode < resultCallbacks.size()) {
            resultCallbacks.get(requestCode).onActivityResult(new b_2(resultCode, data));
        }
    }
}
