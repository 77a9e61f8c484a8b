// Stand-in for SMSSDK's EventHandler: receives the outcome of an SMS-code event.
package cn.smssdk;

public abstract class EventHandler {
    /** event: SMSSDK.EVENT_…; result: SMSSDK.RESULT_…; data: the event's data. */
    public void afterEvent(int event, int result, Object data) {
    }
}
