/*
 * Carries a user name and password or a ticket for obtaining a user token. Only needCookie is a
 * String and the rest are Object, so each getter returns whatever the caller stored, and nothing
 * here checks which of passWord and ticket is present.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class UserTokenRequest {
    private String needCookie;
    /**
     * Note the capital W: the JavaBeans property name is passWord, not password.
     */
    private Object passWord;
    private Object ticket;
    private Object type;
    private Object userName;

    public String getNeedCookie() {
        return needCookie;
    }

    public void setNeedCookie(String needCookie) {
        this.needCookie = needCookie;
    }

    public Object getPassWord() {
        return passWord;
    }

    public void setPassWord(Object passWord) {
        this.passWord = passWord;
    }

    public Object getTicket() {
        return ticket;
    }

    public void setTicket(Object ticket) {
        this.ticket = ticket;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }
}
