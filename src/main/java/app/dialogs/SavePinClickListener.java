/*
 * Saves a new pin from the dialog's fields as a row in table_temp through the activity's database
 * helper. On success it builds a PlaceItem from the row id and input, adds the pin views made by
 * the activity to its pins list, and closes the dialog. On failure it only shows a toast.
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

public final class SavePinClickListener implements View.OnClickListener {

    public final Spinner imageSpinner;
    public final double latitude;
    public final double longitude;
    public final EditText nameInput;
    public final EditText addressInput;
    public final MainActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        double longitude = this.longitude;
        double latitude = this.latitude;

        String name = this.nameInput.getText().toString();
        String address = this.addressInput.getText().toString();

        MainActivity mainActivity = this.activity;

        int rowId;

        // The spinner position is used as an index into pinIcons, so both lists must list the
        // icons in the same order.
        String image = (String) mainActivity.pinIcons.get(this.imageSpinner.getSelectedItemPosition());
        SQLiteOpenHelper databaseHelper = this.activity.dbHelper;
        // rowId stays -1 when an exception is thrown, and SQLiteDatabase.insert also returns -1 on
        // failure, so both cases end at the toast.
        rowId = -1;
        try {
            SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", name);
            contentValues.put("image", image);
            contentValues.put("latitude", Double.valueOf(latitude));
            contentValues.put("longitude", Double.valueOf(longitude));
            contentValues.put("address", address);
            long insert = writableDatabase.insert("table_temp", null, contentValues);
            writableDatabase.close();
            // The long row id is narrowed to int for PlaceItem.index.
            rowId = (int) insert;
        } catch (SQLiteException e) {
        }

        if (rowId != -1) {
            PlaceItem placeItem = new PlaceItem();

            placeItem.index = rowId;
            placeItem.name = name;
            placeItem.address = image;
            placeItem.latitude = Double.valueOf(latitude).doubleValue();
            placeItem.longitude = Double.valueOf(longitude).doubleValue();
            placeItem.tableName = address;
            // The pin goes into the activity's list only after the row has been stored, so every
            // listed pin has a row id.
            mainActivity.pins.add(mainActivity.createPinViews(placeItem));
        } else {
            // The dialog stays open with the entered pin, so the user can try again or cancel.
            Toast.makeText(mainActivity, "The pin could not be saved!", Toast.LENGTH_LONG).show();
            return;
        }
        // The dialog is only dismissed once the save has worked.
        this.dialog.dismiss();
    }

    public SavePinClickListener(MainActivity mainActivity, EditText nameInput, EditText addressInput, Spinner spinner, double latitude, double longitude, Dialog dialog) {
        this.activity = mainActivity;
        this.nameInput = nameInput;
        this.addressInput = addressInput;
        this.imageSpinner = spinner;
        this.latitude = latitude;
        this.longitude = longitude;
        this.dialog = dialog;
    }

}
