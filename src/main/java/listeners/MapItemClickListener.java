package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import obteria.navigatewithoutmap.SecondMainActivity;

import java.util.HashMap;

/**
 * A tap on a map book row hands that map's id and name back to MainActivity and closes the book.
 */
public final class MapItemClickListener implements AdapterView.OnItemClickListener {
    public final SecondMainActivity activity;
    public final int kind;

    public MapItemClickListener(SecondMainActivity act, int kind) {
        this.activity = act;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each row is a map from column name to string. A non-numeric id makes parseInt throw
        // NumberFormatException.
        HashMap<String, String> item = (HashMap<String, String>) parent.getItemAtPosition(position);
        Intent data = new Intent();
        data.putExtra("idAction", Integer.parseInt(item.get("id")));
        data.putExtra("nameAction", item.get("name"));
        // The caller reads the result through the extras idAction and nameAction.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
