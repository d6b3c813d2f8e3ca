/*
 * Holds the four string inputs of a password change as independent properties, stored unchanged
 * with no check that the fields are present or that the old and new passwords differ.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class ChangePasswordRequest {
    /**
     * A String rather than a boolean, so any text, or null, is kept exactly as set.
     */
    private String needCookie;
    private String newPassword;
    private String oldPassword;
    private String userName;

    public String getNeedCookie() {
        return needCookie;
    }

    public void setNeedCookie(String needCookie) {
        this.needCookie = needCookie;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
