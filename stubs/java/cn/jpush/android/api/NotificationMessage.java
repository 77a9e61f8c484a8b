// Stand-in for JPush's NotificationMessage: one notification pushed to the device.
package cn.jpush.android.api;

/**
 * Only the extras field here; JPush's class also carries the title, content and message ID.
 */
public class NotificationMessage {
    /** JSON text of the notification's extra fields. */
    public String notificationExtras;
}
