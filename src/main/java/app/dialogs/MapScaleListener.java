/*
 * Pinch-zoom handler for the map. It multiplies drawView's scale by the gesture's factor. Above 1,
 * it shifts the translation so the map point under the fingers stays put. At or below 1, it resets
 * to scale 1 with no translation, so the map never shrinks below its base size. After each step
 * the view is redrawn and the pins and user marker are laid out again.
 */
package app.dialogs;

import android.graphics.PointF;
import android.view.ScaleGestureDetector;

import obteria.navigatewithoutmap.MainActivity;

public final class MapScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final MainActivity activity;

    public MapScaleListener(MainActivity act) {
        this.activity = act;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scale;
        PointF focusPoint = new PointF(detector.getFocusX(), detector.getFocusY());
        scale = detector.getScaleFactor();
        float adjustedScale = this.activity.drawView.getScaleValue() * scale;

        PointF translation;

        if (adjustedScale > 1) {
            // Calculate the translation needed to keep the focus point in place
            float translationX = focusPoint.x - this.activity.drawView.getTranslation().x;
            float translationY = focusPoint.y - this.activity.drawView.getTranslation().y;
            // For example: current scale 2, translation x 0, focus x 100 and factor 1.5 give
            // adjusted scale 3 and relative offset 100 × 3 / 2 = 150. The final x is then 100 −
            // 150 = −50. The map point under the focus stays at (100 − 0) / 2 = 50 before and (100
            // + 50) / 3 = 50 after.
            float relativeTranslationX = translationX * adjustedScale / this.activity.drawView.getScaleValue();
            float relativeTranslationY = translationY * adjustedScale / this.activity.drawView.getScaleValue();
            float finalTranslationX = focusPoint.x - relativeTranslationX;
            float finalTranslationY = focusPoint.y - relativeTranslationY;

            translation = new PointF(finalTranslationX, finalTranslationY);

            this.activity.drawView.setTranslation(translation);
            this.activity.drawView.setScaleValue(adjustedScale);
        }
        else {
            // Zooming out to 1 or below snaps back to the whole map unscaled and unshifted.
            this.activity.drawView.setScaleValue(1F);
            this.activity.drawView.setTranslation(new PointF(0.0F, 0.0F));
        }
        // The scale bars are measured again for the new scale before the redraw.
        this.activity.drawView.updateDistances();
        this.activity.drawView.invalidate();
        // Pins and the user marker are placed only after the view's scale and translation are set.
        this.activity.layoutPins();
        this.activity.updateUserMarker();
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on to deliver onScale events for this gesture.
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {

    }
}
