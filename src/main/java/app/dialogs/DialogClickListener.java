package app.dialogs;

import android.content.DialogInterface;

import obteria.navigatewithoutmap.SecondMainActivity;

import d.l0_2;

/**
 * The meaning of target depends on kind: kind 1 expects a SaveMapListener, and kinds above 3 an
 * l0_2 whose f is a SecondMainActivity.
 */
public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {

    public final int kind;

    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            // Kinds 2 and 3 cancel and 0 dismisses; none of them do anything else.
            case 2: {
                dialogInterface.cancel();
                return;
            }
            case 0: {
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                dialogInterface.cancel();
                return;
            }
            default: {
                // Dismissed first so the rename dialog is not stacked over this one.
                dialogInterface.dismiss();
                ((SecondMainActivity) ((l0_2) target).f).showRenameDialog(((l0_2) target).c);
                return;
            }
            case 1: {
                // The current dialog closes before the save dialog opens.
                dialogInterface.dismiss();
                ((SaveMapListener) target).activity.showSaveDialog();
                return;
            }
        }

    }

    public DialogClickListener(int kind, Object obj) {
        this.kind = kind;
        target = obj;
    }


}
