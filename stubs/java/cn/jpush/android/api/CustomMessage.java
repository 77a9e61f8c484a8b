// Stand-in for JPush's CustomMessage: a custom (non-notification) message (the stand-in delivers none).
package cn.jpush.android.api;

/**
 * Has no fields in this stub, unlike JPush's, which carries the message text and extras.
 */
public class CustomMessage {
}
