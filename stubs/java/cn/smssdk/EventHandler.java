// Stand-in for SMSSDK's EventHandler (cn.smssdk.EventHandler): receives the outcome of an SMS-code event.
package cn.smssdk;

public abstract class EventHandler {
    /** event: SMSSDK.EVENT_…; result: SMSSDK.RESULT_COMPLETE or RESULT_ERROR; data: the event's data or a Throwable. */
    public void afterEvent(int event, int result, Object data) {
    }
}
