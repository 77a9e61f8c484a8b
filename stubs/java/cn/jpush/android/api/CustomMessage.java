// Stand-in for JPush's CustomMessage (cn.jpush.android.api.CustomMessage): a custom (non-notification) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String contentType;
    public String extra;
}
