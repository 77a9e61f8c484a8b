/*
 * Carries a message with a sender, a destination and an action, plus optional text, a code and a
 * group id. Each constructor fills a different subset of these fields and leaves the rest at null
 * or zero. Setters can change any field afterwards.
 */
package com.pelnelix.electriccloud.module.home;

public class HomeEventBusMessage {
    private int code;
    private String message;
    private String whereFrom;
    private String todo;
    private String toWhere;
    private String groupId;

    /**
     * code stays 0, and message and groupId stay null.
     */
    public HomeEventBusMessage(String whereFrom, String toWhere, String todo) {
        this.whereFrom = whereFrom;
        this.todo = todo;
        this.toWhere = toWhere;

    }

    /**
     * Only groupId is left unset, so it stays null.
     */
    public HomeEventBusMessage(String whereFrom, String toWhere, String todo, String message, int code) {
        this.whereFrom = whereFrom;
        this.toWhere = toWhere;
        this.todo = todo;
        this.message = message;
        this.code = code;
    }
    public HomeEventBusMessage(String toWhere, String groupId) {
        this.toWhere = toWhere;
        this.groupId = groupId;

    }
    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getWhereFrom() {
        return whereFrom;
    }

    public void setWhereFrom(String whereFrom) {
        this.whereFrom = whereFrom;
    }

    public String getTodo() {
        return todo;
    }

    public void setTodo(String todo) {
        this.todo = todo;
    }

    public String getToWhere() {
        return toWhere;
    }

    public void setToWhere(String toWhere) {
        this.toWhere = toWhere;
    }
}
