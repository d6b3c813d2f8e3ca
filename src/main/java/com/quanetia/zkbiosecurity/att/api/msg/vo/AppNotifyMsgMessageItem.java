/*
 * Extends the base app message with a person-info string and two notify-content strings, each set
 * through a setter that returns this. Setters inherited from the base return the base type, so a
 * chain should call these subclass setters first.
 */
package com.quanetia.zkbiosecurity.att.api.msg.vo;

public class AppNotifyMsgMessageItem extends AppBaseMessageItem {


    /**
     * 人员信息
     */
    private String personInfo;

    /**
     * 通知内容1
     */
    private String notifyContent1;

    /**
     * 通知内容2
     */
    private String notifyContent2;


    public String getPersonInfo() {
        return personInfo;
    }

    public String getNotifyContent1() {
        return notifyContent1;
    }

    public String getNotifyContent2() {
        return notifyContent2;
    }

    public AppNotifyMsgMessageItem setPersonInfo(String personInfo) {
        this.personInfo = personInfo;
        return this;
    }

    public AppNotifyMsgMessageItem setNotifyContent1(String notifyContent1) {
        this.notifyContent1 = notifyContent1;
        return this;
    }

    public AppNotifyMsgMessageItem setNotifyContent2(String notifyContent2) {
        this.notifyContent2 = notifyContent2;
        return this;
    }


    @Override
    public String toString() {
        // Prints only the three fields declared in this class; the inherited id, title, content
        // and other base fields do not appear, because super.toString is never called.
        return "AppNotifyMsgMessageItem(personInfo=" + this.getPersonInfo() + ", notifyContent1=" + this.getNotifyContent1() + ", notifyContent2=" + this.getNotifyContent2() + ")";
    }
}
