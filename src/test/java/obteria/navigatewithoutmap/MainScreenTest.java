/*
 * Robolectric tests of MainActivity as a user sees it. They cover the first screen, the location
 * permission flow, drawing and saving the route while walking, the address label, clearing the
 * map, the rating prompt on the tenth launch, and bringing the working map back after a relaunch.
 * Location, addresses and taps come from Driver, and dialogs are read through Robolectric shadows.
 */
package obteria.navigatewithoutmap;

import static obteria.navigatewithoutmap.Driver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void startShowsButtonsGridAndEmptyTitleUnpaid() {
        grantLocation();
        MainActivity activity = launch().get();
        assertEquals("Settings", ((Button) activity.findViewById(R.id.settings_button)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.map_book_button).getVisibility());
        assertTrue(activity.drawView.getWidth() > 160 && activity.drawView.getHeight() > 160);
        assertEquals("", activity.titleTextView.getText().toString());
        assertFalse(activity.isPremium);
        // No store connects under Robolectric, so the billing client is never ready and the user
        // starts unpaid.
        assertFalse(activity.billingClient.isReady());
    }

    @Test
    public void locationPermissionIsAskedForAndItsAnswerFollowed() {
        // Without grantLocation, launch shows an explanation alert first. Its positive button
        // makes the actual request with code 124.
        MainActivity activity = launch().get();
        AlertDialog explanation = ShadowAlertDialog.getLatestAlertDialog();
        explanation.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(124, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // No location listener is registered until permission is granted.
        assertTrue(shadowOf(activity.locationManager).getLocationUpdateListeners().isEmpty());

        grantLocation();
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // Robolectric does not answer the request, so the result is delivered by hand. With both
        // permissions granted, the activity registers itself as the listener.
        activity.onRequestPermissionsResult(124, LOCATION, granted);
        assertTrue(shadowOf(activity.locationManager).getLocationUpdateListeners().contains(activity));

        MainActivity refused = launch().get();
        // One denied permission out of two is enough to finish the activity.
        int[] denied = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED};
        refused.onRequestPermissionsResult(124, LOCATION, denied);
        assertTrue(refused.isFinishing());
    }

    @Test
    public void walkingDrawsTheRouteSavesItAndPlacesTheMarker() {
        grantLocation();
        MainActivity activity = launch().get();
        // Four fixes give three route points. The same three values are written to the temporary
        // latitude and longitude files.
        walk(activity, 48.0, 11.0, 48.001, 11.0, 48.002, 11.002, 48.003, 11.001);
        assertEquals(3, activity.drawView.routePoints.size());
        assertTrue(activity.drawView.horizontalDistance > 0);
        assertTrue(activity.drawView.verticalDistance > 0);
        File routeDir = new File(activity.getFilesDir(), "saved_route");
        assertTrue(new File(routeDir, "table_temp_latitude.data").exists());
        // loadObject reads by file name from the same saved_route directory.
        assertEquals(3, ((List) activity.loadObject("table_temp_longitude.data")).size());
        assertSame(activity.mapLayout, activity.userMarker.getParent());
    }

    @Test
    public void tapOnTheMarkerShowsTheAddressAboveIt() {
        grantLocation();
        MainActivity activity = launch().get();
        // The geocoder answer is set before the walk and the tap, so the label gets this address.
        hearAddress(activity, "1 Main Street");
        walk(activity, 48.0, 11.0, 48.001, 11.001);
        activity.userMarker.performClick();
        idle();
        TextView label = activity.addressTextView;
        // The label text ends with a newline after the address line.
        assertEquals("1 Main Street\n", label.getText().toString());
        assertEquals(View.VISIBLE, label.getVisibility());
        RelativeLayout.LayoutParams marker = (RelativeLayout.LayoutParams) activity.userMarker.getLayoutParams();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) label.getLayoutParams();
        // A positive height shows the label had been measured before the positioning task placed
        // it.
        assertTrue(label.getHeight() > 0);
        assertEquals(marker.topMargin - label.getHeight(), params.topMargin);
        // Compares centres with a 1-pixel tolerance, covering the float-to-int cut in the
        // placement and integer division here.
        assertEquals(marker.leftMargin + activity.markerSize / 2, params.leftMargin + label.getWidth() / 2, 1);
    }

    @Test
    public void clearMapRemovesEverything() {
        grantLocation();
        MainActivity activity = launch().get();
        hearAddress(activity, "1 Main Street");
        walk(activity, 48.0, 11.0, 48.001, 11.001, 48.002, 11.0);
        addPin(activity, "Home");
        activity.userMarker.performClick();
        activity.titleTextView.setText("Saved");
        // Counts the children with the pin, marker and address label all on the map.
        int views = activity.mapLayout.getChildCount();

        activity.findViewById(R.id.clear_map_button).performClick();
        // Clearing takes four child views off the map and resets the pin list, marker, label,
        // route, temporary files, title and working table.
        assertEquals(views - 4, activity.mapLayout.getChildCount());
        assertTrue(activity.pins.isEmpty());
        assertNull(activity.userMarker);
        assertNull(activity.addressTextView);
        assertTrue(activity.drawView.routePoints.isEmpty());
        assertFalse(activity.fileExists("table_temp_latitude.data"));
        assertEquals("", activity.titleTextView.getText().toString());
        assertEquals(0, activity.dbHelper.getReadableDatabase().rawQuery("select * from table_temp", null).getCount());
    }

    @Test
    public void tenthLaunchAsksForARatingOnce() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("navigatewithoutmap_pref", Context.MODE_PRIVATE);
        // Seeded at 8: the next launch does not ask. The one after (the tenth) sets hasAskedRating
        // and resets the count to 0.
        prefs.edit().putInt("launchCount", 8).commit();
        launch();
        assertFalse(prefs.getBoolean("hasAskedRating", false));
        launch();
        assertTrue(prefs.getBoolean("hasAskedRating", false));
        assertEquals(0, prefs.getInt("launchCount", -1));
        launch();
        // Once the flag is set, later launches leave the count at 0.
        assertEquals(0, prefs.getInt("launchCount", -1));
    }

    @Test
    public void restartBringsBackTheWorkingMapOnceAndResumesLocation() {
        grantLocation();
        MainActivity first = launch().get();
        walk(first, 48.0, 11.0, 48.001, 11.001, 48.002, 11.0);
        addPin(first, "Car");

        // A second launch restores the working map left by the first: one pin named "Car" and two
        // route points.
        ActivityController<MainActivity> controller = launch();
        MainActivity again = controller.get();
        assertEquals(1, again.pins.size());
        assertEquals("Car", ((app.dialogs.PlaceItem) again.pins.get(0)).name);
        assertEquals(2, again.drawView.routePoints.size());
        assertTrue(shadowOf(again.locationManager).getLocationUpdateListeners().contains(again));

        // Stopping removes the location listener, and starting again adds it back. The restore
        // runs only once, so the pin count stays at 1.
        controller.pause().stop();
        assertFalse(shadowOf(again.locationManager).getLocationUpdateListeners().contains(again));
        controller.start().resume();
        idle();
        assertEquals(1, again.pins.size());
        assertTrue(shadowOf(again.locationManager).getLocationUpdateListeners().contains(again));
    }
}
