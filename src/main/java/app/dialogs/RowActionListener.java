/*
 * Click handler for a row's action buttons. Action 0 calls onRenameClick, and any other value
 * calls onDeleteClick, passing the clicked view.
 */
package app.dialogs;

import android.view.View;

import obteria.navigatewithoutmap.SecondMainActivity;

public final class RowActionListener implements View.OnClickListener {
    public final SecondMainActivity activity;
    public final int action;

    public RowActionListener(SecondMainActivity act, int actionId) {
        this.action = actionId;
        this.activity = act;
    }
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.onRenameClick(v);
                break;
            // Every action value except 0 ends in a delete.
            default:
                activity.onDeleteClick(v);
                break;
        }
    }
}
