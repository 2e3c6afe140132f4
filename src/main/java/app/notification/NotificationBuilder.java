/*
 * Collects the settings for one notification: text, intent, priority, style, extras and action
 * lists. The constructor stamps the notification with the current time and sets audioStreamType to
 * -1 and priority to 0. setStyle ties a style and this builder together in both directions, and
 * getExtras creates its Bundle on first use.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public final class NotificationBuilder {

    public final ArrayList actions = new ArrayList();
    public final ArrayList invisibleActions;
    public final boolean groupSummary;
    public final boolean showWhen = true;
    public final ArrayList people = new ArrayList();
    public final Context context;
    public boolean localOnly = false;
    public final Notification notification = new Notification();
    public final ArrayList wearActions = new ArrayList();
    public String groupKey;
    public Bundle extras;
    public int priority;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public CharSequence contentTitle;

    public NotificationStyle style;

    public NotificationBuilder(Context context) {
        this.context = context;
        this.groupKey = null;
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.priority = 0;
        this.invisibleActions = new ArrayList();
        this.groupSummary = true;
    }

    // Cuts text down to at most 5120 characters.
    public static CharSequence limitText(String text) {
        // Null and text up to 5120 characters come back unchanged. A 6000-character string comes
        // back as its first 5120 characters.
        return (text == null || text.length() <= 5120) ? text : text.subSequence(0, 5120);
    }

    // Attaches the style and links it back to this builder.
    public final void setStyle(NotificationStyle newStyle) {
        // Setting the same style again does nothing. When the style points at another builder, it
        // is relinked, and the repeated call returns at once because style already equals
        // newStyle.
        if (this.style != newStyle) {
            this.style = newStyle;
            if (newStyle.builder != this) {
                newStyle.builder = this;
                setStyle(newStyle);
            }
        }
    }

    public final Bundle getExtras() {
        // Created lazily, so callers always get a non-null Bundle and later calls share the same
        // one.
        if (this.extras == null) {
            this.extras = new Bundle();
        }
        return this.extras;
    }
}
