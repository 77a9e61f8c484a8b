/*
 * Bean for a push notification's extra payload, letting a JSON mapper read type and id from the
 * nested extra object.
 */
package com.pelnelix.electriccloud.jpushsetting;

/**
 * 通知附加字段：{"extra": {"type": "notice" | "alarm", "id": "..."}}
 */
public class JpushMessageResponse {

    private ExtraBean extra;

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * Declared static so a mapper can create it without an outer instance.
     */
    public static class ExtraBean {
        private String type;
        private String id;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
