/*
 * Draws a route in a custom view. Latitude and longitude lists are mapped to screen pixels, a zoom
 * and offset are applied, and the result is painted over a fixed grid with a border and two scale
 * bars. Callers set the bounds and lists, then call updateRoute. It rebuilds routePoints through
 * toScreen, recomputes the scale-bar lengths through updateDistances and schedules a redraw, and
 * onDraw then paints from that cached state. Every drawing step shares the paint field, and canvas
 * is only assigned inside onDraw, so drawLine is meaningful only during a draw pass.
 */
package obteria.navigatewithoutmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.location.Location;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DrawView extends View {
    /**
     * Parallel lists read by the same index in updateRoute, so the longitude list must have at
     * least as many entries as the latitude list.
     */
    public List routeLatitudeArray;
    public List routeLongitudeArray;
    /**
     * Route positions in untransformed screen pixels, rebuilt by updateRoute; scale and
     * translation are applied only when drawing.
     */
    public ArrayList routePoints;
    /**
     * Zoom factor used by transform; it must be nonzero because updateDistances divides by it.
     */
    public float scaleValue;
    public PointF translation;
    public Paint paint;
    public Canvas canvas;
    public boolean readMap;
    /**
     * Route bounds: toScreen spreads latitudeMin..latitudeMax across x and
     * longitudeMin..longitudeMax across y.
     */
    public double latitudeMin;
    public double latitudeMax;
    public double longitudeMin;
    public double longitudeMax;
    public int viewWidth;
    public int viewHeight;
    public static final int ZERO = 0;
    /**
     * Scale-bar lengths in meters; while one is zero its bar is not drawn.
     */
    public double horizontalDistance = ZERO;
    public double verticalDistance = ZERO;

    @Override
    public final void onDraw(Canvas canvas) {
        // Size is re-read on each pass so the grid and border follow the current view size.
        viewHeight = getHeight();
        viewWidth = getWidth();
        // Stored so drawLine, which takes no canvas parameter, draws onto this pass's canvas.
        this.canvas = canvas;
        // Ten equal columns. With width 1000, lines fall at x = 0, 100 up to 900, with none at the
        // right edge because the loop stops before viewWidth.
        float column = viewWidth / 10f;
        for (float x = 0; x < viewWidth; x += column) {
            PointF line1 = new PointF(x, 0);
            PointF line2 = new PointF(x, viewHeight);
            drawLine(line1, line2, 2, 0xffC0C0C0);
        }
        float row = viewHeight / 10f;
        for (float y = 0; y < viewHeight; y += row) {
            PointF line1 = new PointF(0, y);
            PointF line2 = new PointF(viewWidth, y);
            drawLine(line1, line2, 2, 0xffC0C0C0);
        }
        // Border rectangle inset by 40 px, half the 80 px margin toScreen leaves. Its four lines
        // go through transform so they zoom and pan with the route, unlike the grid.
        PointF square1 = new PointF(80 / 2f, 80 / 2f);
        PointF square2 = new PointF(viewWidth - 80 / 2f, 80 / 2f);
        drawLine(transform(square1), transform(square2), 4, 0xffCFB9AD);
        PointF square3 = new PointF(80 / 2f, viewHeight - 80 / 2f);
        PointF square4 = new PointF(viewWidth - 80 / 2f, viewHeight - 80 / 2f);
        drawLine(transform(square3), transform(square4), 4, 0xffCFB9AD);
        PointF square5 = new PointF(80 / 2f, 80 / 2f);
        PointF square6 = new PointF(80 / 2f, viewHeight - 80 / 2f);
        drawLine(transform(square5), transform(square6), 4, 0xffCFB9AD);
        PointF square7 = new PointF(viewWidth - 80 / 2f, 80 / 2f);
        PointF square8 = new PointF(viewWidth - 80 / 2f, viewHeight - 80 / 2f);
        drawLine(transform(square7), transform(square8), 4, 0xffCFB9AD);
        // Each route point is transformed, then drawn as a filled gray dot of radius 5.
        for (int i = 0; i < routePoints.size(); i++) {
            PointF currentPoint = (PointF) routePoints.get(i);
            currentPoint = transform(currentPoint);
            paint.setAntiAlias(true);
            paint.setColor(0xffA0A0A0);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(currentPoint.x, currentPoint.y, 5, paint);
        }
        // Horizontal bar along the bottom, from the first to the second column line and 20 px
        // above the bottom edge, with end ticks a tenth of a column above and below.
        if (horizontalDistance != 0) {
            float h1 = viewWidth / 10f;
            float h2 = viewHeight;
            float h3 = 80 / 4f;
            PointF hPoint1 = new PointF(h1, h2 - h3);
            PointF hPoint2 = new PointF(h1 * 2, viewHeight - h3);
            drawLine(hPoint1, hPoint2, 4, 0xff000000);


            PointF vPoint1 = new PointF(h1, viewHeight - h3 - (h1 * 0.1f));
            PointF vPoint2 = new PointF(h1, viewHeight - h3 + (h1 * 0.1f));
            drawLine(vPoint1, vPoint2, 4, 0xff000000);
            vPoint1 = new PointF(h1 * 2, viewHeight - h3 - (h1 * 0.1f));
            vPoint2 = new PointF(h1 * 2, viewHeight - h3 + (h1 * 0.1f));
            drawLine(vPoint1, vPoint2, 4, 0xff000000);
            String text = "";
            // Below 1000 the label is in meters, otherwise in kilometers: 250 gives "250.0 m" and
            // 1500 gives "1.5 Km".
            if (horizontalDistance < ZERO + 1000) {
                text = String.format(Locale.US, "%.1f m", horizontalDistance);
            } else {
                text = String.format(Locale.US, "%.1f Km", horizontalDistance / 1000);
            }
            paint.setColor(0xff000000);
            paint.setTextSize(30);
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            // The label starts a fifth of a column right of the bar's end and is centered on it
            // using the measured text height.
            float textX = h1 * 2 + (h1 * 0.2f);
            float textY = viewHeight - h3 + bounds.height() / 2f;
            PointF textPoint = new PointF(textX, textY);
            this.canvas.drawText(text, textPoint.x, textPoint.y, paint);
        }
        // Vertical bar 20 px from the left edge, spanning from two tenths to one tenth of the
        // height above the bottom, with end ticks on both ends.
        if (verticalDistance != ZERO) {
            float h1 = viewHeight / 10f;
            float h3 = 80 / 4f;
            PointF vPoint1 = new PointF(h3, viewHeight - h1 * 2);
            PointF vPoint2 = new PointF(h3, viewHeight - h1);
            drawLine(vPoint1, vPoint2, 4, 0xff000000);


            PointF hPoint1 = new PointF(h3 - (h1 * 0.1f), viewHeight - h1 * 2);
            PointF hPoint2 = new PointF(h3 + (h1 * 0.1f), viewHeight - h1 * 2);
            drawLine(hPoint1, hPoint2, 4, 0xff000000);
            hPoint1 = new PointF(h3 - (h1 * 0.1f), viewHeight - h1);
            hPoint2 = new PointF(h3 + (h1 * 0.1f), viewHeight - h1);
            drawLine(hPoint1, hPoint2, 4, 0xff000000);
            String text = "";
            if (verticalDistance < ZERO + 1000) {
                text = String.format(Locale.US, "%.1f m", verticalDistance);
            } else {
                text = String.format(Locale.US, "%.1f Km", verticalDistance / 1000);
            }
            paint.setColor(0xff000000);
            paint.setTextSize(30);
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            float textX = h3;
            // The label anchor sits a fifth of a row above the bar's top end.
            float textY = viewHeight - h1 * 2 - (h1 * 0.2f);
            PointF textPoint = new PointF(textX, textY);
            // Rotating by −90° about the anchor makes the text read upward along the bar; save and
            // restore keep the rotation from affecting later drawing.
            canvas.save();
            canvas.rotate(-90, textPoint.x, textPoint.y);
            textX = textPoint.x;
            textY = textPoint.y + bounds.height() / 2f;
            textPoint = new PointF(textX, textY);
            this.canvas.drawText(text, textPoint.x, textPoint.y, paint);
            canvas.restore();

        }
    }

    /**
     * Leaves its color and stroke width on the shared paint, so the next user of paint sees them
     * unless it sets its own.
     */
    public final void drawLine(PointF point1, PointF point2, float lineWidth, int color) {
        paint.setColor(color);
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawLine(point1.x, point1.y, point2.x, point2.y, paint);
    }

    /**
     * Turns the scale-bar end positions back into coordinates by inverting toScreen's mapping (80
     * px margin, 160 px total), then measures them in meters with Location.distanceTo. Dividing by
     * scaleValue shortens the real length as the view zooms in: 500 m at scale 1 is reported as
     * 250 m at scale 2. It reads viewWidth and viewHeight, so the view size must already be known.
     */
    public final void updateDistances() {
        float x = viewWidth / 10f;
        float y = viewHeight;
        float h2 = 80 / 4f;
        double iMin = latitudeMin;
        double iMax = latitudeMax;
        double jMin = longitudeMin;
        double jMax = longitudeMax;
        Location point1 = new Location("point1");
        // Horizontal bar ends at one and two tenths of the width, inverted through the
        // x-to-latitude mapping; both ends share the same longitude.
        point1.setLatitude(iMin + ((iMax - iMin) * (x - 80)) / (viewWidth - 160));
        point1.setLongitude(jMin + ((jMax - jMin) * (y - h2 - 80)) / (viewHeight - 160));
        Location point2 = new Location("point2");
        point2.setLatitude(iMin + ((iMax - iMin) * (x * 2 - 80)) / (viewWidth - 160));
        point2.setLongitude(jMin + ((jMax - jMin) * (y - h2 - 80)) / (viewHeight - 160));
        horizontalDistance = (point1.distanceTo(point2) / scaleValue);
        float halfRow = viewHeight / 10f;
        Location point3 = new Location("point1");
        // Vertical bar ends at one and two tenths of the height above the bottom, inverted through
        // the y-to-longitude mapping; both ends share one latitude.
        point3.setLatitude(latitudeMin + ((latitudeMax - latitudeMin) * (h2 - 80)) / (viewWidth - 160));
        point3.setLongitude(longitudeMin + ((longitudeMax - longitudeMin) * (viewHeight - halfRow * 2 - 80)) / (viewHeight - 160));
        Location point4 = new Location("point2");
        point4.setLatitude(latitudeMin + ((latitudeMax - latitudeMin) * (h2 - 80)) / (viewWidth - 160));
        point4.setLongitude(longitudeMin + ((longitudeMax - longitudeMin) * (viewHeight - halfRow - 80)) / (viewHeight - 160));
        verticalDistance = (point3.distanceTo(point4) / scaleValue);
    }

    /**
     * Rebuilds routePoints from scratch, so call it after changing the lists, bounds or size;
     * invalidate then schedules onDraw with the new points and distances.
     */
    public final void updateRoute() {
        PointF tempPoint;
        routePoints.clear();
        for (int z = 0; z < routeLatitudeArray.size(); z++) {
            // The casts unbox Double elements, so a null element throws here.
            tempPoint = toScreen((double) routeLatitudeArray.get(z), (double) routeLongitudeArray.get(z));
            routePoints.add(tempPoint);
        }
        updateDistances();
        invalidate();
    }

    /**
     * Worked example: with width 1000 and latitude 10..20, latitude 15 gives 5·840/10 + 80 = 500.
     * A zero-width range centers the point instead of dividing by zero.
     */
    public final PointF toScreen(double lat, double lng) {
        float x = latitudeMin == latitudeMax ? viewWidth / 2f : (float) (((lat - latitudeMin) * (viewWidth - 160)) / (latitudeMax - latitudeMin)) + 80;
        float y = longitudeMin == longitudeMax ? viewHeight / 2f : 80 + (float) (((lng - longitudeMin) * (viewHeight - 160)) / (longitudeMax - longitudeMin));
        return (new PointF(x, (float) y));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached so toScreen and updateDistances see the real size before the first draw.
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * Resets to an empty route with an identity transform (scale 1, no offset); the zeroed
     * distances hide both scale bars.
     */
    public final void initPaint() {
        routeLatitudeArray = new ArrayList<Double>();
        routeLongitudeArray = new ArrayList<Double>();
        routePoints = new ArrayList<PointF>();
        horizontalDistance = ZERO;
        verticalDistance = ZERO;
        readMap = false;
        scaleValue = 1;
        translation = new PointF(0, 0);
        paint = new Paint();
        paint.setColor(Color.BLUE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(6);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Scales about the view origin, then offsets.
     */
    public final PointF transform(PointF point) {
        return new PointF(point.x * scaleValue + translation.x, point.y * scaleValue + translation.y);
    }

    /**
     * Two-argument constructor used when the view is inflated from a layout.
     */
    public DrawView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        initPaint();
    }

    /**
     * Returns the live list, so a caller's changes show up at the next updateRoute.
     */
    public List<Double> getRouteLatitudeArray() {
        return routeLatitudeArray;
    }

    public List<Double> getRouteLongitudeArray() {
        return routeLongitudeArray;
    }


    /**
     * These setters only store values; nothing is recomputed until updateRoute runs.
     */
    public void setRouteLatitudeArray(List<Double> routeLatitudeArray) {
        this.routeLatitudeArray = routeLatitudeArray;
    }

    public void setRouteLongitudeArray(List<Double> routeLongitudeArray) {
        this.routeLongitudeArray = routeLongitudeArray;
    }

    public float getScaleValue() {
        return scaleValue;
    }

    public void setScaleValue(float scaleValue) {
        this.scaleValue = scaleValue;
    }

    public PointF getTranslation() {
        return translation;
    }

    public void setTranslation(PointF translation) {
        this.translation = translation;
    }

    /**
     * New bounds take effect at the next toScreen and updateDistances calls, which updateRoute
     * makes.
     */
    public void setLatitudeMin(double latitudeMin) {
        this.latitudeMin = latitudeMin;
    }

    public void setLatitudeMax(double latitudeMax) {
        this.latitudeMax = latitudeMax;
    }

    public void setLongitudeMin(double longitudeMin) {
        this.longitudeMin = longitudeMin;
    }

    public void setLongitudeMax(double longitudeMax) {
        this.longitudeMax = longitudeMax;
    }

    public void setReadMap(boolean readMap) {
        this.readMap = readMap;
    }
}
