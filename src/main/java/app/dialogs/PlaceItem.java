/*
 * Mutable holder for one place: its table, name, address, index, coordinates and the views showing
 * it.
 */
package app.dialogs;

import android.widget.ImageView;
import android.widget.TextView;

public final class PlaceItem {
    public String tableName;
    public String name;
    public String address;
    public int index;
    public double latitude;
    public double longitude;
    public ImageView pinImage;
    public TextView nameLabel;
}
