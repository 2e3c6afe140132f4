/*
 * Drives MainActivity through the Driver helpers to test the pin dialog. It checks that a new pin
 * is saved into table_temp and drawn on the map layout, that nothing happens without a location,
 * and that a pin tapped on the map can be edited and then deleted. Each test first grants
 * location. The pin tests also hear an address and walk a short path, giving the activity what the
 * dialog prefills from. The test without a walk gets the No Location alert instead.
 */
package obteria.navigatewithoutmap;

import static obteria.navigatewithoutmap.Driver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import app.dialogs.PlaceItem;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PinTest {

    /**
     * Gives an activity that has heard the address 5 Park Road and has walked, which is the state
     * the pin dialog needs to open.
     */
    private static MainActivity walkedWithAddress() {
        grantLocation();
        MainActivity activity = launch().get();
        hearAddress(activity, "5 Park Road");
        walk(activity, 48.0, 11.0, 48.001, 11.001, 48.002, 11.0);
        return activity;
    }

    /**
     * Reads name, image and address from the saved pin rows and moves to the first one, so
     * getString reads that row. On an empty table the cursor still exists and getCount gives 0.
     */
    private static Cursor pinRows(MainActivity activity) {
        Cursor cursor = activity.dbHelper.getReadableDatabase().rawQuery("select name, image, address from table_temp", null);
        cursor.moveToFirst();
        return cursor;
    }

    @Test
    public void pinDialogSavesAPinAndShowsItWithItsName() {
        MainActivity activity = walkedWithAddress();
        activity.findViewById(R.id.pin_location_button).performClick();
        Dialog dialog = dialog();
        // The address field is prefilled with the heard address followed by a newline.
        assertEquals("5 Park Road\n", ((EditText) dialog.findViewById(R.id.pin_address_editText)).getText().toString());
        // Delete stays hidden while a new pin is being made.
        assertEquals(View.GONE, dialog.findViewById(R.id.delete_pin_button).getVisibility());
        Spinner spinner = dialog.findViewById(R.id.pin_spinner);
        assertEquals(38, spinner.getAdapter().getCount());
        // The spinner has 38 icon choices. Position 6 is stored as the image name car, as checked
        // below, and position 28 in the edit test is stored as bread.
        spinner.setSelection(6);
        type(dialog, R.id.pin_name_editText, "Parked car");
        click(dialog, R.id.ok_button);

        Cursor row = pinRows(activity);
        assertEquals(1, row.getCount());
        assertEquals("Parked car", row.getString(0));
        assertEquals("car", row.getString(1));
        // The pin also goes into the activity's pins list as a PlaceItem whose image view is a
        // child of mapLayout.
        PlaceItem pin = (PlaceItem) activity.pins.get(0);
        assertSame(activity.mapLayout, pin.pinImage.getParent());
        assertEquals("Parked car", pin.nameLabel.getText().toString());
        assertEquals(View.VISIBLE, pin.nameLabel.getVisibility());
        RelativeLayout.LayoutParams pinParams = (RelativeLayout.LayoutParams) pin.pinImage.getLayoutParams();
        RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams) pin.nameLabel.getLayoutParams();
        // The name label sits directly above the pin: its top margin equals the pin's top margin
        // minus the label's height.
        assertEquals(pinParams.topMargin - pin.nameLabel.getHeight(), labelParams.topMargin);
    }

    @Test
    public void withoutALocationTheNoLocationAlertOpens() {
        // No walk happens here, so the button shows the No Location alert and no pin is added.
        grantLocation();
        MainActivity activity = launch().get();
        activity.findViewById(R.id.pin_location_button).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Location", shadowOf(alert).getTitle().toString());
        assertTrue(activity.pins.isEmpty());
    }

    @Test
    public void aTappedPinCanBeEditedAndDeleted() {
        MainActivity activity = walkedWithAddress();
        addPin(activity, "Shop");
        PlaceItem before = (PlaceItem) activity.pins.get(0);

        // Tapping the pin image reopens the dialog, filled from the stored pin's name, address and
        // icon position.
        before.pinImage.performClick();
        Dialog dialog = dialog();
        assertEquals("Shop", ((EditText) dialog.findViewById(R.id.pin_name_editText)).getText().toString());
        assertEquals("5 Park Road\n", ((EditText) dialog.findViewById(R.id.pin_address_editText)).getText().toString());
        assertEquals(0, ((Spinner) dialog.findViewById(R.id.pin_spinner)).getSelectedItemPosition());
        type(dialog, R.id.pin_name_editText, "Bakery");
        type(dialog, R.id.pin_address_editText, "7 Mill Lane");
        ((Spinner) dialog.findViewById(R.id.pin_spinner)).setSelection(28);
        click(dialog, R.id.ok_button);

        Cursor row = pinRows(activity);
        assertEquals("Bakery", row.getString(0));
        assertEquals("bread", row.getString(1));
        assertEquals("7 Mill Lane", row.getString(2));
        PlaceItem after = (PlaceItem) activity.pins.get(0);
        // Editing replaces the pin. The old image and label are detached from the layout, and a
        // new PlaceItem takes index 0.
        assertNull(before.pinImage.getParent());
        assertNull(before.nameLabel.getParent());
        assertEquals("Bakery", after.nameLabel.getText().toString());
        assertEquals("bread", after.address);

        after.pinImage.performClick();
        // Deleting removes the table row, empties the pins list and detaches both views of the
        // pin.
        click(dialog(), R.id.delete_pin_button);
        assertEquals(0, pinRows(activity).getCount());
        assertTrue(activity.pins.isEmpty());
        assertNull(after.pinImage.getParent());
        assertNull(after.nameLabel.getParent());
    }
}
