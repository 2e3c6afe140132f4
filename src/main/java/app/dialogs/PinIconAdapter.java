/*
 * List adapter for the pin-icon spinner. Each item is a drawable resource name, and its row shows
 * that drawable. Rows are inflated only when no view is offered for reuse.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import obteria.navigatewithoutmap.R;

import java.util.ArrayList;
import java.util.List;

public final class PinIconAdapter extends BaseAdapter {
    public final Context context;
    public final List items;

    /**
     * The list is kept as given, not copied, so later changes to it show once the adapter is told
     * to refresh.
     */
    public PinIconAdapter(Context context, ArrayList pinIcons) {
        this.context = context;
        this.items = pinIcons;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the position, so ids change when items move.
        return position;
    }

    @Override
    public final View getView(int pos, View child, ViewGroup parent) {
        if (child == null) {
            child =
                    LayoutInflater.from(context)
                            .inflate(R.layout.spinner_item, parent, false);
        }

        ImageView pinImageView = child.findViewById(R.id.pin_imageView);
        String pinName = (String) items.get(pos);
        // The drawable is looked up by name at run time; getIdentifier returns 0 when no drawable
        // has that name.
        pinImageView.setImageResource(context.getResources().getIdentifier(pinName, "drawable", context.getPackageName()));
        return child;
    }
}
