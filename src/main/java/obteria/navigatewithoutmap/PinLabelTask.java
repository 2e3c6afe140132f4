package obteria.navigatewithoutmap;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Runs once a new pin's name label has been measured: places the label centred just above its pin
 * and shows it.
 */
public final class PinLabelTask implements Runnable {
    public final MainActivity activity;
    public final ImageView pin;
    public final TextView label;

    public PinLabelTask(MainActivity activity, ImageView pin, TextView label) {
        this.activity = activity;
        this.pin = pin;
        this.label = label;
    }

    @Override
    public final void run() {
        RelativeLayout.LayoutParams pinParams = (RelativeLayout.LayoutParams) pin.getLayoutParams();
        // The label must already be measured. Before that its width and height are 0, and it would
        // sit on the pin's top edge at its centre line.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(label.getWidth(), label.getHeight());
        // For example, left 200, pinSize 48 and label width 80 give 200 + 24 - 40 = 184. The
        // label's bottom sits on the pin's top.
        params.setMargins((int) (pinParams.leftMargin + activity.pinSize / 2f - label.getWidth() / 2f),
                pinParams.topMargin - label.getHeight(), 0, 0);
        label.setLayoutParams(params);
        label.setVisibility(View.VISIBLE);
    }
}
