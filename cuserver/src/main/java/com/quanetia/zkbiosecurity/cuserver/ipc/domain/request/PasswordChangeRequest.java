package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class PasswordChangeRequest {
    private Object newPassword;
    private Object oldPassword;
    private Object userName;

    public Object getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(Object newPassword) {
        this.newPassword = newPassword;
    }

    public Object getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(Object oldPassword) {
        this.oldPassword = oldPassword;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }
}
