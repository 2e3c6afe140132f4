/*
 * Closes a dialog when one of its buttons is pressed, with the kind deciding the follow-up. Kinds
 * 0 and 2 to 3 only dismiss or cancel the dialog. Kind 1 and all other kinds dismiss it and then
 * reopen the save or rename dialog through the activity held by target.
 */
package app.dialogs;

import android.content.DialogInterface;

import obteria.navigatewithoutmap.SecondMainActivity;

import common.RenameOkListener;

/**
 * The meaning of target depends on kind: kind 1 expects a SaveMapListener, and kinds above 3 a
 * RenameOkListener, whose activity reopens its rename dialog.
 */
public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {

    public final int kind;

    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 2: {
                // cancel also fires the dialog's cancel listener, which a plain dismiss does not.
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
                // The current dialog is closed before the rename dialog is shown again for the
                // same map name.
                dialogInterface.dismiss();
                ((RenameOkListener) target).activity.showRenameDialog(((RenameOkListener) target).mapName);
                return;
            }
            case 1: {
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
