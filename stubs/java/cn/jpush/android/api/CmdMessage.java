// Stand-in for JPush's CmdMessage: the result of an SDK command (the stand-in runs none).
package cn.jpush.android.api;

/**
 * Has no fields in this stub, unlike JPush's, which carries the command and its result.
 */
public class CmdMessage {
}
