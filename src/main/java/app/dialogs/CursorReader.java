/*
 * Each instance turns a cursor, a database or a throwable into a result through the event store's
 * Function interface, with the kind deciding what is read. Kind 3 chains to a kind 7 reader: it
 * runs a join query and lets the new instance turn each row into a TransportContext. Kinds 4 and 6
 * wrap the given cause in a SynchronizationException rather than returning. onComplete does
 * nothing, so an instance can also stand in as a completion listener whose result is ignored.
 */
package app.dialogs;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * One class for several cursor or database callbacks, chosen by kind.
 */
public final class CursorReader implements OnCompleteListener, SQLiteEventStore.Function {

    /**
     * Kinds 3 to 10 have their own branches, and every other value, such as 0, 1 or 2, takes the
     * blob-joining default.
     */
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            default: {
                Cursor cursor = (Cursor) obj;

                // Joins all blobs of the first column into one array.
                ArrayList chunks = new ArrayList();
                int totalLength = 0;
                // The first pass gathers the blobs and sums their sizes so the result is allocated
                // once at its exact length. For blobs of 3 and 5 bytes, the result has 8 bytes and
                // the second blob is copied at offset 3. An empty cursor yields a zero-length
                // array.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }

                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);

                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }

                return result;
            }
            case 4: {
                Throwable cause = (Throwable) obj;

                throw new SynchronizationException("Timed out while trying to open db.", cause);
            }
            case 6: {
                Throwable cause = (Throwable) obj;

                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
            }
            case 3: {
                SQLiteDatabase database = (SQLiteDatabase) obj;

                // DISTINCT over the join lists each transport context that has at least one event
                // exactly once. Its columns 1 to 3 are the ones the kind 7 reader uses.
                return (List) SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new CursorReader(7));
            }
            case 7: {
                Cursor cursor = (Cursor) obj;
                ArrayList contexts = new ArrayList();
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(Priority.valueOf(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Extras are stored as Base64 text, and a null column stays null rather than
                    // becoming an empty array.
                    builder.extras = string == null ? null : Base64.decode(string, Base64.DEFAULT);
                    contexts.add(builder.build());
                }

                return contexts;
            }
            case 8: {
                Cursor cursor = (Cursor) obj;

                // With no row this returns null, while kind 5 below returns 0L, so callers of kind
                // 8 can tell a missing value from a zero.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
            case 5: {
                Cursor cursor = (Cursor) obj;

                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
            case 9: {
                Cursor cursor = (Cursor) obj;

                // Kind 9 checks the row count without moving the cursor, whereas kind 10 advances
                // it once.
                if (cursor.getCount() <= 0) {
                    return false;
                } else {
                    return true;
                }
            }

            case 10: {
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            }
        }

    }

    public CursorReader(int kind) {
        this.kind = kind;
    }

    /**
     * Left empty on purpose, so DispatchTask can pass a CursorReader(0) as a review-flow listener
     * that ignores the result.
     */
    @Override
    public final void onComplete(Task task) {
    }


}
