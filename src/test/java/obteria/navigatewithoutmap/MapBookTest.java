/*
 * Robolectric tests of the map book flow. Saving requires premium and stores the name, pins and
 * route. The book lists maps by name and ranks search results. Tapping a map opens it in the main
 * screen, renaming must use a free name, and deleting removes the map's table, route files and
 * row. The helpers build a premium main screen with a route and a pin, drive the dialogs and read
 * the book's list.
 */
package obteria.navigatewithoutmap;

import static obteria.navigatewithoutmap.Driver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapBookTest {

    /**
     * buyPremium comes first because saving is refused to free users. Three fixes give two route
     * points, and one pin is added.
     */
    private static MainActivity premiumMainWithRouteAndPin() throws Exception {
        grantLocation();
        MainActivity activity = launch().get();
        buyPremium(activity);
        walk(activity, 48.0, 11.0, 48.001, 11.001, 48.002, 11.0);
        addPin(activity, "Well");
        return activity;
    }

    /**
     * dialog() is called each time to get the dialog showing now, which the first click has just
     * opened.
     */
    private static void saveMap(MainActivity activity, String name) {
        activity.findViewById(R.id.save_map_button).performClick();
        type(dialog(), R.id.name_editText, name);
        click(dialog(), R.id.ok_button);
    }

    /**
     * setup runs the full lifecycle, and idle flushes the work it posted.
     */
    private static SecondMainActivity openBook(Intent intent) {
        SecondMainActivity book = Robolectric.buildActivity(SecondMainActivity.class, intent).setup().get();
        idle();
        return book;
    }

    private static List<String> shownNames(SecondMainActivity book) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < book.mapListView.getAdapter().getCount(); i++) {
            // Each adapter item is a HashMap with a "name" key, the same shape the row-click
            // listener reads.
            names.add(((HashMap<String, String>) book.mapListView.getAdapter().getItem(i)).get("name"));
        }
        return names;
    }

    private static void longPress(SecondMainActivity book, int position) {
        ListView list = book.mapListView;
        // Calls the long-click listener directly, passing the position as the id.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position, position);
    }

    private static boolean tableExists(SQLiteDatabase db, String table) {
        // sqlite_master has one row per table name, so a count of exactly 1 means the table
        // exists.
        return db.rawQuery("select name from sqlite_master where name = ?", new String[]{table}).getCount() == 1;
    }

    @Test
    public void savingAMapNeedsPremiumAndKeepsPinsRouteAndName() throws Exception {
        grantLocation();
        MainActivity free = launch().get();
        free.findViewById(R.id.save_map_button).performClick();
        assertEquals("Premium purchase required to access this feature!", ShadowToast.getTextOfLatestToast());

        MainActivity activity = premiumMainWithRouteAndPin();
        saveMap(activity, "Home");
        SQLiteDatabase db = activity.dbHelper.getReadableDatabase();
        assertEquals(1, db.rawQuery("select * from table_name where name = 'Home'", null).getCount());
        // savedMapId names the map's own storage: its pins go in table<id> and its route in
        // table<id>_latitude.data and the matching longitude file.
        int id = activity.savedMapId;
        assertEquals(1, db.rawQuery("select * from table" + id + " where name = 'Well'", null).getCount());
        assertEquals(2, ((List) activity.loadObject("table" + id + "_latitude.data")).size());
        // Saving opens the book and passes the new id as ID_SAVED.
        Intent book = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondMainActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(id, book.getIntExtra("ID_SAVED", -1));

        // Saving the same name again fails. The failure alert's OK brings the Save Map dialog
        // back.
        saveMap(activity, "Home");
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Save Map Failed", shadowOf(failed).getTitle().toString());
        failed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Save Map", ((TextView) dialog().findViewById(R.id.title_textView)).getText().toString());
    }

    @Test
    public void theBookListsMapsAndRanksSearchResults() throws Exception {
        grantLocation();
        launch();
        openBook(new Intent());
        // With no saved maps, the book shows a toast in place of a list.
        assertEquals("No saved map!", ShadowToast.getTextOfLatestToast());

        MainActivity activity = premiumMainWithRouteAndPin();
        for (String name : List.of("Zoo", "My sparkle", "City park", "Parking lot", "park")) {
            saveMap(activity, name);
        }
        SecondMainActivity book = openBook(new Intent());
        // Names are in character-code order, so lowercase "park" comes after "Zoo".
        assertEquals(List.of("City park", "My sparkle", "Parking lot", "Zoo", "park"), shownNames(book));
        book.searchView.setIconified(false);
        book.searchView.setQuery("park", false);
        // The expected order is: exact match, then a name starting with the query, then one with
        // it as a later word, then one containing it inside a word. "Zoo", which lacks it, is left
        // out.
        assertEquals(List.of("park", "Parking lot", "City park", "My sparkle"), shownNames(book));
        // The close button is looked up by its framework id name.
        int closeId = Resources.getSystem().getIdentifier("search_close_btn", "id", "android");
        book.searchView.findViewById(closeId).performClick();
        // Clearing the query brings back all five maps.
        assertEquals(5, shownNames(book).size());
    }

    @Test
    public void aTappedMapOpensInTheMainScreen() throws Exception {
        MainActivity activity = premiumMainWithRouteAndPin();
        saveMap(activity, "Home");
        activity.findViewById(R.id.clear_map_button).performClick();
        activity.findViewById(R.id.map_book_button).performClick();
        // The map book button starts the book for a result. The test passes that request to the
        // book itself and later hands the result back.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        SecondMainActivity book = openBook(request);

        // Row 0 is "Home", the only saved map.
        book.mapListView.performItemClick(book.mapListView.getChildAt(0), 0, 0);
        assertTrue(book.isFinishing());
        shadowOf(activity).receiveResult(request, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(book).getResultCode());
        assertEquals("Home", activity.titleTextView.getText().toString());
        assertEquals(1, activity.pins.size());
        assertEquals(2, activity.drawView.routePoints.size());
        // readMap is set when the map was loaded from the book.
        assertTrue(activity.drawView.readMap);
    }

    @Test
    public void renamingTakesAFreeNameAndRefusesATakenOne() throws Exception {
        MainActivity activity = premiumMainWithRouteAndPin();
        saveMap(activity, "A");
        saveMap(activity, "B");
        SecondMainActivity book = openBook(new Intent());
        // Row 0 is "A" in name order.
        longPress(book, 0);
        assertEquals(View.VISIBLE, book.actionLayout.getVisibility());
        book.findViewById(R.id.rename_button).performClick();
        Dialog rename = dialog();
        // The rename dialog opens filled with the selected map's current name.
        assertEquals("A", ((EditText) rename.findViewById(R.id.name_editText)).getText().toString());
        type(rename, R.id.name_editText, "C");
        click(rename, R.id.ok_button);
        // "C" sorts after "B", and a successful rename hides the action layout.
        assertEquals(List.of("B", "C"), shownNames(book));
        assertEquals(View.GONE, book.actionLayout.getVisibility());

        // Row 0 is now "B". Renaming it to "C" clashes with an existing name.
        longPress(book, 0);
        book.findViewById(R.id.rename_button).performClick();
        type(dialog(), R.id.name_editText, "C");
        click(dialog(), R.id.ok_button);
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rename Map Failed", shadowOf(failed).getTitle().toString());
        failed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The dialog reopened by the alert shows "B" again, and the list is unchanged.
        assertEquals("B", ((EditText) dialog().findViewById(R.id.name_editText)).getText().toString());
        assertEquals(List.of("B", "C"), shownNames(book));
    }

    @Test
    public void deletingAMapRemovesItsTableFilesAndRow() throws Exception {
        MainActivity activity = premiumMainWithRouteAndPin();
        saveMap(activity, "A");
        saveMap(activity, "B");
        saveMap(activity, "C");
        // After the third save, savedMapId is the id of "C". The test takes the previous map, "B",
        // to be id − 1.
        int id = activity.savedMapId;
        SecondMainActivity book = openBook(new Intent());
        // Position 2 is "C", the last row.
        longPress(book, 2);
        book.findViewById(R.id.delete_button).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete Map", shadowOf(confirm).getTitle().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        SQLiteDatabase db = activity.dbHelper.getReadableDatabase();
        assertFalse(tableExists(db, "table" + id));
        // Only the deleted map's table is dropped, and "B"'s table stays.
        assertTrue(tableExists(db, "table" + (id - 1)));
        File routeDir = new File(activity.getFilesDir(), "saved_route");
        assertFalse(new File(routeDir, "table" + id + "_latitude.data").exists());
        assertFalse(new File(routeDir, "table" + id + "_longitude.data").exists());
        assertEquals(List.of("A", "B"), shownNames(book));
        assertEquals(View.GONE, book.actionLayout.getVisibility());
        // The deleted map was the last row: the new last row is selected.
        assertEquals(1, book.mapListView.getSelectedItemPosition());
    }
}
