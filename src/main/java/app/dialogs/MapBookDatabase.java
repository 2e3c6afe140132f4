/*
 * Opens the local "mapBook" database at version 1. onCreate and onUpgrade are empty, so no schema
 * exists until tables are made on demand: createTable adds one table per name, and copyTable
 * copies rows between them. Each call opens the writable database, runs one statement and closes
 * it. SQLite errors are swallowed.
 */
package app.dialogs;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public final class MapBookDatabase extends SQLiteOpenHelper {

    public MapBookDatabase(Context context) {
        super(context, "mapBook", null, 1);
    }

    public final void copyTable(String fromTable, String toTable) {
        try {
            // Both names are wrapped in single quotes, with any inner quote doubled. SELECT *
            // copies columns by position, so both tables need the same column layout.
            String sql = "INSERT INTO '" + String.valueOf(toTable).replace("'", "''") + "' SELECT * FROM '"
                    + String.valueOf(fromTable).replace("'", "''") + "'";
            SQLiteDatabase writableDatabase = getWritableDatabase();
            writableDatabase.execSQL(sql);
            writableDatabase.close();
        } catch (SQLiteException ex) {
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {

    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }

    /**
     * Returns false when the statement fails, for example when a table with that name already
     * exists.
     */
    public final Boolean createTable(String tableName) {
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            writableDatabase.execSQL("CREATE TABLE " + tableName + "(id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL DEFAULT '', image TEXT, latitude DOUBLE, longitude DOUBLE, address TEXT NOT NULL DEFAULT '')");
            writableDatabase.close();
            return true;
        } catch (SQLiteException ex) {
            return false;
        }
    }

}
