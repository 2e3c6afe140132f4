/*
 * Long-press handler for the saved-map list. It moves the grey highlight to the pressed row and
 * shows the action layout. It also stores the row's position, id and name in the activity, where
 * rename and delete read them.
 */
package app.dialogs;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import obteria.navigatewithoutmap.SecondMainActivity;

import java.util.HashMap;

public final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final SecondMainActivity activity;

    public ItemLongClickListener(SecondMainActivity act) {
        this.activity = act;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, final View view,
                                   int position, long id) {
        // Highlight the selected row
        activity.emptyView.setBackgroundColor(Color.WHITE);
        // The previous row is reset to white first, so activity.emptyView must already hold a view
        // before the first long press.
        view.setBackgroundColor(0xFFE0E0E0);
        activity.emptyView = view;
        // Show the Action Layout
        activity.actionLayout.setVisibility(View.VISIBLE);

        // Get the clicked item.
        HashMap<String, String> item = (HashMap<String, String>) parent.getItemAtPosition(position);

        activity.mapIndex = position;
        // Integer.valueOf throws NumberFormatException if the row's "id" entry is not a number.
        activity.mapId = Integer.valueOf(item.get("id"));
        activity.mapName = item.get("name");
        // Returning true consumes the long press.
        return true;
    }
}
