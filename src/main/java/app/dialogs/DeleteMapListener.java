/*
 * Deletes one pin when clicked: its image and label views go through the activity's
 * removeFromSuperview, its table_temp row keyed by entry.index is deleted, the pin is dropped from
 * the activity's pins list, and the dialog is dismissed.
 */
package app.dialogs;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import obteria.navigatewithoutmap.MainActivity;

public final class DeleteMapListener implements View.OnClickListener {
    public final MainActivity activity;
    public final PlaceItem entry;
    public final int position;
    public final Dialog dialog;

    public DeleteMapListener(MainActivity activity, PlaceItem entry, int position, Dialog dialog) {
        this.activity = activity;
        this.entry = entry;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.removeFromSuperview(entry.pinImage);
        activity.removeFromSuperview(entry.nameLabel);
        SQLiteOpenHelper dbHelper = activity.dbHelper;
        int id = entry.index;
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        writableDatabase.delete("table_temp", "id=?", new String[]{String.valueOf(id)});
        writableDatabase.close();
        // position must still be the pin's slot in pins, since removing it shifts every later pin
        // down by one.
        activity.pins.remove(position);
        dialog.dismiss();
    }
}
