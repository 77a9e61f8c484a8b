// Stand-in for JPush's JPushMessage: an alias operation's result (no tag or mobile-number operations are offered).
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    private final int sequence;

    JPushMessage(int sequence) {
        this.sequence = sequence;
    }

    public int getSequence() {
        return sequence;
    }

    /**
     * Always 0 here; JPush reports the operation's real error code.
     */
    public int getErrorCode() {
        return 0;
    }

    public Set<String> getTags() {
        return null;
    }

    public String getCheckTag() {
        return null;
    }

    public boolean getTagCheckStateResult() {
        return false;
    }

    public String getMobileNumber() {
        return null;
    }
}
