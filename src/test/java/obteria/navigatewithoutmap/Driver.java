package obteria.navigatewithoutmap;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;

import billing.BillingOutcomes;

import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What a user (and the system) does to the app, shared by the tests. */
final class Driver {
    /**
     * Tests compare against this array as requested and index grant results by its order.
     */
    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
    }

    static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs tasks posted during startup, such as RestoreMapTask, before the test looks.
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The geocoder answers every location with this street address. */
    static void hearAddress(MainActivity activity, String line) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        // The shadow geocoder answers every lookup with this list.
        shadowOf(activity.geocoder).setFromLocation(List.of(address));
    }

    /** Delivers GPS fixes, given as latitude, longitude pairs. */
    static void walk(MainActivity activity, double... latLng) {
        // latLng must have an even length, because an odd trailing value reads past the end and
        // throws.
        for (int i = 0; i < latLng.length; i += 2) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(latLng[i]);
            location.setLongitude(latLng[i + 1]);
            // Fixes three seconds apart, past the app's two-second minimum interval.
            location.setElapsedRealtimeNanos((i / 2 + 1) * 3_000_000_000L);
            // The first fix is stamped 3 s, the second 6 s, and so on.
            shadowOf(activity.locationManager).simulateLocation(location);
        }
        // Lets the app finish the work posted for each fix.
        idle();
    }

    /** The store reports the premium purchase through the app's own purchase handling. */
    static void buyPremium(MainActivity activity) throws Exception {
        // Bypasses the store and the client connection. The purchase goes straight to the app's
        // handler with an ok result.
        activity.onPurchasesUpdated(BillingOutcomes.ok,
                List.of(new Purchase("{\"productId\":\"navigatewithoutmap_premium\",\"purchaseState\":0}")));
    }

    static Dialog dialog() {
        // The most recently shown dialog, which in addPin is the pin dialog.
        return ShadowDialog.getLatestDialog();
    }

    static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Work posted by the click finishes before the caller asserts.
        idle();
    }

    /** Adds a pin named name at the current location through the pin dialog. */
    static void addPin(MainActivity activity, String name) {
        // Opens the pin dialog, which dialog() then finds as the latest one.
        activity.findViewById(R.id.pin_location_button).performClick();
        type(dialog(), R.id.pin_name_editText, name);
        click(dialog(), R.id.ok_button);
    }
}
