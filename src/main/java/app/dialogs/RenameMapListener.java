/*
 * Saves edits to a pin: the typed name and address and the icon name picked in the spinner are
 * written to the pin's row in table_temp. Only after that update succeeds are the old pin views
 * removed and a PlaceItem rebuilt through the activity's createPinViews put into pins at the same
 * position; then the dialog closes. A SQLite failure shows a toast and leaves the dialog, the list
 * and the views untouched.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import obteria.navigatewithoutmap.MainActivity;

import java.util.ArrayList;

public final class RenameMapListener implements View.OnClickListener {
    public final MainActivity activity;
    public final EditText nameField;
    public final EditText addressField;
    public final Spinner imageSpinner;
    public final PlaceItem entry;
    public final int position;
    public final Dialog dialog;

    public RenameMapListener(MainActivity activity, EditText nameField, EditText addressField, Spinner imageSpinner, PlaceItem entry, int position, Dialog dialog) {
        this.activity = activity;
        this.nameField = nameField;
        this.addressField = addressField;
        this.imageSpinner = imageSpinner;
        this.entry = entry;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String name = nameField.getText().toString();
        String address = addressField.getText().toString();
        // The spinner's selected position indexes pinIcons, so the spinner's items must be in the
        // same order as that list.
        String iconName = (String) activity.pinIcons.get(imageSpinner.getSelectedItemPosition());
        SQLiteOpenHelper dbHelper = activity.dbHelper;
        int id = entry.index;
        boolean updated = false;
        try {
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("image", iconName);
            values.put("address", address);
            // The returned row count is not used; only an exception marks the update as failed.
            writableDatabase.update("table_temp", values, "id=?", new String[]{String.valueOf(id)});
            writableDatabase.close();
            updated = true;
        } catch (SQLiteException e) {
            // A failed update leaves the pin unchanged.
        }
        if (updated) {
            activity.removeFromSuperview(entry.pinImage);
            activity.removeFromSuperview(entry.nameLabel);
            // A fresh item keeps the old index and coordinates, so it still matches the same
            // table_temp row.
            PlaceItem updatedItem = new PlaceItem();
            updatedItem.index = entry.index;
            updatedItem.name = name;
            // The icon name goes into address and the typed address into tableName; createPinViews
            // reads the fields in that pairing.
            updatedItem.address = iconName;
            updatedItem.latitude = entry.latitude;
            updatedItem.longitude = entry.longitude;
            updatedItem.tableName = address;
            ArrayList pins = activity.pins;
            // The item returned by createPinViews, not updatedItem itself, replaces the entry at
            // position.
            PlaceItem replacement = activity.createPinViews(updatedItem);
            pins.set(position, replacement);
        } else {
            // The dialog stays open with the edits, so the user can try again or cancel.
            Toast.makeText(activity, "The pin could not be saved!", Toast.LENGTH_LONG).show();
            return;
        }
        // Reached only after a successful update and list replacement.
        dialog.dismiss();
    }
}
