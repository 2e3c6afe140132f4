/*
 * Robolectric tests of DrawView. Touch gestures are built by hand and sent to the activity's
 * mapLayout, GPS fixes come through Driver, and a recording Canvas captures the scale bar text.
 * They check pinch zoom, pan limits, zoom reset, centring of a lone point, and the switch from
 * metres to kilometres.
 */
package obteria.navigatewithoutmap;

import static obteria.navigatewithoutmap.Driver.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.dialogs.PlaceItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawViewTest {

    /**
     * The varargs are flattened x, y pairs, so count is half their length and a trailing odd value
     * is dropped. Every event in a gesture shares downTime, so the view sees one continuous
     * gesture.
     */
    private static MotionEvent touch(long downTime, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Two fingers on a horizontal line through the centre, moving from one gap to another. */
    private static void pinch(MainActivity activity, float fromGap, float toGap) {
        RelativeLayout map = activity.mapLayout;
        float cx = map.getWidth() / 2f, cy = map.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, cx - fromGap / 2, cy));
        // Pointer index 1 is shifted into the action bits to mark the second finger as the one
        // going down. The event lists both fingers.
        map.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                cx - fromGap / 2, cy, cx + fromGap / 2, cy));
        for (int step = 1; step <= 5; step++) {
            // The gap is interpolated in fifths: from 180 to 300 the moves use 204, 228, 252, 276
            // and 300.
            float gap = fromGap + (toGap - fromGap) * step / 5;
            // The sleeps make event times increase from one move to the next.
            SystemClock.sleep(20);
            map.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, cx - gap / 2, cy, cx + gap / 2, cy));
        }
        map.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                cx - toGap / 2, cy, cx + toGap / 2, cy));
        // After the pointer-up, only the first finger is left, so the final ACTION_UP lists just
        // that one.
        map.dispatchTouchEvent(touch(down, MotionEvent.ACTION_UP, cx - toGap / 2, cy));
        // Runs whatever the view posted while handling the gesture.
        idle();
    }

    private static void drag(MainActivity activity, float dx, float dy) {
        RelativeLayout map = activity.mapLayout;
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, x, y));
        for (int step = 1; step <= 5; step++) {
            SystemClock.sleep(20);
            // Each step adds a fifth of the offset. For 2000 that is 400 pixels per move.
            map.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, x + dx * step / 5, y + dy * step / 5));
        }
        map.dispatchTouchEvent(touch(down, MotionEvent.ACTION_UP, x + dx, y + dy));
        idle();
    }

    @Test
    public void pinchZoomsAndPansTheMapAndItsPins() {
        grantLocation();
        MainActivity activity = launch().get();
        // Three fixes give the map a route to zoom.
        walk(activity, 48.0, 11.0, 48.002, 11.001, 48.001, 11.003);
        addPin(activity, "Gate");
        PlaceItem pin = (PlaceItem) activity.pins.get(0);
        int pinLeft = ((RelativeLayout.LayoutParams) pin.pinImage.getLayoutParams()).leftMargin;
        double distance = activity.drawView.horizontalDistance;

        // The fingers spread from 180 to 300 pixels. The content grows around the centre, so the
        // translation moves left, below 0.
        pinch(activity, 180, 300);
        DrawView view = activity.drawView;
        float scale = view.getScaleValue();
        assertTrue(scale > 1.2f);
        assertTrue(view.getTranslation().x < 0);
        // horizontalDistance falls in inverse proportion to the scale, within 1%.
        assertEquals(distance / scale, view.horizontalDistance, distance * 0.01);
        assertNotEquals(pinLeft, ((RelativeLayout.LayoutParams) pin.pinImage.getLayoutParams()).leftMargin);

        // A drag far toward the bottom right is clamped at 0 on both axes.
        drag(activity, 2000, 2000);
        assertEquals(0f, view.getTranslation().x, 0f);
        assertEquals(0f, view.getTranslation().y, 0f);
        drag(activity, -2000, -2000);
        // The opposite limit is −(scale − 1) × size. With scale 1.5 and width 1000 it is −500, so
        // the scaled content's far edge meets the view's edge.
        assertEquals(-(scale - 1) * activity.mapLayout.getWidth(), view.getTranslation().x, 1f);
        assertEquals(-(scale - 1) * activity.mapLayout.getHeight(), view.getTranslation().y, 1f);

        // Closing the fingers past the starting gap returns the scale to exactly 1 and the
        // translation to 0, and the distance to its starting value.
        pinch(activity, 310, 175);
        assertEquals(1f, view.getScaleValue(), 0f);
        assertEquals(0f, view.getTranslation().x, 0f);
        assertEquals(distance, view.horizontalDistance, distance * 0.01);
    }

    @Test
    public void aSinglePointIsCentred() {
        grantLocation();
        MainActivity activity = launch().get();
        // Two fixes give one route point, and a lone point is drawn at the view's centre.
        walk(activity, 48.0, 11.0, 48.001, 11.001);
        DrawView view = activity.drawView;
        PointF point = (PointF) view.routePoints.get(0);
        assertEquals(view.getWidth() / 2f, point.x, 0f);
        assertEquals(view.getHeight() / 2f, point.y, 0f);
    }

    @Test
    public void scaleBarLabelsSwitchFromMetresToKilometres() {
        DrawView view = launch().get().drawView;
        List<String> texts = new ArrayList<>();
        // This Canvas records each drawText string in place of drawing, so the labels can be
        // checked without reading pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        view.horizontalDistance = 1523.4;
        view.verticalDistance = 999.94;
        view.onDraw(canvas);
        // 1523.4 m becomes "1.5 Km" with one decimal. 999.94 stays under 1000 and shows "999.9 m".
        // The horizontal label is drawn first.
        assertEquals(List.of("1.5 Km", "999.9 m"), texts);
    }
}
