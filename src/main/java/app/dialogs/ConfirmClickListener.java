/*
 * Positive-button handler for two confirmation dialogs, chosen by kind. Kind 0 dismisses the
 * dialog and asks MainActivity for the permissions held in payload as a String array. Any other
 * kind treats payload as a saved map's table name and deletes its table, its two coordinate files
 * and its row in table_name. It then rebuilds SecondMainActivity's list and keeps a nearby row
 * selected. The target and payload types must match kind, or the casts throw ClassCastException.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.app.ActivityCompat;

import obteria.navigatewithoutmap.MainActivity;
import obteria.navigatewithoutmap.SecondMainActivity;

import java.io.Serializable;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Serializable payload;
    public final ComponentActivity target;
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (kind) {
            case (0):
                dialog.dismiss();
                // The answer comes back to the activity's onRequestPermissionsResult under request
                // code 124.
                ActivityCompat.requestPermissions(
                        ((MainActivity) target),
                        ((String[]) payload),
                        124);
                return;
            default:
                SecondMainActivity activity = ((SecondMainActivity) target);
                final String tableName = (String) payload;
                // Drop the selected table; database errors here are ignored
                try {
                    // Because of the catch, the file and row cleanup below still runs when the
                    // table is already gone.
                    SQLiteDatabase database = activity.dbHelper.getWritableDatabase();
                    database.execSQL("DROP TABLE " + tableName);
                    database.close();
                } catch (SQLiteException e) {
                }
                activity.deleteSavedMap(tableName + "_latitude.data");
                activity.deleteSavedMap(tableName + "_longitude.data");
                // Delete the name from the table_name table
                SQLiteDatabase writableDatabase = activity.dbHelper.getWritableDatabase();
                // The row is matched by activity.mapId, not by the table name, so mapId must still
                // hold the id recorded when the row was long-pressed.
                writableDatabase.delete("table_name", "id=?", new String[]{String.valueOf(activity.mapId)});
                writableDatabase.close();
                // Clean selection info
                activity.actionLayout.setVisibility(View.GONE);
                // Update the ListView
                activity.loadAllMaps();
                // An index still in range keeps its position, and an index past the end moves to
                // the new last row. For example, deleting the last of 3 maps leaves size 2 and
                // index 2, so row 1 is selected. A negative index leaves the selection as it is.
                if (activity.mapList.size() > 0) {
                    if (activity.mapIndex >= 0 && activity.mapIndex < activity.mapList.size()) {
                        activity.mapListView.setSelection(activity.mapIndex);
                    } else if (activity.mapIndex >= activity.mapList.size()) {
                        activity.mapListView.setSelection(activity.mapList.size() - 1);
                    }
                }
                dialog.dismiss();
                return;
        }
    }

    /**
     * kind picks the branch in onClick and fixes the runtime types that target and payload must
     * have.
     */
    public ConfirmClickListener(ComponentActivity target, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
