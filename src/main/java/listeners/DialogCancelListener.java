/*
 * Cancels the given dialog on any click. Unlike dismiss, cancel also runs any cancel listener set
 * on the dialog before it closes.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import obteria.navigatewithoutmap.SecondMainActivity;

/**
 * The rename dialog's Cancel button: cancels the dialog.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final SecondMainActivity activity;
    public final Dialog dialog;
    public final int kind;

    public DialogCancelListener(SecondMainActivity act, Dialog dialog, int kind) {
        this.activity = act;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}
