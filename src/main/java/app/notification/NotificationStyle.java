package app.notification;

/**
 * A notification's style, linked back to the builder that holds it.
 */
public class NotificationStyle {
    /**
     * Left null by this class; whatever holds the style must assign it.
     */
    public NotificationBuilder builder;
}
