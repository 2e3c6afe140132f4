/*
 * Drag handler that pans the map only while it is zoomed in. It adds the drag to drawView's
 * translation and keeps it between −(scale − 1) × size and 0 on each axis, so no blank space shows
 * past the map's edges. At scale 1 or below the translation stays at the origin.
 */
package app.dialogs;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import obteria.navigatewithoutmap.MainActivity;

public final class MapScrollListener extends GestureDetector.SimpleOnGestureListener {
    public final MainActivity activity;

    public MapScrollListener(MainActivity act) {
        super();
        this.activity = act;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Scroll distances are the old position minus the new one, so they are negated to get the
        // movement of the finger.
        PointF translation = new PointF(-distanceX, -distanceY);
        if (this.activity.drawView.getScaleValue() > 1) {
            translation = new PointF(
                    this.activity.drawView.getTranslation().x + translation.x,
                    this.activity.drawView.getTranslation().y + translation.y);
            // The bound depends on direction. Moving right caps x at 0. Moving left or not moving
            // floors x at −scale × width + width; for example, scale 2 and width 500 give −500.
            translation.x = translation.x > this.activity.drawView.getTranslation().x ?
                    (Math.min(translation.x, 0.0F)) : (Math.max(translation.x, -this.activity.drawView.getScaleValue() * this.activity.mapLayout.getWidth() + this.activity.mapLayout.getWidth()));
            translation.y = translation.y > this.activity.drawView.getTranslation().y ?
                    (Math.min(translation.y, 0.0F)) : (Math.max(translation.y, -this.activity.drawView.getScaleValue() * this.activity.mapLayout.getHeight() + this.activity.mapLayout.getHeight()));
        } else {
            // An unzoomed map cannot be panned.
            translation = new PointF(0.0F, 0.0F);
        }
        this.activity.drawView.setTranslation(translation);
        this.activity.drawView.invalidate();
        this.activity.layoutPins();
        this.activity.updateUserMarker();
        return true;
    }
}
