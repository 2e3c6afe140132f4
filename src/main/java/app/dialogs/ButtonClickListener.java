/*
 * Routes a click to one of several MainActivity actions, chosen by the action code fixed when the
 * listener is built. Most codes just forward the clicked view to a handler on the activity. Code 0
 * instead rebuilds the floating address label on the map. It removes any current label and, when
 * an address is known, adds a fresh invisible TextView to mapLayout. It then posts a task to the
 * view's queue to finish placing it.
 */
package app.dialogs;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obteria.navigatewithoutmap.MainActivity;

/**
 * One instance is made per button, and the action code decides what that button does.
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {

        // The default branch catches every code other than 0 to 5, so an unlisted code such as 6
        // falls through to the save handler.
        switch (this.action) {
            case 1: {
                this.activity.handlePinTap(view);
                return;
            }
            case 5: {
                this.activity.onClearButtonClick(view);
                return;
            }
            default: {
                this.activity.onSaveButtonClick(view);
                return;
            }
            case 0: {
                MainActivity activity = this.activity;
                TextView textView = activity.addressTextView;

                // Dropping the old label first means repeated taps replace it rather than stacking
                // a second label over it.
                if (textView != null) {
                    activity.removeFromSuperview(textView);
                    activity.addressTextView = null;
                }

                // With no current address, the tap only clears any previous label and shows
                // nothing new.
                if (activity.currentAddress != null) {
                    TextView textview = new TextView(activity);

                    activity.addressTextView = textview;
                    // White background with black text.
                    textview.setBackgroundColor(Color.WHITE);
                    activity.addressTextView.setTextColor(Color.BLACK);
                    activity.addressTextView.setTextSize(14.0f);
                    activity.addressTextView.setPadding(0, 0, 0, 0);
                    activity.addressTextView.setGravity(Gravity.CENTER);
                    activity.addressTextView.setText(activity.currentAddress);
                    // Added as invisible so it is measured before the posted task places it.
                    activity.addressTextView.setVisibility(View.INVISIBLE);

                    // WRAP_CONTENT sizes the label to its text, and the zero margins give the
                    // posted task a known starting point.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 0, 0);

                    activity.addressTextView.setLayoutParams(layoutParams);
                    activity.mapLayout.addView(activity.addressTextView);
                    // The same layoutParams object is handed to the posted task, which runs after
                    // the view has been attached to mapLayout.
                    activity.addressTextView.post(new i.j_2(activity, 4, layoutParams));
                }

                return;
            }

            case 4: {
                this.activity.onPinLocationButtonClick(view);
                return;
            }
            case 3: {
                this.activity.onMapBookClick(view);
                return;
            }
            case 2: {
                this.activity.onSettingsButtonClick(view);
                return;
            }
        }
    }

    public ButtonClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }
}
