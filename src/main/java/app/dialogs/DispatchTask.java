/*
 * Serves two roles, and target and payload are read differently in each. As a critical section run
 * under the event store's synchronization guard, target is an Uploader and payload is either a map
 * of dropped counts or an iterable of event ids. As a Play review completion listener, target is
 * the MainActivity and payload is the ReviewManager. Only execute looks at kind.
 */
package app.dialogs;

import obteria.navigatewithoutmap.MainActivity;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.util.Iterator;
import java.util.Map;

public final class DispatchTask implements OnCompleteListener, SynchronizationGuard.CriticalSection {

    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final Object execute() {
        switch (kind) {
            // For every kind other than 1, each map entry becomes one dropped-event record using
            // the key and its Integer count widened to long. For example, an entry "k" to 3
            // records a count of 3 for "k", always with reason INVALID_PAYLOD.
            default: {
                Uploader reportOwner = (Uploader) target;
                Map map = (Map) payload;

                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {

                    Map.Entry entry = (Map.Entry) it.next();
                    long droppedCount = ((Integer) entry.getValue()).intValue();
                    LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    SQLiteEventStore store = reportOwner.clientHealthMetricsStore;

                    store.recordLogEventDropped(new LogEventDropped(droppedCount, key, reason));
                }
                return null;
            }
            case 1:
                Uploader deleteOwner = (Uploader) target;
                Iterable iterable = (Iterable) payload;
                SQLiteEventStore eventStore = deleteOwner.eventStore;

                // The DELETE is built and run only when at least one id is present, so an empty
                // iterable touches nothing.
                if (iterable.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + SQLiteEventStore.toIdList(iterable);
                    eventStore.getDb().compileStatement(sql).execute();
                }

                return null;

        }
    }

    @Override
    public final void onComplete(Task task) {

        MainActivity activity = (MainActivity) target;
        ReviewManager manager = (ReviewManager) payload;

        try {

            // The review flow starts only when the request succeeded, so a failed request ends
            // quietly. Any exception from the casts or the launch is printed and swallowed.
            if (task.isSuccessful()) {

                // The CursorReader(0) listener has an empty onComplete, so the flow's outcome is
                // ignored.
                manager.launchReviewFlow(activity, (ReviewInfo) task.getResult()).addOnCompleteListener(new CursorReader(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DispatchTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
