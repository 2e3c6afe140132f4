/*
 * A Runnable whose kind chooses the job and how target and payload are cast. Each constructor
 * stores what one group of kinds needs: a MainActivity with layout params for kind 4, or a
 * BillingClientCore with a listener for the billing kinds. run casts without checking, so the kind
 * must match the constructor used. Any kind other than 4 takes the billing path and always writes
 * one log event.
 */
package i;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialogs.MainActivityCallbacks;

import billing.BillingClientCore;
import billing.BillingEvents;
import billing.BillingOutcomes;

import obteria.navigatewithoutmap.MainActivity;

import java.util.ArrayList;

/**
 * Kind 4 places the measured address label centred just above the user marker and shows it. Kinds
 * 5, 6 and 8 are the timeouts of the purchases query, the product details query and the
 * acknowledgement: each logs the timeout and hands its listener the timed-out outcome.
 */
public final class j_2 implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;

    public j_2(MainActivity activity, int kind, RelativeLayout.LayoutParams layoutParams) {
        this.target = activity;
        this.payload = layoutParams;
        this.kind = kind;
    }

    public j_2(BillingClientCore client, Object listener, int kind) {
        this.target = client;
        this.payload = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            MainActivity activity = (MainActivity) target;
            TextView label = activity.addressTextView;
            // Clearing the map sets both views to null, so a run that comes after a clear does
            // nothing.
            if (label == null || activity.userMarker == null) {
                return;
            }
            RelativeLayout.LayoutParams markerParams = (RelativeLayout.LayoutParams) activity.userMarker.getLayoutParams();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) payload;
            // Example: marker leftMargin 100, markerSize 40, label width 60 gives 100 + 20 − 30 =
            // 90, so the label's centre lines up with the marker's centre at 120. The top margin
            // puts the label's bottom edge on the marker's top. Sizes read before layout are 0,
            // which would put the label's left edge at the marker's centre.
            params.setMargins((int) (markerParams.leftMargin + activity.markerSize / 2f - label.getWidth() / 2f),
                    markerParams.topMargin - label.getHeight(), 0, 0);
            label.setLayoutParams(params);
            label.setVisibility(View.VISIBLE);
            return;
        }
        BillingClientCore client = (BillingClientCore) target;
        // Kind 5 maps to 9, kind 6 to 7, and every other kind, 8 included, to 3.
        int operation = kind == 5 ? 9 : kind == 6 ? 7 : 3;
        client.logEvent(BillingEvents.create(24, operation, BillingOutcomes.timedOut));
        // Kinds other than 5 and 6 end after the log, with no call on payload. Each callback gets
        // a fresh empty list.
        if (kind == 5) {
            ((MainActivityCallbacks) payload).onQueryPurchasesResponse(BillingOutcomes.timedOut, new ArrayList());
        } else if (kind == 6) {
            ((MainActivityCallbacks) payload).onProductDetailsResponse(BillingOutcomes.timedOut, new ArrayList());
        }
    }
}
