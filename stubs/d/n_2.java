// Stand-in for AndroidX's ComponentActivity, the app's activity base: registers result callbacks
// and hands each activity result to the callback whose launcher started it.
package d;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.b_2;
import androidx.activity.result.d_2;

import java.util.ArrayList;

public class n_2 extends Activity {
    private final ArrayList<ActivityResultCallback> resultCallbacks = new ArrayList<>();

    public final d_2 l(ActivityResultCallback callback, b.b_2 contract) {
        resultCallbacks.add(callback);
        return new d_2(this, resultCallbacks.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 0 && requestCode < resultCallbacks.size()) {
            resultCallbacks.get(requestCode).onActivityResult(new b_2(resultCode, data));
        }
    }
}
