/*
 * Saves the current map under the typed name: a row holding the name is inserted into table_name,
 * and its row id names a new table, e.g. id 7 gives table7. When the helper creates that table,
 * table_temp's pins are copied into it, the route's latitude and longitude lists are saved to
 * table7_latitude.data and table7_longitude.data, and SecondMainActivity starts with the id under
 * ID_SAVED. A failed insert instead shows an alert asking for another name.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.EditText;

import obteria.navigatewithoutmap.MainActivity;
import obteria.navigatewithoutmap.SecondMainActivity;

import java.util.List;

public final class SaveMapListener implements View.OnClickListener {
    public final MainActivity activity;
    public final EditText nameField;
    public final Dialog dialog;

    public SaveMapListener(MainActivity activity, EditText nameField, Dialog dialog) {
        this.activity = activity;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String name = nameField.getText().toString();
        SQLiteOpenHelper dbHelper = activity.dbHelper;
        // -1 marks failure, both from a thrown exception and from insert's own -1 result.
        int tableId = -1;
        try {
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("name", name);
            long insert = writableDatabase.insert("table_name", null, values);
            writableDatabase.close();
            // insert returns -1 when the row cannot be added, which the check below treats the
            // same as an exception.
            tableId = (int) insert;
        } catch (SQLiteException e) {
            // Leaves tableId at -1, which is reported as a failed save below.
        }
        if (tableId != -1) {
            String tableName = "table" + tableId;
            boolean tableCreated = activity.dbHelper.createTable(tableName);
            // If createTable reports failure, the dialog is only dismissed, with no copy, no file
            // save, no navigation and no message.
            if (tableCreated) {
                activity.dbHelper.copyTable("table_temp", tableName);
                String fileNameLat = tableName + "_latitude.data";
                List routeLatitudeArray = activity.drawView.getRouteLatitudeArray();
                activity.saveObject(routeLatitudeArray, fileNameLat);
                String fileNameLng = tableName + "_longitude.data";
                List routeLongitudeArray = activity.drawView.getRouteLongitudeArray();
                activity.saveObject(routeLongitudeArray, fileNameLng);
                // savedMapId is set on the activity before the intent reads it, so the activity
                // keeps the id of the map just saved.
                activity.savedMapId = tableId;
                Intent intent = new Intent(activity, SecondMainActivity.class);
                intent.putExtra("ID_SAVED", activity.savedMapId);
                activity.startActivity(intent);
            }
            dialog.dismiss();
        } else {
            // The name dialog closes first; the alert's OK button is handled by a
            // DialogClickListener built with code 1 and this listener.
            dialog.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Save Map Failed");
            builder.setMessage("Please choose another name for the map!");
            builder.setCancelable(true);
            builder.setPositiveButton("OK", new DialogClickListener(1, this));
            builder.show();
        }
    }
}
