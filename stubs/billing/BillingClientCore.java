// Stand-in for Play Billing's BillingClient. The store's billing service is not rebuilt: the
// client holds its connection state and settings, runs tasks with a timeout and logs its events,
// and every feature flag stays false because no service ever connects to set them.
package billing;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.h2_2;
import com.google.android.gms.internal.play_billing.r_2;

import o0.m_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public final class BillingClientCore {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState = 0;
    public final Context context;
    public final String libraryVersion = "7.0.0";
    public ServiceConnection serviceConnection;
    public final PendingParams pendingParams;
    public final UpdateReceiver updateReceiver;
    public final Handler executorHandler = new Handler(Looper.getMainLooper());
    public boolean supportsSubscriptions, supportsSubscriptionPending, supportsPendingPurchases,
            supportsExtraParams, supportsMultiItem, supportsProductDetails, supportsOfferTokens,
            supportsPackageName, supportsAcknowledge, alternativeBillingEnabled;
    private ExecutorService executor;

    /** Hands the store's purchase updates to the app's listener. */
    public static final class UpdateReceiver {
        public final m_2 listener;

        UpdateReceiver(m_2 listener) {
            this.listener = listener;
        }
    }

    public BillingClientCore(PendingParams pendingParams, Context context, m_2 purchasesListener) {
        this.pendingParams = pendingParams;
        this.context = context;
        this.updateReceiver = new UpdateReceiver(purchasesListener);
    }

    public boolean isReady() {
        // Only the state is checked; Play Billing also requires a bound service connection.
        return connectionState == 2;
    }

    /** Runs task off the main thread; onTimeout is posted to handler if it has not ended in time. */
    public Future submit(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        Future future;
        try {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(runnable -> {
                    Thread thread = new Thread(runnable, "BillingClient");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            future = executor.submit(task);
        } catch (RejectedExecutionException e) {
            r_2.f("BillingClient", "Async task throws exception!", e);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMs);
        return future;
    }

    /** The outcome when a task could not be submitted. */
    public BillingOutcome submitFailure() {
        return BillingOutcomes.notConnected;
    }

    public void logEvent(h2_2 event) {
        r_2.d("BillingLogger", event.toString());
    }

    public void logSuccessEvent(h2_2 event) {
        logEvent(event);
    }

    public void notifyResult(BillingOutcome outcome) {
        updateReceiver.listener.onPurchasesUpdated(outcome, null);
    }
}
