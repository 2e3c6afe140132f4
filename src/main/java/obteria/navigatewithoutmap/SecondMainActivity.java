/*
 * Shows saved maps from a SQLite table as a searchable list and lets the user rename or delete
 * one. onCreate creates the database helper, fills the list through loadAllMaps and, when the
 * launching intent names a map id, scrolls to that map. SearchView callbacks send each query
 * change through searchMaps, which falls back to loadAllMaps on empty text. Both loaders replace
 * mapList and rebuild the adapter, so list positions match the latest query. The rename and delete
 * handlers read mapName and mapId, which must hold the selected map before they run.
 */
package obteria.navigatewithoutmap;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import common.RenameOkListener;
import androidx.activity.ComponentActivity;

import listeners.DialogCancelListener;
import listeners.MapItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.dialogs.MapBookDatabase;
import app.dialogs.DialogClickListener;
import app.dialogs.ConfirmClickListener;
import app.dialogs.ItemLongClickListener;
import app.dialogs.RowActionListener;

public class SecondMainActivity extends ComponentActivity implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {
    public ListView mapListView;
    public View emptyView;
    /**
     * Rows as id/name string maps, replaced whole by each load; list position i is element i here.
     */
    public ArrayList mapList;
    public int mapIndex;
    public MapBookDatabase dbHelper;
    public SearchView searchView;
    /**
     * Name and id of the map that the rename and delete actions act on.
     */
    public String mapName;
    public int mapId;
    /**
     * Rename and delete bar, hidden whenever a search reloads the list.
     */
    public LinearLayout actionLayout;
    public File savedRouteDir;

    /**
     * Empty text restores the full, alphabetical list instead of running the LIKE query.
     */
    public final void searchMaps(String searchText) {
        actionLayout.setVisibility(View.GONE);
        if (searchText.isEmpty()) {
            loadAllMaps();
        } else {
            if (mapList != null) mapList = null;
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            ArrayList<HashMap<String, String>> tempMapList = new ArrayList<HashMap<String, String>>();
            // The text is bound once per placeholder, so it is passed as a value and not as SQL.
            String[] args = new String[]{searchText, searchText, searchText, searchText};
            // Matches names containing the text, then ranks exact matches first, then names
            // starting with it, then names with a later word starting with it, then by name.
            // Searching "park" orders "Park", "Parking", "City park", "Skatepark".
            String selectQuery = "select * from table_name where name like '%' || ? || '%' order by name like ? desc, name like ? || '%' desc, name like '% ' || ? || '%' desc, name";
            Cursor cursor = db.rawQuery(selectQuery, args);
            if (cursor.moveToFirst()) {
                do {
                    HashMap<String, String> obj;
                    obj = new HashMap<String, String>();
                    // Ids are stored as strings beside the names; the adapter shows only "name".
                    obj.put("id", String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("id"))));
                    obj.put("name", cursor.getString(cursor.getColumnIndexOrThrow("name")));
                    tempMapList.add(obj);
                } while (cursor.moveToNext());
            }
            // Closed after every row is copied, so the adapter holds plain strings and no cursor.
            cursor.close();
            db.close();
            mapList = tempMapList;
            SimpleAdapter adapter = new SimpleAdapter(this, mapList, R.layout.map_list_item, new String[]{"name"}, new int[]{R.id.name_txt});
            mapListView.setAdapter(adapter);
        }
    }

    public final void loadAllMaps() {
        // Hides the soft keyboard; a fresh View stands in when nothing has focus so getWindowToken
        // is not called on null.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focusedView = getCurrentFocus();
        if (focusedView == null)
            focusedView = new View(this);
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        if (mapList != null) mapList = null;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ArrayList<HashMap<String, String>> tempMapList = new ArrayList<HashMap<String, String>>();
        String selectQuery = "SELECT * FROM table_name order by name";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> obj;
                obj = new HashMap<String, String>();
                obj.put("id", String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("id"))));
                obj.put("name", cursor.getString(cursor.getColumnIndexOrThrow("name")));
                tempMapList.add(obj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        mapList = tempMapList;
        SimpleAdapter adapter = new SimpleAdapter(this, mapList, R.layout.map_list_item, new String[]{"name"}, new int[]{R.id.name_txt});
        mapListView.setAdapter(adapter);
        // Only a full load warns about an empty table; an empty search result shows no message.
        if (mapList.size() == 0) {
            Toast.makeText(getApplicationContext(), "No saved map!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes the named file under saved_route if it exists; a missing file is ignored.
     */
    public final void deleteSavedMap(String filename) {
        File f = new File(savedRouteDir + File.separator + filename);
        if (f.exists())
            f.delete();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_main);
        // -1 means no map was preselected.
        int selectedMapId = getIntent().getIntExtra("ID_SAVED", -1);
        Button renameButton = findViewById(R.id.rename_button);
        Button deleteButton = findViewById(R.id.delete_button);
        actionLayout = findViewById(R.id.action_layout);
        mapListView = findViewById(R.id.map_listView);
        searchView = findViewById(R.id.search);
        emptyView = new View(this);
        actionLayout.setVisibility(View.GONE);
        // Creates the saved_route directory if needed, so route files have a place to go.
        savedRouteDir = new File(getFilesDir().getAbsolutePath() + File.separator + "saved_route");
        if (!savedRouteDir.exists())
            savedRouteDir.mkdirs();
        // Must exist before loadAllMaps, which reads through it.
        dbHelper = new MapBookDatabase(this);
        loadAllMaps();
        // If no row has the requested id, the list stays at position 0.
        int selectedIndex = 0;
        if (selectedMapId != -1) {
            for (int i = 0; i < mapList.size(); i++) {
                // Ids are kept as strings in the row maps, so they are parsed back for the
                // comparison.
                int id = Integer.valueOf(((HashMap<String, String>) mapList.get(i)).get("id"));
                if (id == selectedMapId) {
                    selectedIndex = i;
                    break;
                }
            }
            mapListView.setSelection(selectedIndex);
        }
        searchView.setIconifiedByDefault(true);
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);
        mapListView.setOnItemClickListener(
                new MapItemClickListener(this, 1));
        mapListView.setOnItemLongClickListener(
                new ItemLongClickListener(this));
        renameButton.setOnClickListener(
                new RowActionListener(this, 0));
        deleteButton.setOnClickListener(
                new RowActionListener(this, 1));
    }

    @Override
    public final boolean onQueryTextSubmit(String s) {
        searchMaps(s);
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String s) {
        searchMaps(s);
        return false;
    }

    @Override
    public final boolean onClose() {
        searchMaps("");
        return false;
    }

    public void onRenameClick(View v) {
        showRenameDialog(mapName);
    }

    /**
     * The parameter shadows the field. The box is prefilled with the current name and the cursor
     * at its end, and the OK listener also gets the old name.
     */
    public final void showRenameDialog(String mapName) {
        final Dialog myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setCancelable(true);
        myDialog.setContentView(R.layout.name_to_save);

        EditText nameEditText = myDialog.findViewById(R.id.name_editText);
        Button okButton = myDialog.findViewById(R.id.ok_button);
        Button cancelButton = myDialog.findViewById(R.id.cancel_button);
        TextView titleTextView = myDialog.findViewById(R.id.title_textView);
        titleTextView.setText("Rename Map");
        nameEditText.setText(mapName);

        nameEditText.setSelection(nameEditText.getText().length());
        okButton.setOnClickListener(
                new RenameOkListener(this, nameEditText, mapName, myDialog));
        cancelButton.setOnClickListener(
                new DialogCancelListener(this, myDialog, 2));
        myDialog.show();
    }

    // Asks for confirmation before deleting the selected map
    public void onDeleteClick(View v) {
        // The map's table name comes from its id, so id 7 gives "table7". It is handed to the Yes
        // listener, so nothing is deleted unless the user confirms.
        final String tableName = "table" + String.valueOf(mapId);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Delete Map");
        alertDialog.setMessage("Are you sure you want to delete the " + mapName + " map?");
        alertDialog.setPositiveButton("Yes",
                new ConfirmClickListener(this, tableName, 1));
        alertDialog.setNegativeButton("Cancel",
                new DialogClickListener(3, this));
        alertDialog.show();
    }


}
