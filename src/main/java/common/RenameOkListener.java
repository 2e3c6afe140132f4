/*
 * Writes the text typed in nameField into the name column of the table_name row whose id is
 * activity.mapId. On success it closes the dialog, hides actionLayout and reloads the map list.
 * When the update throws SQLiteException, it closes the dialog and shows an alert whose OK button
 * gets a DialogClickListener built with kind 4 and this listener, and it leaves the list as it
 * was.
 */
package common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.view.View;
import android.widget.EditText;

import app.dialogs.DialogClickListener;

import obteria.navigatewithoutmap.SecondMainActivity;

/**
 * The rename dialog's OK button: renames the selected map's row in table_name. A name that is
 * already taken is refused by the UNIQUE column and an alert offers the dialog again.
 */
public final class RenameOkListener implements View.OnClickListener {
    public final SecondMainActivity activity;
    public final EditText nameField;
    public final String mapName;
    public final Dialog dialog;

    public RenameOkListener(SecondMainActivity activity, EditText nameField, String mapName, Dialog dialog) {
        this.activity = activity;
        this.nameField = nameField;
        this.mapName = mapName;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ContentValues values = new ContentValues();
        values.put("name", nameField.getText().toString());
        try {
            SQLiteDatabase writableDatabase = activity.dbHelper.getWritableDatabase();
            // The row comes from activity.mapId, not from mapName, so mapId must already point at
            // the selected map when OK is tapped.
            writableDatabase.update("table_name", values, "id=?", new String[]{String.valueOf(activity.mapId)});
            writableDatabase.close();
        } catch (SQLiteException e) {
            dialog.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Rename Map Failed");
            builder.setMessage("Please choose another name for the map!");
            builder.setCancelable(true);
            builder.setPositiveButton("OK", new DialogClickListener(4, this));
            builder.show();
            // Returning here skips the reload. In the tests, a clash with "C" leaves the list
            // showing "B", "C" as before.
            return;
        }
        dialog.dismiss();
        activity.actionLayout.setVisibility(View.GONE);
        // The reload follows the update, so the list shows the new name in its place. Renaming "A"
        // to "C" lists "B", "C".
        activity.loadAllMaps();
    }
}
